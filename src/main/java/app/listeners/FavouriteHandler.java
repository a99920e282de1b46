package app.listeners;

import data.FavouriteEntry;

/**
 * The heart of a created-codes row (HistoryAdapter2.favouriteListener), implemented by
 * HistoryFragment. Not to be confused with callbacks.FavouriteRowListener of the favourites screen.
 */
public interface FavouriteHandler {
    /** Stores a favourite copy of the created code with this id. */
    void addFavourite(int id, String type, String content, String barcodeName);

    /** Removes this favourite; index is its place in HomeFragment.historyItems. */
    void removeFavourite(FavouriteEntry item, int index);
}
