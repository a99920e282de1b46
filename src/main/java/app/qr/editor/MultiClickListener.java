/*
 * Handles clicks for several unrelated controls, where type chooses both the action and what
 * target is cast to. Type 0 closes the favourites screen, and 1 calls finishAffinity on the main
 * activity, finishing it and the activities below it in the task that share its affinity. Type 2
 * forwards a favourite row's removal to FavouriteActivity.onRemoveClick, and 3 and 4 build a
 * delete confirmation dialog for history rows. Any other type reads a rating dialog. The delete
 * dialogs wire their buttons to DeleteConfirmListener and DialogDismissListener, which finish the
 * flow started here.
 */
package app.qr.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.adapters.FavouriteAdapter;
import app.adapters.HistoryAdapter;
import app.adapters.HistoryAdapter2;
import app.fragments.HistoryFragment;
import app.fragments.HistoryFragment2;
import com.pelreria.qrcodegenerator.Activities.FavouriteActivity;
import com.pelreria.qrcodegenerator.Activities.MainActivity;
import com.pelreria.qrcodegenerator.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import rating.RatingDialog;
import data.QrHistoryItem;
import data.ScanHistoryItem;
import callbacks.HistoryPresenter;
import callbacks.ItemClickHandler;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                Activity activity = (FavouriteActivity) target;
                int requestCode = FavouriteActivity.requestCode;
                activity.finish();
                break;
            case 1:
                BottomNavigationView navigationView = MainActivity.bottomNavigationView;
                ((MainActivity) target).finishAffinity();
                break;
            case 2:
                FavouriteAdapter.FavouriteViewHolder favouriteHolder = (FavouriteAdapter.FavouriteViewHolder) target;
                FavouriteAdapter favouriteAdapter = favouriteHolder.outer;
                // Position is read at click time; -1 for a row with no bound position makes
                // items.get throw IndexOutOfBoundsException.
                favouriteAdapter.activity.onRemoveClick(favouriteAdapter.items.get(favouriteHolder.getAdapterPosition()), favouriteHolder.getAdapterPosition());
                break;
            case 3:
                HistoryAdapter.HistoryViewHolder history = (HistoryAdapter.HistoryViewHolder) target;
                HistoryAdapter adapter = history.outer;
                HistoryPresenter host = adapter.host;
                // HistoryAdapter holds ScanHistoryItem rows and its host is cast to
                // HistoryFragment2, while HistoryAdapter2 pairs with QrHistoryItem and
                // HistoryFragment.
                ScanHistoryItem item = adapter.items.get(history.getAdapterPosition());
                // The row position is what DeleteConfirmListener later removes from the adapter.
                int delType = history.getAdapterPosition();
                HistoryFragment2 fragment2 = (HistoryFragment2) host;
                Dialog delDialog = new Dialog(fragment2.requireContext());
                delDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A non-cancelable dialog ignores back presses and outside taps, so only the two
                // buttons close it.
                delDialog.setCancelable(false);
                delDialog.setContentView(R.layout.delete_dialog);
                // A transparent window background lets only the layout's own background show.
                delDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                delDialog.setCancelable(false);

                LinearLayout yes = delDialog.findViewById(R.id.del_yes);
                LinearLayout no = delDialog.findViewById(R.id.cancel);

                // Type 2 lands in DeleteConfirmListener's scan-history branch and type 5 in
                // DialogDismissListener's default branch.
                yes.setOnClickListener(new DeleteConfirmListener(fragment2, item, delType, delDialog, 2));
                no.setOnClickListener(new DialogDismissListener(delDialog, 5));
                delDialog.show();
                break;
            case 4:
                HistoryAdapter2.HistoryViewHolder holder = (HistoryAdapter2.HistoryViewHolder) target;
                HistoryAdapter2 adapter2 = holder.outer;
                ItemClickHandler listener = adapter2.itemClickHandler;
                QrHistoryItem item2 = adapter2.items.get(holder.getAdapterPosition());
                int delType2 = holder.getAdapterPosition();
                HistoryFragment fragment = (HistoryFragment) listener;
                Dialog delDialog2 = new Dialog(fragment.requireContext());
                delDialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                delDialog2.setCancelable(false);
                delDialog2.setContentView(R.layout.delete_dialog);
                delDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                delDialog2.setCancelable(false);

                LinearLayout yes2 = delDialog2.findViewById(R.id.del_yes);
                LinearLayout no2 = delDialog2.findViewById(R.id.cancel);

                // Type 1 is DeleteConfirmListener's generated-history branch; type 4 pairs with it
                // in DialogDismissListener.
                yes2.setOnClickListener(new DeleteConfirmListener(fragment, item2, delType2, delDialog2, 1));
                no2.setOnClickListener(new DialogDismissListener(delDialog2, 4));
                delDialog2.show();
                break;
            default:
                // Type 5 and every other value treat target as a
                // RatingDialog.
                switch (type) {
                    default:
                        RatingDialog ratingDialog = (RatingDialog) target;
                        // Ratings of 4 or more open the store page; above 0 but below 4 closes
                        // with a thank-you toast; exactly 0 does nothing and the dialog stays
                        // open. Example: 3.5 shows the toast.
                        if (ratingDialog.ratingBar.getRating() >= 4.0f) {
                            String packageName = ratingDialog.getContext().getPackageName();
                            try {
                                // The market scheme is tried first; with no app to handle it,
                                // ActivityNotFoundException falls through to the web address of
                                // the same store page.
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                                ratingDialog.getContext().startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                                // This second start is outside any try, so an
                                // ActivityNotFoundException here propagates out of onClick and the
                                // dialog stays open.
                                ratingDialog.getContext().startActivity(intent2);
                            }
                            ratingDialog.dismiss();
                        } else if (ratingDialog.ratingBar.getRating() > 0.0f) {
                            ratingDialog.dismiss();
                            Toast.makeText(ratingDialog.getContext(), ratingDialog.context.getResources().getString(R.string.lib_rate_thanks_feedback), Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
        }
    }
}
