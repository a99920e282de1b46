package events;

import androidx.lifecycle.Observer;

import java.util.List;

import app.fragments.HomeFragment;
import data.FavouriteEntry;

/**
 * Keeps the static favourites cache HomeFragment.historyItems current; every kind observes the same
 * favourites list, from whichever screen is open.
 */
public final class FavouritesCacheObserver implements Observer<List<FavouriteEntry>> {
    public final int kind;

    public FavouritesCacheObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onChanged(List<FavouriteEntry> list) {
        HomeFragment.historyItems = list;
    }
}
