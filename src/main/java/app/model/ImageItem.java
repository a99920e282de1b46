package app.model;

/**
 * One picture of the foreground and background image lists: a drawable resource id.
 */
public class ImageItem {
    public int resId;

    public ImageItem(int resId) {
        this.resId = resId;
    }
}
