/*
 * Room data-access interface for the three tables: each insert replaces on key clash, each delete
 * matches by primary key, and each query returns a live list that Room re-runs when its table
 * changes.
 */
package data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ScanHistoryItem item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(QrHistoryItem item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FavouriteEntry item);

    @Delete
    void delete(ScanHistoryItem item);

    @Delete
    void delete(QrHistoryItem item);

    @Delete
    void delete(FavouriteEntry item);

    /** Newest scan first. */
    @Query("SELECT * FROM scan_history ORDER BY id DESC")
    LiveData<List<ScanHistoryItem>> scans();

    /** Newest created code first. */
    @Query("SELECT * FROM qr_history ORDER BY uid DESC")
    LiveData<List<QrHistoryItem>> created();

    /**
     * No ORDER BY, so favourites come in whatever order SQLite returns.
     */
    @Query("SELECT * FROM favourites")
    LiveData<List<FavouriteEntry>> favourites();
}
