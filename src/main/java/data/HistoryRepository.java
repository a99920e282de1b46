package data;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.pelreria.qrcodegenerator.qrscanner.QRScanner;

import java.util.List;

/**
 * Reads and writes the three tables. The writes block, so callers run them through the tasks on
 * QRScanner.executor.
 */
public class HistoryRepository {
    private final HistoryDao dao;

    public HistoryRepository(Application application) {
        dao = QRScanner.getDatabase(application).historyDao();
    }

    public void insert(HistoryItem item) {
        dao.insert(item);
    }

    public void delete(HistoryItem item) {
        dao.delete(item);
    }

    public void insert(FavouriteItem item) {
        dao.insert(item);
    }

    public void delete(FavouriteItem item) {
        dao.delete(item);
    }

    public void insert(CountryItem item) {
        dao.insert(item);
    }

    public void delete(CountryItem item) {
        dao.delete(item);
    }

    public LiveData<List<HistoryItem>> getScans() {
        return dao.scans();
    }

    public LiveData<List<FavouriteItem>> getCreated() {
        return dao.created();
    }

    public LiveData<List<CountryItem>> getFavourites() {
        return dao.favourites();
    }
}
