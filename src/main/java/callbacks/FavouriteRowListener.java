package callbacks;

import data.FavouriteEntry;

/**
 * Row callbacks of the favourites screen (FavouriteAdapter.activity). Not to be confused with
 * app.listeners.FavouriteHandler, the heart of a created-codes row.
 */
public interface FavouriteRowListener {
    /** A row was tapped: id, type label, raw content and BarcodeFormat name of the favourite. */
    void onRowClick(int id, String type, String text, String barcodeName);

    /** The row's remove button was tapped. */
    void onRemoveClick(FavouriteEntry item, int position);
}
