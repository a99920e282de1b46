package callbacks;

/**
 * Marker for the editor screen that hosts the foreground image list; ImageAdapter keeps it and
 * casts it back to QrGenerateActivity.
 */
public interface ImageChoiceCallback {
}
