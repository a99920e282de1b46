/*
 * Robolectric tests of the app's saved lists, reached through FavouritesViewModel: writes are sent
 * as write tasks on QRScanner.executor, each carrying an operation number, and reads come back
 * through the view model's LiveData lists, polled by awaitSize. The operation numbers are not
 * uniform: for created codes and scans 0 adds and 1 deletes, while for favourites 1 adds and 0
 * removes.
 */
package com.pelreria.qrcodegenerator;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.pelreria.qrcodegenerator.qrscanner.QRScanner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import data.FavouriteEntry;
import data.QrHistoryWriteTask;
import data.ScanHistoryWriteTask;
import data.FavouriteWriteTask;
import data.QrHistoryItem;
import data.FavouritesViewModel;
import data.ScanHistoryItem;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Observes the list and runs the main looper until Room has delivered a list of that size. */
    private static <T> List<T> awaitSize(LiveData<List<T>> data, int size) throws InterruptedException {
        // An observer, even an empty one, makes the LiveData active; without one its value need
        // never be loaded.
        data.observeForever(list -> { });
        // 500 rounds with 10 ms sleeps give the background write about five seconds before the
        // wait fails.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            List<T> list = data.getValue();
            // The size must match exactly, so the same wait also covers a list shrinking to empty.
            if (list != null && list.size() == size) {
                return list;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("list never reached size " + size + ": " + data.getValue());
    }

    @Test
    public void createdCodeWrittenThroughOneViewModelShowsInAnother() throws Exception {
        FavouritesViewModel writer = new FavouritesViewModel(app);
        FavouritesViewModel reader = new FavouritesViewModel(app);
        // Waiting for the empty list first confirms the table starts empty and the reader is
        // observing before the write.
        awaitSize(reader.items, 0);
        QRScanner.executor.execute(new QrHistoryWriteTask(writer.repository, new QrHistoryItem(140307, "hello", "Text", "QR_CODE"), 0));
        QrHistoryItem row = awaitSize(reader.items, 1).get(0);
        assertEquals(140307, row.id);
        assertEquals("hello", row.content);
        assertEquals("Text", row.format);
        assertEquals("QR_CODE", row.contentId);

        // The row read back is deleted with op 1 through the reader's repository, and the writer's
        // list then drops to empty.
        QRScanner.executor.execute(new QrHistoryWriteTask(reader.repository, row, 1));
        awaitSize(writer.items, 0);
    }

    @Test
    public void favouriteAddedWithOpOneAndRemovedWithOpZero() throws Exception {
        FavouritesViewModel viewModel = new FavouritesViewModel(app);
        QRScanner.executor.execute(new FavouriteWriteTask(viewModel.repository, new FavouriteEntry(5, "https://a.b", "Url", "QR_CODE"), 1));
        FavouriteEntry favourite = awaitSize(viewModel.statusData, 1).get(0);
        assertEquals("https://a.b", favourite.text);

        // A new but equal entry sent with op 0 removes the stored one.
        QRScanner.executor.execute(new FavouriteWriteTask(viewModel.repository, new FavouriteEntry(5, "https://a.b", "Url", "QR_CODE"), 0));
        awaitSize(viewModel.liveData, 0);
    }

    @Test
    public void scanHistoryKeepsEveryScanAndDeletesOne() throws Exception {
        FavouritesViewModel viewModel = new FavouritesViewModel(app);
        QRScanner.executor.execute(new ScanHistoryWriteTask(viewModel.repository, new ScanHistoryItem("12345", "Product", "EAN_13"), 0));
        QRScanner.executor.execute(new ScanHistoryWriteTask(viewModel.repository, new ScanHistoryItem("12345", "Product", "EAN_13"), 0));
        // Two identical scans give two rows, so scans are not merged by content.
        List<ScanHistoryItem> scans = awaitSize(viewModel.historyData, 2);

        QRScanner.executor.execute(new ScanHistoryWriteTask(viewModel.repository, scans.get(0), 1));
        // The survivor is the second row, so the delete went by the row itself and not by its
        // content, which both rows share.
        assertEquals(scans.get(1).id, awaitSize(viewModel.historyData, 1).get(0).id);
    }
}
