package data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One scanned code of the scan history: the raw text, its type label and the BarcodeFormat name.
 */
@Entity(tableName = "scan_history")
public class ScanHistoryItem {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String content;
    public String type;
    public String barcode;

    public ScanHistoryItem(String content, String type, String barcode) {
        this.content = content;
        this.type = type;
        this.barcode = barcode;
    }
}
