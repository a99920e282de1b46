/*
 * Shows background colour swatches as cards filled with each item's colour, with a tick image on
 * top. Only the card at selectedPosition can show the white tick. Whether it does depends on the
 * static tickPending flags of this class and of SecondColorAdapter, which the two adapters read
 * and clear in each other. Every bound row gets a BackItemClickListener built from this adapter,
 * its position and the code 6.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.BackSelectionCallback;
import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;
import com.pelreria.qrcodegenerator.R;
import androidx.core.content.ContextCompat;
import app.model.BackColorItem;

import java.util.ArrayList;

public final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    public BackSelectionCallback activity;
    public ArrayList<BackColorItem> items;
    public Context context;
    /**
     * -1 matches no position, so until it is changed every row binds with the unselected image.
     */
    public int selectedPosition = -1;
    public int thumbSize = 40;

    public int cornerRadius = 25;

    /**
     * Static, so it is shared by all instances and SecondColorAdapter can read and clear it.
     */
    public static boolean tickPending;


    /**
     * The activity is stored as a BackSelectionCallback, so QrGenerateActivity must implement that
     * interface for this to compile.
     */
    public ColorAdapter(ArrayList<BackColorItem> items, Context context, QrGenerateActivity activity) {
        this.items = items;
        this.context = context;
        this.activity = activity;
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView tickView;
        public CardView cardView;
        public ColorViewHolder(View itemView) {
            super(itemView);
            this.cardView = itemView.findViewById(R.id.item_lin);
            this.tickView = itemView.findViewById(R.id.item_tick);
        }
    }

    /**
     * Returns a new ARGB_8888 copy of the source, clipped to rounded corners and given a white
     * rim. Both sizes are dp, turned into pixels by the display density and truncated: at density
     * 1.5, radius 25 gives 37 px and border 3 gives 4 px.
     */
    public static Bitmap roundCornersWithBorder(Bitmap sourceBitmap, int cornerRadius, int borderWidthDp, Context context) {
        // Calculate the size of the rounded corner and border width in pixels
        Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        int borderWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidthDp, context.getResources().getDisplayMetrics());
        int cornerRadiusPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, context.getResources().getDisplayMetrics());
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, (float) cornerRadiusPx, (float) cornerRadiusPx, paint);
        // SRC_IN keeps source pixels only where the white mask is drawn, which cuts the source to
        // the rounded shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(sourceBitmap, rect, rect, paint);
        paint.setColor(Color.WHITE);
        // SRC_IN is still set, so the stroke only shows over pixels that already have alpha. The
        // stroke is centred on the edge, so about half of it falls outside the bitmap.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidthPx);
        canvas.drawRoundRect(rectF, (float) cornerRadiusPx, (float) cornerRadiusPx, paint);
        return resultBitmap;
    }

    /**
     * Stretches the overlay to a sixth of the background's width and height, without keeping its
     * aspect ratio, and centres it. For a 600 by 300 background the overlay becomes 100 by 50 at
     * left 250, top 125. A background under 6 px in either side gives a zero size, which
     * createScaledBitmap rejects.
     */
    public static Bitmap overlayCenteredBitmap(Bitmap overlayBitmap, Bitmap backgroundBitmap) {
        Bitmap resultBitmap = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), backgroundBitmap.getConfig());
        Canvas canvas = new Canvas(resultBitmap);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        canvas.drawBitmap(backgroundBitmap, new Matrix(), null);
        Bitmap scaledOverlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, width / 6, height / 6, true);
        int left = (width - scaledOverlayBitmap.getWidth()) / 2;
        int top = (height - scaledOverlayBitmap.getHeight()) / 2;
        // Draw the scaled overlay bitmap onto the canvas at the calculated position
        canvas.drawBitmap(scaledOverlayBitmap, left, top, null);
        return resultBitmap;
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_design, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ColorViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.cardView.setCardBackgroundColor(items.get(position).color);

        holder.itemView.setOnClickListener(new BackItemClickListener(this, position, 6));
        // If both flags are set, the second branch wins: this row shows the tick and
        // SecondColorAdapter's flag is cleared. If both are false, neither branch sets an image,
        // so a recycled view keeps its previous one.
        if (selectedPosition == position) {

            if (SecondColorAdapter.tickPending && !ColorAdapter.tickPending) {
                holder.tickView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unselection_back));

            } else if (ColorAdapter.tickPending) {
                holder.tickView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.white_tick));
                // With this flag still true and the other now false, SecondColorAdapter's selected
                // row binds with the plain back image, so only one list shows a tick.
                SecondColorAdapter.tickPending = false;
            }
        } else {

            // Non-selected rows always set the image, so a recycled view never keeps a stale tick.
            holder.tickView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unselection_back));
        }
    }

    @Override
    public int getItemCount() {

        return this.items.size();
    }

}
