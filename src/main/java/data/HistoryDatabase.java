package data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The app's one store. QRScanner builds the single instance of the process, so a write through any
 * view model refreshes every list that observes it.
 */
@Database(entities = {ScanHistoryItem.class, QrHistoryItem.class, FavouriteEntry.class}, version = 1, exportSchema = false)
public abstract class HistoryDatabase extends RoomDatabase {
    public abstract HistoryDao historyDao();
}
