/*
 * Collects the picture screen's views once, at construction, by looking each id up in a freshly
 * inflated activity_qr_picture root. Each lookup is the platform's findViewById, which returns
 * null for an absent id, and nothing here checks a field for presence.
 */
package app.qrgenerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelreria.qrcodegenerator.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * The views of activity_qr_picture: the photo under the QR sticker, inside contentLayout, which
 * is what gets saved.
 */
public final class ActivityQrPictureBinding {
    public final View root;
    public final View backButton;
    public final View saveButton;
    public final RelativeLayout contentLayout;
    public final ImageView photoImage;
    public final StickerView stickerView;

    private ActivityQrPictureBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.picture_back);
        saveButton = root.findViewById(R.id.picture_save);
        contentLayout = root.findViewById(R.id.content_layout);
        photoImage = root.findViewById(R.id.picture_image);
        stickerView = root.findViewById(R.id.sticker_view);
    }

    public static ActivityQrPictureBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and left unattached, so the caller must put root
        // on screen itself.
        return new ActivityQrPictureBinding(inflater.inflate(R.layout.activity_qr_picture, null, false));
    }
}
