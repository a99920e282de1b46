/*
 * A thin pass-through to HistoryDao: each method forwards one call unchanged, reads hand back
 * Room's live lists, and writes block the calling thread until the row is stored or removed.
 */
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
        // getDatabase returns the process's single database, so every repository, and every view
        // model holding one, writes to and observes the same tables.
        dao = QRScanner.getDatabase(application).historyDao();
    }

    public void insert(ScanHistoryItem item) {
        dao.insert(item);
    }

    public void delete(ScanHistoryItem item) {
        dao.delete(item);
    }

    public void insert(QrHistoryItem item) {
        dao.insert(item);
    }

    public void delete(QrHistoryItem item) {
        dao.delete(item);
    }

    public void insert(FavouriteEntry item) {
        dao.insert(item);
    }

    public void delete(FavouriteEntry item) {
        dao.delete(item);
    }

    /**
     * The returned LiveData runs its query only while observed, and Room re-runs it after writes
     * to its table.
     */
    public LiveData<List<ScanHistoryItem>> getScans() {
        return dao.scans();
    }

    public LiveData<List<QrHistoryItem>> getCreated() {
        return dao.created();
    }

    public LiveData<List<FavouriteEntry>> getFavourites() {
        return dao.favourites();
    }
}
