package com.pelreria.qrcodegenerator.Activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;

import app.qr.editor.PictureClickListener;
import app.qrgenerate.databinding.ActivityQrPictureBinding;

/**
 * QR on a photo: shows the picked photo (extra PHOTO_URI) with the saved QR image (extra QR_PATH)
 * as a movable sticker. Save (PictureClickListener 0, AppTaskRunnable 23) writes the composite and
 * opens SavedActivity.
 */
public class QrPictureActivity extends AppCompatActivity {
    public static final String PHOTO_URI = "photoUri";
    public static final String QR_PATH = "qrPath";
    // Read but never used: DEFAULT_INDEX by PictureClickListener and MediaScanListener,
    // lastPosition by AppTaskRunnable.
    public static int DEFAULT_INDEX;
    public static int lastPosition;

    public ActivityQrPictureBinding binding;
    public StickerView stickerView;
    public File savedFile;
    public Uri savedUri;
    public Bitmap croppedBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrPictureBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        stickerView = binding.stickerView;
        String photoUri = getIntent().getStringExtra(PHOTO_URI);
        if (photoUri != null) {
            binding.photoImage.setImageURI(Uri.parse(photoUri));
        }
        Bitmap qrBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra(QR_PATH));
        if (qrBitmap != null) {
            stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), qrBitmap)));
        }
        binding.saveButton.setOnClickListener(new PictureClickListener(this, 0));
        binding.backButton.setOnClickListener(new PictureClickListener(this, 1));
    }
}
