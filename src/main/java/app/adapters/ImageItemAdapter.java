/*
 * Shows a list of ImageItem drawables as tiles and reveals a backing view behind the chosen one,
 * and offers the same static rounding and overlay bitmap helpers as the colour adapters. Each
 * row's click goes to a BackItemClickListener with the tag 3. Whether the backing view shows
 * depends only on selectedPosition. The bitmap helpers keep no state and read only their
 * arguments.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;
import com.pelreria.qrcodegenerator.R;

import java.util.ArrayList;

import app.model.ImageItem;
import callbacks.ImageSelectionCallback;

public final class ImageItemAdapter extends RecyclerView.Adapter<ImageItemAdapter.ImageItemHolder> {

    public ArrayList<ImageItem> items;
    public Context context;
    public ImageSelectionCallback callback;
    public static boolean imaSelected;

    /**
     * -1 matches no row, so every backing view is hidden until a position is stored here.
     */
    public int selectedPosition = -1;
    /**
     * These defaults are not read by the static helpers, which get their sizes as parameters.
     */
    public int cornerSize = 40;
    public int borderSize = 25;
    public static boolean backSelected;

    public ImageItemAdapter(ArrayList<ImageItem> items, Context context, QrGenerateActivity activity) {
        this.items = items;
        this.context = context;
        this.callback = activity;
    }

    @NonNull
    @Override
    public ImageItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_item_design, parent, false);
        return new ImageItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageItemHolder holder, int position) {

        // resId is a drawable resource id, which is loaded straight into the tile.
        holder.imageView.setImageResource(items.get(position).resId);

        // A fresh listener on each bind keeps a recycled holder's position current; tag 3
        // identifies this adapter among the tags 1 to 4.
        holder.itemView.setOnClickListener(new BackItemClickListener(this, position, 3));

        if (selectedPosition == position) {

            // GONE in the other branch removes the view from layout, not just from sight; every
            // row is set one way or the other, so a recycled holder never keeps a stale highlight.
            holder.backView.setVisibility(View.VISIBLE);

        } else {

            holder.backView.setVisibility(View.GONE);

        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ImageItemHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ImageView backView;

        public ImageItemHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image_item);
            // The lookups happen once per holder, so binds only change content and visibility.
            backView = itemView.findViewById(R.id.img_back);

        }

    }

    /**
     * Produces a new ARGB_8888 bitmap of the input's size with its corners clipped to the given
     * radius and a white border on top; the input is only read. Both sizes are dp, so a 40 dp
     * corner at density 2.75 becomes 110 px after the int cast.
     */
    public static Bitmap roundedWithBorder(Bitmap bitmap, int cornerSizeInDp, int borderThicknessInDp, Context context) {



        Bitmap output = Bitmap.createBitmap(
                bitmap.getWidth(),
                bitmap.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(output);

        // Convert border thickness and corner size to pixels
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
        // The rounded white fill is the alpha mask that SRC_IN uses next, so only bitmap pixels
        // inside this shape are kept.
        canvas.drawRoundRect(rectF, cornerSize, cornerSize, paint);

        // Draw the bitmap inside rounded rectangle
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        // Paint for border
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // Centred on the edge, the stroke is half clipped by the bitmap bounds. The paint still
        // uses SRC_IN, so the white covers only pixels already drawn and the corners stay
        // transparent.
        paint.setStrokeWidth(borderSize);

        // Draw the border over the image
        canvas.drawRoundRect(rectF, cornerSize, cornerSize, paint);

        return output;
    }

    /**
     * Draws the base unchanged into a new bitmap of its size and config, then draws the overlay
     * scaled to a sixth of each side and centred. For a 480 by 480 base the overlay is 80 by 80 at
     * (200, 200).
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
        // Each side is scaled on its own, so the overlay takes the base's aspect ratio; a base
        // under 6 px on either side gives zero, which createScaledBitmap does not accept.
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
