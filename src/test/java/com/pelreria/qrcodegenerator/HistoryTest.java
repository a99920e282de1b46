/*
 * Robolectric tests drive the history, favourites and main screens from stored rows through to
 * taps, dialogs and started intents. Each test seeds rows by queuing write tasks with a per-test
 * HistoryRepository on QRScanner.executor, then builds an activity. It calls await to let the
 * executor finish and pump the main looper until a list shows the expected rows. The helpers list,
 * row and rowText lay a RecyclerView out at a fixed size so its holders exist, and menuItem finds
 * action-mode buttons in the window. Assertions read adapters, view visibility, dialogs, started
 * intents and static state such as QrContentStore.content and HomeFragment.historyItems.
 */
package com.pelreria.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.qrcodegenerator.Activities.FavouriteActivity;
import com.pelreria.qrcodegenerator.Activities.HistoryActivity;
import com.pelreria.qrcodegenerator.Activities.MainActivity;
import com.pelreria.qrcodegenerator.Activities.ScanResultActivity;
import com.pelreria.qrcodegenerator.qrscanner.QRScanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.adapters.HistoryAdapter2;
import app.content.WifiContent;
import app.fragments.HomeFragment;
import data.FavouriteEntry;
import data.QrHistoryWriteTask;
import data.ScanHistoryWriteTask;
import data.FavouriteWriteTask;
import data.QrHistoryItem;
import data.ScanHistoryItem;
import data.HistoryRepository;
import store.QrContentStore;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Built against the current test's Application once the shared factory has been cleared, and
     * handed to every write task the test queues.
     */
    private HistoryRepository repo;

    @Before
    public void freshStore() throws Exception {
        // lifecycle's shared AndroidViewModelFactory keeps the first test's Application (one per
        // process in the app, one per test here), and with it that test's database.
        Field shared = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        // The field is set with a null target because it is static, so nulling it makes the next
        // factory lookup build a new instance.
        shared.setAccessible(true);
        shared.set(null, null);
        repo = new HistoryRepository(RuntimeEnvironment.getApplication());
    }

    /** Waits for the queued store writes, then lets the lists re-emit until cond holds. */
    private static void await(BooleanSupplier cond) throws Exception {
        // The latch is counted down only when the executor reaches this task, which is queued
        // after the test's writes. The five-second wait fails the test instead of hanging if the
        // executor never gets there.
        CountDownLatch latch = new CountDownLatch(1);
        QRScanner.executor.execute(latch::countDown);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        // Up to 300 rounds of idling the main looper and sleeping 10 ms gives the lists about
        // three seconds to deliver their updates. The loop exits as soon as cond holds.
        for (int i = 0; i < 300 && !cond.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a condition that never held fails here rather than
        // passing silently.
        assertTrue(cond.getAsBoolean());
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        // An exact 1080 by 1920 measure and layout makes the RecyclerView bind holders for the
        // positions that fit. Without this pass findViewHolderForAdapterPosition finds nothing to
        // return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static int count(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        // Returns -1 while the list or its adapter is missing. A wait for zero rows therefore
        // passes only after an adapter exists, not before the screen has wired its list.
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View row(Activity activity, int listId, int position) {
        // Lays the list out first, so the holder reflects the latest data. A position that is not
        // laid out yields no holder and throws a NullPointerException.
        return list(activity, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(Activity activity, int listId, int position, int textId) {
        return ((TextView) row(activity, listId, position).findViewById(textId)).getText().toString();
    }

    private void created(int id, String content, String type) {
        // Created rows carry an explicit id, which favourite entries and assertions refer back to.
        // Scanned rows below are given none.
        QRScanner.executor.execute(new QrHistoryWriteTask(repo, new QrHistoryItem(id, content, type, "QR_CODE"), 0));
    }

    private void scanned(String content, String type) {
        QRScanner.executor.execute(new ScanHistoryWriteTask(repo, new ScanHistoryItem(content, type, "QR_CODE"), 0));
    }

    private static ActionMenuItemView menuItem(View root, int itemId) {
        // Searches the view tree depth-first and returns the first ActionMenuItemView whose menu
        // item has itemId, or null if none is found. The tests that use it build their activity
        // with visible(), so the action bar items are laid out.
        if (root instanceof ActionMenuItemView && ((ActionMenuItemView) root).getItemData().getItemId() == itemId) {
            return (ActionMenuItemView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ActionMenuItemView found = menuItem(((ViewGroup) root).getChildAt(i), itemId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void storedRowsShowInTheirTabs() throws Exception {
        // One created row and one scanned Wifi row go to separate tables, so each tab should list
        // exactly one.
        created(101010, "hello created", "Text");
        scanned("WIFI:S:home;T:WPA;P:secret;;", "Wifi");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        await(() -> count(activity, R.id.qr_history_recyclerview) == 1);
        assertEquals("hello created", rowText(activity, R.id.qr_history_recyclerview, 0, R.id.tv1));

        // The scan list fills through its own update, so the test waits again after switching
        // tabs.
        activity.secondTabLabel.performClick();
        await(() -> count(activity, R.id.scan_history_recyclerview) == 1);
        // The expected row text is built from the string resources: the SSID label, then "home",
        // then "...". This checks the formatting of the parsed Wifi code, not a fixed translation.
        assertEquals(activity.getString(R.string.ssid) + "home...",
                rowText(activity, R.id.scan_history_recyclerview, 0, R.id.tv1));
        assertEquals(activity.getString(R.string.wifi), rowText(activity, R.id.scan_history_recyclerview, 0, R.id.tv_name));
    }

    @Test
    public void emptyListsShowTheirEmptyViews() throws Exception {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Nothing is seeded, so both counts reach 0 once the adapters exist, since count reports
        // -1 before that.
        await(() -> count(history, R.id.qr_history_recyclerview) == 0);
        assertEquals(View.VISIBLE, history.findViewById(R.id.qr_rel_is_empty).getVisibility());
        history.secondTabLabel.performClick();
        await(() -> count(history, R.id.scan_history_recyclerview) == 0);
        assertEquals(View.VISIBLE, history.findViewById(R.id.rel_is_empty).getVisibility());

        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        // A non-null adapter means the favourites screen has received its first update. Only after
        // that is the empty view's visibility meaningful.
        await(() -> favourites.adapter != null);
        assertEquals(View.VISIBLE, favourites.emptyView.getVisibility());
    }

    @Test
    public void heartOnTab1AddsAFavourite() throws Exception {
        created(120000, "https://example.com", "Url");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        await(() -> count(activity, R.id.qr_history_recyclerview) == 1);
        // Tapping the empty heart on the created row is what adds the favourite.
        row(activity, R.id.qr_history_recyclerview, 0).findViewById(R.id.icon_fav_item).performClick();
        // Home's favourites cache follows while the history screen is open.
        await(() -> HomeFragment.historyItems.size() == 1 && HomeFragment.historyItems.get(0).id == 120000);

        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        await(() -> count(favourites, R.id.fav_recyclerview) == 1);
        assertEquals("https://example.com", rowText(favourites, R.id.fav_recyclerview, 0, R.id.fav_tv1));
        // The favourite keeps the created row's id 120000 rather than getting a new one.
        assertEquals(120000, favourites.adapter.items.get(0).id);
    }

    @Test
    public void deletingTwoSelectedRowsRemovesExactlyThose() throws Exception {
        created(1, "first", "Text");
        created(2, "second", "Text");
        created(3, "third", "Text");
        // visible() lets the action mode's menu render into the window, where menuItem looks for
        // the delete button.
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().visible().get();
        await(() -> count(activity, R.id.qr_history_recyclerview) == 3);
        // Newest first: third, second, first. Select "third" by long press, "first" by a tap.
        row(activity, R.id.qr_history_recyclerview, 0).performLongClick();
        row(activity, R.id.qr_history_recyclerview, 2).performClick();
        // Idling the looper lets the action mode lay out its menu items before they are searched.
        ShadowLooper.idleMainLooper();
        menuItem(activity.getWindow().getDecorView(), R.id.menu_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.del_yes).performClick();
        // The dialog closes as soon as yes is tapped, before the delete has run on the executor.
        assertFalse(dialog.isShowing());

        // Rows 0 ("third") and 2 ("first") were selected, so only "second" should remain.
        await(() -> count(activity, R.id.qr_history_recyclerview) == 1);
        assertEquals("second", rowText(activity, R.id.qr_history_recyclerview, 0, R.id.tv1));
    }

    @Test
    public void aScannedRowOpensItsCode() throws Exception {
        scanned("WIFI:S:office;T:WPA;P:pw;;", "Wifi");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        activity.secondTabLabel.performClick();
        await(() -> count(activity, R.id.scan_history_recyclerview) == 1);
        row(activity, R.id.scan_history_recyclerview, 0).performClick();

        // Robolectric records the started intent instead of launching it, so its extras can be
        // read directly.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("FROM_HISTORY", false));
        assertEquals("Wifi", intent.getStringExtra("TYPE"));
        assertEquals("QR_CODE", intent.getStringExtra("Barcode"));
        // The parsed content is left in the static QrContentStore.content, here a WifiContent
        // whose ssid comes from the "S:office" field.
        assertEquals("office", ((WifiContent) QrContentStore.content).ssid);
    }

    @Test
    public void favouriteRowOpensIsRemovedAndBackCloses() throws Exception {
        // A favourite entry is written directly with id 7, with no matching created row.
        QRScanner.executor.execute(new FavouriteWriteTask(repo, new FavouriteEntry(7, "fav text", "Text", "QR_CODE"), 1));
        FavouriteActivity activity = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        await(() -> count(activity, R.id.fav_recyclerview) == 1);

        row(activity, R.id.fav_recyclerview, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Text", intent.getStringExtra("TYPE"));
        // Opening the favourite also leaves its text in QrContentStore.content.
        assertEquals("fav text", QrContentStore.content.getText());

        // The unfavourite button asks for confirmation, and only del_yes removes the row.
        row(activity, R.id.fav_recyclerview, 0).findViewById(R.id.unfavourite).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.del_yes).performClick();
        // Removal shows up through the list update, so the test waits for the empty view rather
        // than checking at once.
        await(() -> activity.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, count(activity, R.id.fav_recyclerview));

        activity.findViewById(R.id.fav_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnMainAsksBeforeExiting() {
        // bottomNavigationView is static, so the test drives navigation through the class rather
        // than the instance.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Away from the start screen, Back first returns to it.
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_settings);
        ShadowLooper.idleMainLooper();
        // Back from a tab other than home goes back to home without asking.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.navigation_home, MainActivity.bottomNavigationView.getSelectedItemId());

        // Back on home opens the exit dialog. Tapping exit_no dismisses it and leaves the activity
        // running.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRowIsDeletedFromItsOwnDialog() throws Exception {
        // Newest first puts "delete me" (id 12) at row 0 and "keep me" at row 1.
        created(11, "keep me", "Text");
        created(12, "delete me", "Text");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        await(() -> count(activity, R.id.qr_history_recyclerview) == 2);
        row(activity, R.id.qr_history_recyclerview, 0).findViewById(R.id.del_lay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel changes nothing, so the count is checked without waiting.
        assertEquals(2, count(activity, R.id.qr_history_recyclerview));

        row(activity, R.id.qr_history_recyclerview, 0).findViewById(R.id.del_lay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.del_yes).performClick();
        // The test switches to the second tab and back before waiting for the first tab to show
        // one row.
        activity.secondTabLabel.performClick();
        activity.firstTabLabel.performClick();
        await(() -> count(activity, R.id.qr_history_recyclerview) == 1);
        assertEquals("keep me", rowText(activity, R.id.qr_history_recyclerview, 0, R.id.tv1));
    }

    @Test
    public void filledHeartFollowsTheFavouritesAndRemovesOne() throws Exception {
        // Id 22 is newer, so the favourited "loved" row sits at row 0.
        created(21, "plain", "Text");
        created(22, "loved", "Text");
        QRScanner.executor.execute(new FavouriteWriteTask(repo, new FavouriteEntry(22, "loved", "Text", "QR_CODE"), 1));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Rows and favourites arrive as separate updates, so the wait covers both the count and
        // row 0's filled heart.
        await(() -> count(activity, R.id.qr_history_recyclerview) == 2
                && row(activity, R.id.qr_history_recyclerview, 0).findViewById(R.id.fill_heart).getVisibility() == View.VISIBLE);
        // The unfavourited row shows the empty heart and hides the filled one.
        assertEquals(View.GONE, row(activity, R.id.qr_history_recyclerview, 1).findViewById(R.id.fill_heart).getVisibility());
        assertEquals(View.VISIBLE, row(activity, R.id.qr_history_recyclerview, 1).findViewById(R.id.icon_fav_item).getVisibility());

        // Tapping the filled heart removes the favourite, and a fresh favourites screen then shows
        // its empty view.
        row(activity, R.id.qr_history_recyclerview, 0).findViewById(R.id.fill_heart).performClick();
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        await(() -> favourites.adapter != null && favourites.emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void selectAllTogglesTheWholeScanList() throws Exception {
        // Two scanned rows are enough to tell whether select-all covers the whole list.
        scanned("one", "Text");
        scanned("two", "Text");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().visible().get();
        activity.secondTabLabel.performClick();
        await(() -> count(activity, R.id.scan_history_recyclerview) == 2);
        // A long press starts selection mode, which puts the select-all button into the action
        // bar.
        row(activity, R.id.scan_history_recyclerview, 0).performLongClick();
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        menuItem(decor, R.id.menu_select_all).performClick();
        app.adapters.HistoryAdapter adapter =
                (app.adapters.HistoryAdapter) list(activity, R.id.scan_history_recyclerview).getAdapter();
        // Select-all marks both rows, and even row 1's checkbox is shown.
        assertEquals(2, adapter.selectedItems.size());
        assertEquals(View.VISIBLE, row(activity, R.id.scan_history_recyclerview, 1).findViewById(R.id.check_box).getVisibility());

        // A second tap on select-all clears the selection and hides the checkboxes.
        menuItem(decor, R.id.menu_select_all).performClick();
        assertEquals(0, adapter.selectedItems.size());
        assertEquals(View.GONE, row(activity, R.id.scan_history_recyclerview, 0).findViewById(R.id.check_box).getVisibility());

        // A row selected by a tap stays selected when the list rebinds it (as after scrolling),
        // so the next tap unselects it.
        row(activity, R.id.scan_history_recyclerview, 0).performClick();
        // notifyDataSetChanged forces a rebind like scrolling would. The second tap must then see
        // the row as selected and unselect it, leaving nothing selected.
        adapter.notifyDataSetChanged();
        row(activity, R.id.scan_history_recyclerview, 0).performClick();
        assertEquals(0, adapter.selectedItems.size());
    }

    @Test
    public void aTypeWithNoCaseShowsAndOpensItsRawText() throws Exception {
        // The type "Unknown" reaches neither the Wifi nor the Text handling these tests use
        // elsewhere. The row shows the raw content and the type name exactly as stored.
        scanned("some raw code", "Unknown");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        activity.secondTabLabel.performClick();
        await(() -> count(activity, R.id.scan_history_recyclerview) == 1);
        assertEquals("some raw code", rowText(activity, R.id.scan_history_recyclerview, 0, R.id.tv1));
        assertEquals("Unknown", rowText(activity, R.id.scan_history_recyclerview, 0, R.id.tv_name));

        row(activity, R.id.scan_history_recyclerview, 0).performClick();
        // Opening the row stores that same raw text as the content.
        assertEquals("some raw code", QrContentStore.content.getText());
    }

    @Test
    public void reboundCreatedRowsKeepTheirSelectionAndShowTheirOwnHeart() throws Exception {
        // Id 32 is newer, so the favourited "loved" row is at 0 and "plain" at 1.
        created(31, "plain", "Text");
        created(32, "loved", "Text");
        QRScanner.executor.execute(new FavouriteWriteTask(repo, new FavouriteEntry(32, "loved", "Text", "QR_CODE"), 1));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().visible().get();
        await(() -> count(activity, R.id.qr_history_recyclerview) == 2
                && row(activity, R.id.qr_history_recyclerview, 0).findViewById(R.id.fill_heart).getVisibility() == View.VISIBLE);
        // "plain" is selected, the list rebinds its rows (as after scrolling), and a tap unselects it.
        row(activity, R.id.qr_history_recyclerview, 1).performLongClick();
        ShadowLooper.idleMainLooper();
        // HistoryAdapter2 drives the created tab, while the scan tab uses HistoryAdapter.
        HistoryAdapter2 adapter = (HistoryAdapter2) list(activity, R.id.qr_history_recyclerview).getAdapter();
        adapter.notifyDataSetChanged();
        row(activity, R.id.qr_history_recyclerview, 1).performClick();
        assertEquals(0, adapter.selectedItems.size());

        // The favourite's row, recycled for the other item, shows the empty heart.
        RecyclerView.ViewHolder holder = list(activity, R.id.qr_history_recyclerview).findViewHolderForAdapterPosition(0);
        // Binding position 1 straight into position 0's holder mimics a recycled view. The heart
        // must be reset from the new item and not left filled from the favourite.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.fill_heart).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.icon_fav_item).getVisibility());
    }

    @Test
    public void aFavouriteTextRowRecycledFromAUrlRowIsNotTinted() throws Exception {
        QRScanner.executor.execute(new FavouriteWriteTask(repo, new FavouriteEntry(41, "https://example.com", "Url", "QR_CODE"), 1));
        QRScanner.executor.execute(new FavouriteWriteTask(repo, new FavouriteEntry(42, "just text", "Text", "QR_CODE"), 1));
        FavouriteActivity activity = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        await(() -> count(activity, R.id.fav_recyclerview) == 2);
        // The adapter's order of the two favourites is not assumed, so the Url row's index is
        // looked up from its type.
        int url = activity.adapter.items.get(0).type.equals("Url") ? 0 : 1;
        RecyclerView.ViewHolder holder = list(activity, R.id.fav_recyclerview).findViewHolderForAdapterPosition(url);
        ImageView icon = holder.itemView.findViewById(R.id.icon_image_fav);
        // The Url row's icon carries a color filter, while the Text row's icon must carry none.
        assertNotNull(icon.getColorFilter());
        // Rebinding the Text item into the Url row's holder must clear the filter the Url row left
        // on the shared icon view.
        activity.adapter.onBindViewHolder(holder, 1 - url);
        assertNull(icon.getColorFilter());
    }
}
