package app.model;

/**
 * One swatch of the editor's colour lists. The swatch is painted with color, and the background
 * lists apply color; the foreground lists (ColorAdapter, SecondColorAdapter) apply value.
 */
public class BackColorItem {
    public int color;
    public int value;

    public BackColorItem(int color, int value) {
        this.color = color;
        this.value = value;
    }
}
