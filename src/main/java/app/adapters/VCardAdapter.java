/*
 * Adapter that shows vCard choices as rows whose look comes only from each item's background
 * drawable. Each bind sets that background and installs a ClickDispatchListener holding the
 * adapter and the holder, which handles taps. The row count is the size of the cards list, held by
 * reference as passed to the constructor.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.models.VCardItem;
import app.qr.editor.ClickDispatchListener;
import com.pelreria.qrcodegenerator.R;

import java.util.ArrayList;

public final class VCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The list is kept as passed, so changes to it show only after a notify call.
     */
    public ArrayList<VCardItem> cards;

    public VCardAdapter(Context context2, ArrayList<VCardItem> arrayList) {
        this.context = context2;
        this.cards = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.cards.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vcard_item, parent, false);
        return new VCardViewHolder(view);
    }

    public static final class VCardViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout cardLayout;

        public VCardViewHolder(View view) {
            super(view);
            // The cast needs vcard_rel to be a RelativeLayout in the vcard_item layout.
            this.cardLayout = (RelativeLayout) view.findViewById(R.id.vcard_rel);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {
        VCardViewHolder holder = (VCardViewHolder) holder_;
        // The item's background is used as a drawable resource id; an id that does not resolve
        // throws Resources.NotFoundException.
        holder.cardLayout.setBackgroundResource(this.cards.get(position).background);
        // A new listener on each bind captures the holder rather than the position.
        holder.itemView.setOnClickListener(new ClickDispatchListener(this, 2, holder));
    }
}
