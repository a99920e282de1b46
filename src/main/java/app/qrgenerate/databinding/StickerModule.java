package app.qrgenerate.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.xiaopo.flying.sticker.StickerView;


/**
 * The same Object fields hold views when the view constructor is used, and stay null with the
 * no-arg constructor. (Play app-update's provider graph, pasted in here, became HomeFragment's
 * AppUpdateManagerFactory.create call.)
 */
public final class StickerModule {
    public Object self;

    public Object dependency;

    public Object factory;

    public Object provider;

    public Object stickerProvider;

    public Object view;

    public Object combined;


    /**
     * Fields are filled by position, not by name. For example, dependency holds an ImageView and
     * stickerProvider holds the StickerView.
     */
    public StickerModule(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ImageView imageView2, LinearLayout linearLayout, StickerView stickerView) {
        this.self = relativeLayout;
        this.dependency = imageView;
        this.factory = relativeLayout2;
        this.provider = relativeLayout3;
        this.view = imageView2;
        this.combined = linearLayout;
        this.stickerProvider = stickerView;
    }

    /**
     * Leaves every field null.
     */
    public StickerModule() {}
}
