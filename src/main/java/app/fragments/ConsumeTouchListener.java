package app.fragments;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import data.FavouriteEntry;

// consumes every touch so the views underneath do not react to it
public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        List<FavouriteEntry> list = HomeFragment.historyItems;
        // Returning true for the down event also keeps the rest of the gesture coming here.
        return true;
    }
}
