package app.model;

/**
 * One colour of the caption-colour and border lists. The adapters read it as color, the click
 * listener as value: both are the same ARGB colour.
 */
public class ColorItem {
    public int color;
    public int value;

    public ColorItem(int color) {
        this.color = color;
        this.value = color;
    }
}
