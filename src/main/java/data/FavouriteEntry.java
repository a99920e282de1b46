package data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One favourite: a copy of a created code, keyed by the id of the QrHistoryItem it came from.
 */
@Entity(tableName = "favourites")
public class FavouriteEntry {
    @PrimaryKey
    public int id;
    public String text;
    public String type;
    /** The BarcodeFormat name. */
    public String name;

    public FavouriteEntry(int id, String text, String type, String name) {
        this.id = id;
        this.text = text;
        this.type = type;
        this.name = name;
    }
}
