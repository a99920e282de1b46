package app.picker;

import android.app.Activity;

/**
 * Stand-in for the same gallery image picker library as GalleryPicker, under the names
 * SavedClickListener uses. start() hands the request to GalleryPicker, which opens the system's
 * pick-an-image screen; the system picker draws its own style, camera, gallery and folder tiles,
 * and crops nothing, so those settings have no effect.
 */
public final class PhotoPicker {
    private PhotoPicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        public final Config config = new Config();
        private final Activity activity;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public void setStyle() {
        }

        public void enableCamera() {
        }

        public void enableGallery() {
        }

        public void enableFolder() {
        }

        public void start() {
            GalleryPicker.PickerBuilder picker = GalleryPicker.from(activity);
            picker.config.multipleMode = config.multipleMode;
            picker.config.maxSize = config.maxSize;
            picker.config.limitMessage = config.message;
            picker.config.requestCode = config.requestCode;
            picker.start();
        }
    }

    public static final class Config {
        public String statusBarColor;
        public boolean cameraOnly;
        public boolean galleryOnly;
        public boolean multipleMode;
        public boolean showToolbar;
        public int maxSize = 1;
        public boolean enableCrop;
        public String message;
        public int requestCode;
    }
}
