package app.qrgenerate.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.e0;

import com.xiaopo.flying.sticker.StickerView;

import component.DerivedProvider;
import component.InstanceFactory;
import di.Provider;
import di.Providers;
import graph.IndexedFactory;
import wiring.PairedProvider;

/**
 * The same Object fields hold providers when the graph constructor is used, views when the view
 * constructor is used, and stay null with the no-arg constructor.
 */
public final class StickerModule {
    public Object self;

    public Object dependency;

    public Object factory;

    public Object provider;

    public Object stickerProvider;

    public Object view;

    public Object combined;

    // Builds the provider graph from the given source.
    public StickerModule(IndexedFactory source) {
        self = this;
        // Order matters: factory must be assigned before the later providers read it back.
        InstanceFactory instanceFactory = (InstanceFactory) (this.factory = new InstanceFactory(source));
        Provider indexedProvider = (Provider) (provider = Providers.wrap(new IndexedFactory(11, instanceFactory)));
        Provider factoryProvider = (Provider) this.factory;
        dependency = Providers.wrap(new PairedProvider(factoryProvider, 21, indexedProvider));
        Provider factoryProvider2 = (Provider) this.factory;
        Provider viewProvider = (Provider) (view = Providers.wrap(new DerivedProvider(factoryProvider2, 0)));
        Provider dependencyProvider = (Provider) dependency;
        Provider factoryProvider3 = (Provider) this.factory;
        // Built from dependency, view and factory, so all three must already be set.
        // stickerProvider in turn wraps this, so it comes last.
        Provider combinedProvider = Providers.wrap(new e0(dependencyProvider, viewProvider, factoryProvider3, 12));
        combined = combinedProvider;
        stickerProvider = Providers.wrap(new DerivedProvider(combinedProvider, 1));
    }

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
