/*
 * Shows background colour swatches in a RecyclerView and holds two static bitmap helpers that the
 * click listener uses to put a logo on the QR code. onBindViewHolder paints each card with its
 * item's colour and attaches a BackItemClickListener of kind 0, which updates selectedPosition and
 * the static selected flags and then rebinds the list. The tick image depends on this adapter's
 * flag together with the matching flags on BackDesign2Adapter and BackDesign3Adapter, so the three
 * lists share selection state. roundCorners masks the logo into a rounded shape, and overlayCenter
 * stamps it in the middle of the QR bitmap.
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

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;
import com.pelreria.qrcodegenerator.R;

import java.util.ArrayList;

import app.model.BackColorItem;
import callbacks.BackSelectionCallback;

public final class BackItemAdapter extends RecyclerView.Adapter {

    /**
     * Rows are indexed by adapter position: getItemCount sizes the list from it, binding reads
     * each item's color, and the click listener reads the same index again.
     */
    public ArrayList<BackColorItem> items;
    public BackSelectionCallback host;
    /**
     * -1 matches no row, so every row shows the unselected image until a click stores a real
     * position.
     */
    public int selectedPosition = -1;
    public Context context;
    /**
     * Both values are in dp and are converted to pixels inside roundCorners. The listener passes
     * these fields in one branch and the literals 40 and 25 in the other, so with these defaults
     * both branches give the same size.
     */
    public int cornerRadius=40 ;
    public int strokeWidth=25 ;

    /**
     * Static, so every instance shares it. The click listener sets it and clears the flags of the
     * two other background adapters, which keeps the white tick in one list at a time.
     */
    public static boolean selected ;


    /**
     * host is declared as a BackSelectionCallback but is given the activity, and the listener
     * casts it back to QrGenerateActivity to call renderQr.
     */
    public BackItemAdapter(ArrayList items, Context context, QrGenerateActivity host) {
        this.items = items;
        this.context = context;
        this.host = host;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()
        ).inflate(
            R.layout.back_item_design,
            parent,
            false
        );
        return new BackItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BackItemViewHolder wholder= (BackItemViewHolder) holder ;

       // Set item views based on your views and data model
       wholder.cardView.setCardBackgroundColor(items.get(position).color) ;
       // A new listener is made on every bind, capturing this row's position, and kind 0 routes
       // its click to the background-colour case.
       wholder.itemView.setOnClickListener(new BackItemClickListener(this, position, 0));
        // If the current position is equals to the selected position
        if(selectedPosition ==position) {
            if(BackDesign2Adapter.selected==false && BackDesign3Adapter.selected==true && BackItemAdapter.selected==false){
                wholder.tickView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unselection_back));

            }else if( BackDesign2Adapter.selected==true && BackDesign3Adapter.selected==false && BackItemAdapter.selected==false){
                wholder.tickView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unselection_back));
            }else if(BackItemAdapter.selected==true){
                wholder.tickView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.white_tick));
                BackDesign2Adapter.selected=false;
                BackDesign3Adapter.selected=false ;
            }
        }else{
            wholder.tickView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unselection_back));

        }

    }

    @Override
    public final int getItemCount() {
        return items.size() ;
    }

    public static final class BackItemViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView ;
        public ImageView tickView ;

        public BackItemViewHolder(View item) {
            super(item);
            cardView= (CardView) item.findViewById(R.id.item_lin_b) ;
            tickView= (ImageView) item.findViewById(R.id.item_tick_b) ;
        }
    }

    /**
     * Converts both dp values with the display density: at density 2.0, 40 dp becomes 80 px and 25
     * dp becomes 50 px. It then fills a white rounded rectangle as a mask, draws the logo through
     * it, and strokes a white rounded outline on top.
     */
    public static Bitmap roundCorners(Bitmap logo, int cornerRadius, int strokeWidth , Context c) {
        int width = logo.getWidth();
        int height = logo.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        int strokeWidthPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, c.getResources().getDisplayMetrics());

        int cornerRadiusPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, c.getResources().getDisplayMetrics());
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, width, height);
        RectF rectFF = new RectF(rect);

        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // Clearing to fully transparent keeps the corners outside the rounded mask empty in the
        // output.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectFF, cornerRadiusPixels, cornerRadiusPixels, paint);

        // SRC_IN keeps logo pixels only where the mask is already opaque, which cuts the logo to
        // the rounded shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(logo, rect, rect, paint);

        paint.setColor(Color.WHITE);
        // A stroke is centred on the rectangle's edge, so only the inner half of it (25 px of a 50
        // px stroke) lands inside the bitmap.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidthPixels);
        canvas.drawRoundRect(rectFF, cornerRadiusPixels, cornerRadiusPixels, paint);

        return output;
    }
    /**
     * Copies the QR bitmap onto a new one of the same size and config, then scales the overlay to
     * one sixth of each side and draws it centred. The input QR bitmap is left as it was.
     */
    public static  Bitmap overlayCenter(Bitmap overlay,Bitmap qrBitmap) {
        Bitmap bmOverlay = Bitmap.createBitmap(qrBitmap.getWidth(), qrBitmap.getHeight(), qrBitmap.getConfig());
        Canvas canvas = new Canvas(bmOverlay);

        int bitmapWidth = canvas.getWidth();
        int bitmapHeight = canvas.getHeight();

        canvas.drawBitmap(qrBitmap, new Matrix(), null);

        // Integer division sets the size: a 500×500 QR gives an 83×83 overlay placed at (500−83)/2
        // = 208 on each axis.
        overlay = Bitmap.createScaledBitmap(overlay, bitmapWidth / 6, bitmapHeight / 6, true);
        canvas.drawBitmap(overlay, (bitmapWidth - overlay.getWidth()) / 2, (bitmapHeight - overlay.getHeight()) / 2, null);

        return bmOverlay;
    }

}
