package app.models;

/**
 * One business-card template of the templates list: the drawable its row shows.
 */
public class VCardItem {
    public int background;

    public VCardItem(int background) {
        this.background = background;
    }
}
