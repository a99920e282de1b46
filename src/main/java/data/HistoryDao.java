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
    void insert(HistoryItem item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FavouriteItem item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CountryItem item);

    @Delete
    void delete(HistoryItem item);

    @Delete
    void delete(FavouriteItem item);

    @Delete
    void delete(CountryItem item);

    /** Newest scan first. */
    @Query("SELECT * FROM scan_history ORDER BY id DESC")
    LiveData<List<HistoryItem>> scans();

    /** Newest created code first. */
    @Query("SELECT * FROM qr_history ORDER BY uid DESC")
    LiveData<List<FavouriteItem>> created();

    @Query("SELECT * FROM favourites")
    LiveData<List<CountryItem>> favourites();
}
