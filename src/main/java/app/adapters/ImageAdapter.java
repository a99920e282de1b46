/*
 * Shows a list of image resources, one inflated image_item_design row each. Only the row whose
 * position equals selectedPosition shows its backView, which highlights the chosen image. Each
 * bind attaches a BackItemClickListener built from this adapter, the row's position and code 5.
 * The two static bitmap helpers use only their arguments and change no adapter state.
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

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ImageChoiceCallback;
import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;
import com.pelreria.qrcodegenerator.R;
import app.model.ImageItem;

import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    public ImageChoiceCallback activity;
    public ArrayList<ImageItem> images;
    public Context context;
    /**
     * -1 matches no row, so no backView is visible until a position is set.
     */
    public int selectedPosition = -1;
    public static boolean isSelected,isChecked;
    public int thumbSize = 40;

    public int cornerRadius = 25;

    /**
     * The activity is kept as an ImageChoiceCallback, which QrGenerateActivity must implement for
     * this to compile.
     */
    public ImageAdapter(ArrayList<ImageItem> images, Context context, QrGenerateActivity activity) {
        this.images = images;
        this.context = context;
        this.activity = activity;
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView,backView;
        public ImageViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.image_item);
            this.backView = itemView.findViewById(R.id.img_back);
        }
    }

    /**
     * Builds a new ARGB_8888 bitmap the size of the source, cut to rounded corners by a white mask
     * drawn before switching to SRC_IN, then stroked with a white rim. Sizes are dp converted by
     * display density and truncated. At density 2, radius 25 becomes 50 px and border 2 becomes 4
     * px.
     */
    public static Bitmap roundCornersWithBorder(Bitmap sourceBitmap, int cornerRadius, int borderWidthDp, Context context) {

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
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(sourceBitmap, rect, rect, paint);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidthPx);
        canvas.drawRoundRect(rectF, (float) cornerRadiusPx, (float) cornerRadiusPx, paint);

        return resultBitmap;
    }

    /**
     * The overlay is stretched to a sixth of each background dimension and centred. On a 300 by
     * 300 background it becomes 50 by 50 at offset 125, 125. Sides under 6 px yield zero, which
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

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item_design, parent, false);

        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.imageView.setImageResource(images.get(position).resId);
        holder.itemView.setOnClickListener(new BackItemClickListener(this, position, 5));

        // Both branches set visibility, because recycled views would otherwise keep the highlight
        // of the row they last showed.
        if (selectedPosition == position) {
            holder.backView.setVisibility(View.VISIBLE);
        } else {
            holder.backView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

}
