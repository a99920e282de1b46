/*
 * Shows a list of BackColorItem colours as card tiles with a tick on the chosen one, and offers
 * the same two static bitmap helpers as its sibling adapters. Clicks go to a BackItemClickListener
 * with the tag 2. The tick depends on selectedPosition and on three static flags shared with
 * BackDesign2Adapter and BackItemAdapter, so whichever adapter last bound a ticked row decides
 * what the others show. The bitmap helpers are independent of the adapter's state.
 */
package app.adapters;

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

import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;
import com.pelreria.qrcodegenerator.R;

import java.util.ArrayList;

import app.model.BackColorItem;
import callbacks.BackSelectionCallback;

public final class BackDesign3Adapter extends RecyclerView.Adapter<BackDesign3Adapter.BackDesign3Holder> {

    public ArrayList<BackColorItem> items;

    public Context context;
    public BackSelectionCallback callback;
    /**
     * Static and shared across instances. BackDesign2Adapter's bind of its ticked row sets this to
     * false, and this class's ticked bind clears the other two flags.
     */
    public static boolean selected;
    /**
     * -1 means no row here is chosen, so every row starts with the unselected image.
     */
    public int selectedPosition = -1;
    /**
     * These defaults are not passed to the static helpers, which take corner and border sizes as
     * parameters.
     */
    public int cornerSize = 40;
    public int borderSize = 25;

    public BackDesign3Adapter(ArrayList<BackColorItem> items, Context context, QrGenerateActivity callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    @androidx.annotation.NonNull
    @Override
    public BackDesign3Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.back_item_design3, parent, false);
        return new BackDesign3Holder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull BackDesign3Holder holder, int position) {

        holder.cardView.setCardBackgroundColor(items.get(position).color);

        // The listener is rebuilt on each bind so that recycled holders report their current
        // position; tag 2 sets this adapter apart from tags 1, 3 and 4.
        holder.itemView.setOnClickListener(new BackItemClickListener(this, position, 2));

        // A position match alone is not enough: if BackDesign2Adapter's or BackItemAdapter's flag
        // is set while this one is false, the matching row still shows the unselected image.
        if (selectedPosition == position) {


            if (!BackItemAdapter.selected && BackDesign2Adapter.selected && !BackDesign3Adapter.selected) {
                holder.tickView.setImageDrawable(context.getDrawable(R.drawable.unselection_back));
            } else if (BackItemAdapter.selected && !BackDesign2Adapter.selected && !BackDesign3Adapter.selected) {
                holder.tickView.setImageDrawable(context.getDrawable(R.drawable.unselection_back));
            } else if (BackDesign3Adapter.selected) {

                // Clearing the sibling flags here makes BackDesign2Adapter's selected row fall
                // into its unselected branch on its next bind.
                holder.tickView.setImageDrawable(context.getDrawable(R.drawable.white_tick));
                BackDesign2Adapter.selected = false;
                BackItemAdapter.selected = false;

            }
        } else {
            holder.tickView.setImageDrawable(context.getDrawable(R.drawable.unselection_back));
        }

    }

    public static final class BackDesign3Holder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView tickView;

        public BackDesign3Holder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            // The lookups run once when the holder is created and are reused on every bind after
            // that.
            cardView = itemView.findViewById(R.id.item_lin_b3);
            tickView = itemView.findViewById(R.id.item_tick_b3);

        }
    }




    /**
     * Builds a new ARGB_8888 bitmap of the input's size: the input is clipped to a rounded
     * rectangle and a white border is laid over it. Sizes are dp scaled by display density and
     * truncated, so 25 dp at density 1.5 becomes 37 px.
     */
    public static Bitmap roundedWithBorder(Bitmap bitmap, int cornerSizeInDp, int borderThicknessInDp, Context context) {
        Bitmap output = Bitmap.createBitmap(
                bitmap.getWidth(),
                bitmap.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(output);

        int borderSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                borderThicknessInDp,
                context.getResources().getDisplayMetrics()
        );

        int cornerSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cornerSizeInDp,
                context.getResources().getDisplayMetrics()
        );

        // Paint for image
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // Starting from fully transparent pixels means that whatever the rounded fill does not
        // cover stays transparent in the result.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, cornerSize, cornerSize, paint);

        // Draw the bitmap inside rounded rectangle
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // With SRC_IN set, each source pixel is kept only where the white fill already has alpha,
        // which cuts the picture to the rounded shape.
        canvas.drawBitmap(bitmap, rect, rect, paint);

        // Paint for border
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // Half of this width lies outside the bitmap and is clipped, and because the paint keeps
        // SRC_IN, the stroke whitens only pixels already drawn, leaving the transparent corners
        // untouched.
        paint.setStrokeWidth(borderSize);

        // Draw the border over the image
        canvas.drawRoundRect(rectF, cornerSize, cornerSize, paint);

        return output;
    }

    /**
     * Copies baseBitmap into a new bitmap of the same size and config, then draws overlayBitmap
     * resized to a sixth of each dimension at the centre. For a 300 by 300 base the overlay
     * becomes 50 by 50, drawn at (125, 125).
     */
    public static Bitmap overlayScaledCenter(Bitmap overlayBitmap, Bitmap baseBitmap) {

        // Create a new bitmap of the base bitmap's size and a canvas on it
        Bitmap resultBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), baseBitmap.getConfig());
        Canvas canvas = new Canvas(resultBitmap);

        // Get the width and height of the canvas
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();

        // Draw the base image on the canvas
        canvas.drawBitmap(baseBitmap, new Matrix(), null);

        // Resize the overlay image to 1/6 of the canvas size
        int scaledWidth = canvasWidth / 6;
        // Width and height are scaled separately, so a square overlay on a non-square base is
        // stretched; a base smaller than 6 px on either side gives a zero size, which
        // createScaledBitmap refuses.
        int scaledHeight = canvasHeight / 6;
        Bitmap scaledOverlay = Bitmap.createScaledBitmap(overlayBitmap, scaledWidth, scaledHeight, true);

        // Calculate the position to place the resized overlay at the center of the canvas
        int overlayX = (canvasWidth - scaledOverlay.getWidth()) / 2;
        int overlayY = (canvasHeight - scaledOverlay.getHeight()) / 2;

        // Draw the resized overlay at the centered position on the canvas
        canvas.drawBitmap(scaledOverlay, overlayX, overlayY, null);

        return resultBitmap;
    }


}
