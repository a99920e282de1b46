package app.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the gallery image picker library the app used (not served here). It opens the
 * system's pick-an-image screen for the request code set in the config, and getImages reads the
 * picked images back from the result intent.
 */
public final class GalleryPicker {
    private GalleryPicker() {
    }

    public static PickerBuilder from(Activity activity) {
        return new PickerBuilder(activity);
    }

    /**
     * The Uris of the images in a pick result, at most one unless several were allowed; empty
     * when there is none.
     */
    public static List<Uri> getImages(Intent data) {
        List<Uri> images = new ArrayList<>();
        if (data == null) {
            return images;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                images.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            images.add(data.getData());
        }
        return images;
    }

    public static final class PickerBuilder {
        public final PickerConfig config = new PickerConfig();
        private final Activity activity;

        PickerBuilder(Activity activity) {
            this.activity = activity;
        }

        /** Toolbar and status bar colours: the system picker draws its own. */
        public void applyPrimaryColors() {
        }

        /** Text and icon colours: the system picker draws its own. */
        public void applySecondaryColors() {
        }

        /** Folder view: the system picker chooses its own. */
        public void applyFolderSettings() {
        }

        /** Camera and preview tiles: the system picker chooses its own. */
        public void applyImageSettings() {
        }

        public void start() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.multipleMode && config.maxSize > 1);
            activity.startActivityForResult(intent, config.requestCode);
        }
    }
}
