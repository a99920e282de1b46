package data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One created code of the QR history. id is the caller's HHmmss stamp that favourites link to; it
 * repeats across days, so the row key is a separate generated column.
 */
@Entity(tableName = "qr_history")
public class QrHistoryItem {
    @PrimaryKey(autoGenerate = true)
    public int uid;
    public int id;
    public String content;
    /** The type label ("Text", "Url", ...). */
    public String format;
    /** The BarcodeFormat name. */
    public String contentId;

    public QrHistoryItem(int id, String content, String format, String contentId) {
        this.id = id;
        this.content = content;
        this.format = format;
        this.contentId = contentId;
    }
}
