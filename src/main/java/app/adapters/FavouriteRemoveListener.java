/*
 * Handles a tap on the filled heart of a history row by undoing the favourite. It reads the row's
 * id from adapter.items at the position captured at bind time and attaches a
 * FavouritesCacheObserver to the favourites view model. It then swaps the row back to the empty
 * heart, passes each HomeFragment.historyItems entry with that id to the adapter's favourite
 * handler, and shows a short toast. It needs onCreateViewHolder to have set the adapter's context
 * and view model first.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import events.FavouritesCacheObserver;
import app.fragments.HomeFragment;
import com.pelreria.qrcodegenerator.R;

public final class FavouriteRemoveListener implements View.OnClickListener {
    public final HistoryAdapter2 adapter;
    /**
     * Captured when the row was bound, so it can differ from the row's current adapter position if
     * the list changed without a rebind.
     */
    public final int position;
    public final HistoryAdapter2.HistoryViewHolder holder;

    public FavouriteRemoveListener(HistoryAdapter2 adapter, int position, HistoryAdapter2.HistoryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter2 adapter = this.adapter;
        int position = this.position;
        HistoryAdapter2.HistoryViewHolder holder = this.holder;

        int id = adapter.items.get(position).id;

        // Each tap adds another observer. The cast makes the adapter context serve as the
        // lifecycle owner, so that context must be a LifecycleOwner or this throws
        // ClassCastException.
        adapter.favouritesViewModel.favouriteState.observe((LifecycleOwner) adapter.context, new FavouritesCacheObserver(0));

        // The icons are swapped here, before the removal calls, so the row looks unfavourited
        // without waiting for a rebind.
        holder.favIcon.setVisibility(View.VISIBLE);
        holder.filledHeart.setVisibility(View.GONE);

        // Hand every matching favourite entry to the listener for removal
        for (int i2 = 0; i2 < HomeFragment.historyItems.size(); i2++) {
            if (HomeFragment.historyItems.get(i2).id == id) {
                // The index passed is the entry's place in HomeFragment.historyItems, not the
                // adapter position.
                adapter.favouriteListener.removeFavourite(HomeFragment.historyItems.get(i2), i2);
            }
        }

        Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.removed_from_favourites), Toast.LENGTH_SHORT).show();
    }
}
