package app.fragments;

import androidx.fragment.app.Fragment;

import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Permission requests made from fragments.
 */
public final class PermissionFragment {

    private PermissionFragment() {
    }

    /**
     * A Dexter permission listener that keeps the fragment asking, so the "open settings" button of
     * its permission-denied dialog (ClickDispatchListener 3) can start the app's settings page
     * from that fragment.
     */
    public abstract static class PermissionCallback implements PermissionListener {
        public final Fragment outer;

        public PermissionCallback(Fragment outer) {
            this.outer = outer;
        }
    }
}
