/*
 * Shows a list of ColorItem colours as border swatches with a tick on the chosen one, and offers
 * static helpers to round a picture with a white border and to centre a scaled overlay on it. Each
 * row's click goes to a BackItemClickListener with the tag 4. Unlike the back-colour adapters, the
 * tick here depends only on selectedPosition, not on the shared static flags. roundedWithBorder
 * has fixed sizes rather than parameters.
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

import app.model.ColorItem;
import callbacks.BorderSelectionCallback;

public final class BorderItemAdapter extends RecyclerView.Adapter<BorderItemAdapter.BorderItemHolder> {

    public ArrayList<ColorItem> items;

    public Context context;
    public BorderSelectionCallback callback;
    /**
     * -1 means no swatch is chosen, so every row binds with the unselected image until this value
     * changes.
     */
    public int selectedPosition = -1;
    public static boolean selected;

    public BorderItemAdapter(QrGenerateActivity callback, ArrayList<ColorItem> items, Context context) {
        this.callback = callback;
        this.items = items;
        this.context = context;
    }

    @androidx.annotation.NonNull
    @Override
    public BorderItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.border_item, parent, false);
        return new BorderItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull BorderItemHolder holder, int position) {

        holder.borderImage.setBackgroundColor(items.get(position).color);
        // The listener is created on each bind so that it holds the current position; 4 is this
        // adapter's tag among the values 1 to 4 used in this package.
        holder.itemView.setOnClickListener(new BackItemClickListener(this, position, 4));

        // A plain position test; no other adapter's flag can hide this tick.
        if (selectedPosition == position)
        {
            holder.tickView.setImageDrawable(context.getDrawable(R.drawable.white_tick));
        }
        else
        {
            holder.tickView.setImageDrawable(context.getDrawable(R.drawable.unselection_back));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class BorderItemHolder extends RecyclerView.ViewHolder {

        public ImageView borderImage;
        public ImageView tickView;

        public BorderItemHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            // Both views are found once and reused for every bind of this holder.
            borderImage = itemView.findViewById(R.id.border_image);
            tickView = itemView.findViewById(R.id.border_tick);
        }
    }

    /**
     * Same result as the siblings' roundedWithBorder, but the border is fixed at 25 dp and the
     * corner radius at 40 dp, both converted with the context's display density. At density 3.0
     * that is a 75 px stroke and a 120 px radius.
     */
    public static Bitmap roundedWithBorder(Bitmap bitmap, Context context) {

        Bitmap output = Bitmap.createBitmap(
                bitmap.getWidth(),
                bitmap.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(output);

        // Convert border thickness and corner size to pixels
        int borderSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                25,
                context.getResources().getDisplayMetrics()
        );

        int cornerSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40,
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
        // This fill is the mask for the next step: SRC_IN keeps bitmap pixels only inside this
        // rounded shape, so the corners stay transparent.
        canvas.drawRoundRect(rectF, cornerSize, cornerSize, paint);

        // Draw the bitmap inside rounded rectangle
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        // Paint for border
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke straddles the bitmap's edge, so only its inner half shows, and because SRC_IN
        // is still set on the paint, it whitens only pixels already drawn.
        paint.setStrokeWidth(borderSize);

        // Draw the border over the image
        canvas.drawRoundRect(rectF, cornerSize, cornerSize, paint);

        return output;
    }

    /**
     * Draws baseBitmap into a new bitmap of the same size and config, then stretches the overlay
     * to one sixth of each base dimension and centres it. For a 720 by 1280 base the overlay is
     * 120 by 213, placed at (300, 533).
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
        // Integer division truncates, and a base narrower or shorter than 6 px gives 0, which
        // createScaledBitmap rejects.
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
