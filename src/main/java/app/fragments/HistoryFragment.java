/*
 * Shows the scan history list and stores or deletes favourites. onCreateView inflates the layout
 * and checks that four required views exist. It then gets the activity-scoped FavouritesViewModel
 * and observes its items and liveData for as long as the view lives. addFavourite and
 * removeFavourite change no UI themselves: each hands a FavouriteWriteTask to QRScanner.executor
 * with a view model's repository. removeFavourite reads the viewModel field, so it depends on
 * onCreateView having run first.
 */
package app.fragments;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.qrcodegenerator.R;
import com.pelreria.qrcodegenerator.qrscanner.QRScanner;

import java.util.List;

import util.ViewFinder;

import app.adapters.HistoryAdapter2;

import observers.HistoryListObserver;
import events.FavouritesCacheObserver;

import app.listeners.FavouriteHandler;
import callbacks.HistoryCallbacks;
import callbacks.ItemClickHandler;

import data.FavouriteEntry;
import data.FavouriteWriteTask;
import data.FavouritesViewModel;
import data.HistoryRepository;

public class HistoryFragment extends Fragment implements ItemClickHandler, FavouriteHandler, HistoryCallbacks {
    public static final int defaultMode = 0;

    /**
     * Set in onCreateView with the activity as owner. removeFavourite reads its repository, so the
     * field is null until the view has been created.
     */
    public FavouritesViewModel viewModel;
    /**
     * The liveData observer skips its redraw while this is null.
     */
    public HistoryAdapter2 historyAdapter;
    /**
     * Bound in onCreateView to the list and to the empty-state layout of the inflated view.
     */
    public RecyclerView historyList;
    public RelativeLayout emptyView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // framework attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_q_rhistory, container, false);
        // id of the first required view that is missing from the layout
        int i = R.id.i;
        // The checks run in this order: R.id.i, the recycler, the empty layout, then the empty
        // text. A failed check leaves i naming that view; for example, a missing recycler sets i
        // to qr_history_recyclerview before the throw.
        if (ViewFinder.findChildViewById(R.id.i, view) != null) {
            if (ViewFinder.findChildViewById(R.id.qr_history_recyclerview, view) != null) {
                if (ViewFinder.findChildViewById(R.id.qr_rel_is_empty, view) != null) {
                    // i is set before this check, so a missing empty-text view is the one named in
                    // the exception.
                    i = R.id.tv_is_empty;
                    if (ViewFinder.findChildViewById(R.id.tv_is_empty, view) != null) {
                        // The layout root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        historyList = (RecyclerView) relativeLayout.findViewById(R.id.qr_history_recyclerview);
                        emptyView = (RelativeLayout) relativeLayout.findViewById(R.id.qr_rel_is_empty);
                        // With the activity as owner, fragments of the same activity get the same
                        // view model instance.
                        viewModel = new ViewModelProvider(requireActivity()).get(FavouritesViewModel.class);
                        // The view lifecycle owner removes these observers when the view is
                        // destroyed. A recreated view therefore adds fresh observers without
                        // keeping the old ones.
                        viewModel.items.observe(getViewLifecycleOwner(), new HistoryListObserver(2, this));
                        // The hearts are drawn from the favourites cache: keep it current while this
                        // screen is open, and redraw the rows when it changes.
                        viewModel.liveData.observe(getViewLifecycleOwner(), new FavouritesCacheObserver(3));
                        viewModel.liveData.observe(getViewLifecycleOwner(), new Observer<List<FavouriteEntry>>() {
                            @Override
                            public void onChanged(List<FavouriteEntry> favourites) {
                                // The cache can change before an adapter exists, and then nothing
                                // is redrawn.
                                if (historyAdapter != null) {
                                    historyAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                        return relativeLayout;
                    }
                } else {
                    i = R.id.qr_rel_is_empty;
                }
            } else {
                i = R.id.qr_history_recyclerview;
            }
        }
        // Reached only when one of the checks fails, since the success path returns inside the
        // innermost check.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void addFavourite(int id, String type, String content, String barcodeName) {
        // Any exception while building or queuing the write is printed and shown as a toast with
        // its message, and no write is queued.
        try {
            // The constructor takes content before type, the reverse of this method's parameter
            // order.
            FavouriteEntry fav = new FavouriteEntry(id, content, type, barcodeName);
            Application application = requireActivity().getApplication();
            ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
            // This provider is scoped to the fragment and uses the application factory. It
            // therefore yields a FavouritesViewModel instance separate from the activity-scoped
            // viewModel field, and only its repository is used.
            FavouritesViewModel favViewModel = new ViewModelProvider(this, factory).get(FavouritesViewModel.class);
            HistoryRepository repository = favViewModel.repository;
            // The write runs off the main thread. This uses task kind 1, while removeFavourite uses
            // kind 0.
            QRScanner.executor.execute(new FavouriteWriteTask(repository, fav, 1));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void removeFavourite(FavouriteEntry favourite, int position) {
        // Uses the activity-scoped viewModel field, so this throws NullPointerException if called
        // before onCreateView set it.
        HistoryRepository repository = viewModel.repository;
        QRScanner.executor.execute(new FavouriteWriteTask(repository, favourite, 0));
    }
}
