package callbacks;

/**
 * Marker for the editor screen that hosts a picker list; the adapters keep it and cast it back to
 * QrGenerateActivity.
 */
public interface ImageSelectionCallback {
}
