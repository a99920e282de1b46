package data;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The stored lists for the screens. All instances read the one database, so a write made through
 * any of them reaches the lists of all.
 */
public class FavouritesViewModel extends AndroidViewModel {
    public final HistoryRepository repository;
    /** Created codes (QR history). */
    public final LiveData<List<QrHistoryItem>> items;
    /** Scanned codes (scan history). */
    public final LiveData<List<ScanHistoryItem>> historyData;
    /** Favourites; favouriteState and statusData are the same list. */
    public final LiveData<List<FavouriteEntry>> liveData;
    public final LiveData<List<FavouriteEntry>> favouriteState;
    public final LiveData<List<FavouriteEntry>> statusData;

    public FavouritesViewModel(Application application) {
        super(application);
        repository = new HistoryRepository(application);
        items = repository.getCreated();
        historyData = repository.getScans();
        liveData = repository.getFavourites();
        favouriteState = liveData;
        statusData = liveData;
    }
}
