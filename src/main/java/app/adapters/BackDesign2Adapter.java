/*
 * Shows a list of BackColorItem colours as card tiles, marks the chosen tile with a tick, and
 * offers two static bitmap helpers: one rounds a picture and adds a white border, the other stamps
 * a scaled overlay in its centre. Each bound row gets a BackItemClickListener that carries this
 * adapter, the row position and the tag 1. selectedPosition and the static selected flags decide
 * which image the tick view shows. Those flags are shared with BackDesign3Adapter and
 * BackItemAdapter, and binding the ticked row here clears the other two. The bitmap helpers use
 * only their arguments and keep no state.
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

public final class BackDesign2Adapter extends RecyclerView.Adapter<BackDesign2Adapter.BackDesign2Holder> {

    public ArrayList<BackColorItem> items;
    public Context context;
    public BackSelectionCallback callback;
    /**
     * Static, so one value covers every instance; the sibling adapters read it and clear it when
     * they bind their own selected rows.
     */
    public static boolean selected;
    /**
     * -1 matches no position, so until something changes it, every row binds with the unselected
     * image.
     */
    public int selectedPosition = -1;
    /**
     * These are the same 40 and 25 that BorderItemAdapter.roundedWithBorder hard-codes as dp; the
     * static helpers in this class take their sizes as arguments instead.
     */
    public int cornerSize = 40;
    public int borderSize = 25;


    public BackDesign2Adapter(ArrayList<BackColorItem> items, Context context, QrGenerateActivity activity) {
        this.items = items;
        this.context = context;
        this.callback = activity;

    }

    @androidx.annotation.NonNull
    @Override
    public BackDesign2Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.back_item_design2, parent, false);
        return new BackDesign2Holder(view);
    }


    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull BackDesign2Holder holder, int position) {

        holder.cardView.setCardBackgroundColor(items.get(position).color);

        // A new listener is made on each bind, so a recycled holder always carries its current
        // position; each adapter in this package passes its own tag: 1 here, and 2, 3 and 4 in the
        // others.
        holder.itemView.setOnClickListener(new BackItemClickListener(this, position, 1));

        // Only the row at selectedPosition checks the shared flags; if a sibling's flag is set
        // while this one is not, even that row shows the unselected image.
        if (selectedPosition == position) {

            if (!BackItemAdapter.selected && BackDesign3Adapter.selected && !BackDesign2Adapter.selected) {
                holder.tickView.setImageDrawable(context.getDrawable(R.drawable.unselection_back));
            } else if (BackItemAdapter.selected && !BackDesign3Adapter.selected && !BackDesign2Adapter.selected) {
                holder.tickView.setImageDrawable(context.getDrawable(R.drawable.unselection_back));
            } else if (BackDesign2Adapter.selected) {

                // Showing the tick also clears both sibling flags, so BackDesign3Adapter's next
                // bind of its selected row takes its unselected branch.
                holder.tickView.setImageDrawable(context.getDrawable(R.drawable.white_tick));
                BackItemAdapter.selected = false;
                BackDesign3Adapter.selected = false;

            }
        } else {
            holder.tickView.setImageDrawable(context.getDrawable(R.drawable.unselection_back));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class BackDesign2Holder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView tickView;

        public BackDesign2Holder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            // The views are looked up once per holder and reused on every later bind.
            cardView = itemView.findViewById(R.id.item_lin_b2);
            tickView = itemView.findViewById(R.id.item_tick_b2);

        }

    }





    /**
     * Returns a new ARGB_8888 bitmap the size of the input, with transparent rounded corners and a
     * white rounded border, and only reads the input. Both sizes are dp, converted with the
     * context's display density and truncated by the int cast: 40 dp at density 2.0 gives an 80 px
     * corner radius.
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

        // Clear the canvas
        canvas.drawARGB(0, 0, 0, 0);
        // The opaque white shape acts as a mask: with SRC_IN set next, the bitmap is kept only
        // where this shape has alpha, so the corners stay transparent.
        canvas.drawRoundRect(rectF, cornerSize, cornerSize, paint);

        // Draw the bitmap inside rounded rectangle
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        // Paint for border
        paint.setColor(Color.WHITE);
        // The stroke is centred on the bitmap's edge, so about half of it falls outside and is
        // clipped: 25 dp at density 2.0 is a 50 px stroke that shows about 25 px. SRC_IN is still
        // set, so the white lands only on pixels already drawn.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderSize);

        // Draw the border over the image
        canvas.drawRoundRect(rectF, cornerSize, cornerSize, paint);

        return output;
    }

    /**
     * Returns a new bitmap with the size and config of baseBitmap, with the overlay stretched to
     * one sixth of each side and centred, so the overlay's own aspect ratio is not kept. Integer
     * division means a 600 by 450 base gives a 100 by 75 overlay placed at (250, 187).
     */
    public static Bitmap overlayScaledCenter(Bitmap overlayBitmap, Bitmap baseBitmap) {

        // Create a new bitmap of the base bitmap's size and a canvas on it
        Bitmap resultBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), baseBitmap.getConfig());
        Canvas canvas = new Canvas(resultBitmap);

        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();

        // Draw the base image on the canvas
        canvas.drawBitmap(baseBitmap, new Matrix(), null);

        // Resize the overlay image to 1/6 of the canvas size
        int scaledWidth = canvasWidth / 6;
        // A base under 6 px on either side gives a zero size here, which createScaledBitmap
        // rejects with an exception.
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
