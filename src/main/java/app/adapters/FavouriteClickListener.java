/*
 * Marks one HistoryAdapter2 row as a favourite when its heart is tapped. It swaps the empty heart
 * for the filled one on that holder, passes the row's id, barcode, type and content to the
 * adapter's favouriteListener, and then shows a confirming toast.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import com.pelreria.qrcodegenerator.R;

public final class FavouriteClickListener implements View.OnClickListener {

    public final HistoryAdapter2 adapter;
    public final int position;
    public final HistoryAdapter2.HistoryViewHolder holder;
    public final String barcode;
    public final String type;
    public final String content;

    @Override
    public void onClick(View v) {
        // The id is looked up at click time from the position captured when the listener was made.
        // If the list changed since then, this reads whatever item now sits at that index.
        int id = adapter.items.get(position).id;
        holder.favIcon.setVisibility(View.GONE);
        holder.filledHeart.setVisibility(View.VISIBLE);
        adapter.favouriteListener.addFavourite(id, barcode, type, content);
        Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.added_to_favourites),
                Toast.LENGTH_SHORT).show();
    }

    public FavouriteClickListener(HistoryAdapter2 adapter, int position,
                                  HistoryAdapter2.HistoryViewHolder holder,
                                  String barcode, String type, String content) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.barcode = barcode;
        this.type = type;
        this.content = content;

    }

}
