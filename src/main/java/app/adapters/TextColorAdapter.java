/*
 * Binds ColorItem swatches from colors into item_design rows. Each row gets its card colour, a
 * click listener holding its position, and a tick or plain drawable depending on whether the row
 * equals selectedPosition.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.model.ColorItem;
import com.pelreria.qrcodegenerator.R;

import java.util.ArrayList;

/**
 * Adapter of colour swatches. selectedPosition -1 matches no row, so until a selection is made
 * every row shows the unselected drawable.
 */
public final class TextColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static int selectedColor;
    public ArrayList<ColorItem> colors;
    public Context context;
    public int selectedPosition = -1;

    public TextColorAdapter(Context context2, ArrayList<ColorItem> arrayList) {
        this.colors = arrayList;
        this.context = context2;
    }

    @Override
    public int getItemCount() {
        // colors must be non-null; the list is used as is, not copied, so changes to it show after
        // a notify call.
        return this.colors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, and attachToRoot is false because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_design, parent, false);
        return new ColorViewHolder(view);
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public CardView colorCard;
        public ImageView tickIcon;

        public ColorViewHolder(View view) {
            super(view);
            // item_design must contain item_lin as a CardView and item_tick as an ImageView;
            // either cast fails otherwise.
            CardView cardView = (CardView) view.findViewById(R.id.item_lin);
            this.colorCard = cardView;
            this.tickIcon = (ImageView) view.findViewById(R.id.item_tick);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {
        // onCreateViewHolder only ever returns ColorViewHolder, so this cast holds for every row.
        ColorViewHolder holder = (ColorViewHolder) holder_;
        // The ColorItem's color value is applied directly as the card background.
        holder.colorCard.setCardBackgroundColor(this.colors.get(position).color);
        // The listener keeps this bind's position.
        holder.itemView.setOnClickListener(new BackItemClickListener(this, position, 8));
        // Only the selected colour shows the tick
        if (this.selectedPosition == position) {
            // Both branches set a drawable because holders are recycled. Without the else branch,
            // a reused row would keep an old tick. After selectedPosition changes, rows already
            // bound keep their drawable until they are rebound.
            ImageView imageView = holder.tickIcon;
            Context context2 = this.context;
            imageView.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.white_tick));
        }
        else {
            ImageView imageView = holder.tickIcon;
            Context context2 = this.context;
            imageView.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.unselection_back));
        }
    }
}
