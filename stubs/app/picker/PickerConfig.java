package app.picker;

/**
 * Stand-in for the settings of the gallery image picker library the app used (not served here).
 * Only the settings the app writes; the system picker shows no toolbar, folders or camera, so
 * colours, folder, camera, preview and screen settings have no effect.
 */
public class PickerConfig {
    public String toolbarColor;
    public boolean folderMode;
    public boolean cameraEnabled;
    public boolean previewEnabled;
    public boolean keepScreenOn;
    public int maxSize = 1;
    public boolean multipleMode;
    public String limitMessage;
    public int requestCode;
}
