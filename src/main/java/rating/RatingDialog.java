package rating;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RatingBar;

import com.pelreria.qrcodegenerator.R;

import app.qr.editor.MultiClickListener;

/**
 * The app's "rate us" dialog: stars and a submit button. The submit (MultiClickListener 5) opens
 * the store page for a good rating and thanks the user for a low one.
 */
public class RatingDialog extends Dialog {
    public final Context context;
    public RatingBar ratingBar;

    public RatingDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rating_dialog);
        ratingBar = findViewById(R.id.rating_bar);
        findViewById(R.id.rating_submit).setOnClickListener(new MultiClickListener(5, this));
    }
}
