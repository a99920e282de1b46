package app.model;

/**
 * One colour of the caption-colour and border lists: an ARGB colour.
 */
public class ColorItem {
    public int color;

    public ColorItem(int color) {
        this.color = color;
    }
}
