package app.model;

/**
 * One picture of the foreground and background image lists: a drawable resource id, read as
 * resId, imageResId or value by its different users.
 */
public class ImageItem {
    public int resId;
    public int imageResId;
    public int value;

    public ImageItem(int resId) {
        this.resId = resId;
        this.imageResId = resId;
        this.value = resId;
    }
}
