/*
 * Click listener for one favourites row. The adapter, the row's three strings and its position are
 * fixed at construction, and onClick passes them to the owner's activity.
 */
package app.adapters;

import android.view.View;

public final class FavouriteRowClickListener implements View.OnClickListener {
    public final FavouriteAdapter owner;
    public final String text;
    public final String imageName;
    public final String fileName;
    public final int position;

    @Override
    public final void onClick(View view) {
        FavouriteAdapter owner = this.owner;
        String text = this.text;
        String imageName = this.imageName;
        String fileName = this.fileName;
        int position = this.position;
        // owner.activity is read at click time. Position moves to the first argument, unlike the
        // constructor order.
        owner.activity.onRowClick(position, text, imageName, fileName);
    }

    /**
     * Nothing is checked here, so a null owner only fails when the row is clicked.
     */
    public FavouriteRowClickListener(FavouriteAdapter owner, String text, String imageName, String fileName, int position) {
        this.owner = owner;
        this.text = text;
        this.imageName = imageName;
        this.fileName = fileName;
        this.position = position;

    }
}
