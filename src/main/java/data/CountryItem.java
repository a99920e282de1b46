package data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One favourite: a copy of a created code, keyed by the id of the FavouriteItem it came from.
 */
@Entity(tableName = "favourites")
public class CountryItem {
    @PrimaryKey
    public int id;
    public String text;
    public String type;
    /** The BarcodeFormat name. */
    public String name;

    public CountryItem(int id, String text, String type, String name) {
        this.id = id;
        this.text = text;
        this.type = type;
        this.name = name;
    }
}
