/*
 * Builds the scan history screen. It inflates the layout, finds the list and empty-state views,
 * and registers two observers on a FavouritesViewModel. The observers follow the view's lifecycle,
 * and the fragment hands itself to the list observer as its HistoryPresenter.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import observers.HistoryListObserver;

import app.adapters.HistoryAdapter;

import callbacks.HistoryPresenter;

import com.pelreria.qrcodegenerator.R;

import events.FavouritesCacheObserver;

import data.FavouritesViewModel;

public class HistoryFragment2 extends Fragment implements HistoryPresenter {

   public static final int defaultMode;

   static {
      defaultMode = 0;
   }

   public FavouritesViewModel historyViewModel;
   public RecyclerView historyRecycler;
   public HistoryAdapter historyAdapter;
   public RelativeLayout emptyStateLayout;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      View v = inflater.inflate(R.layout.fragment_scan_history, container, false);
      emptyStateLayout = v.findViewById(R.id.rel_is_empty);
      historyViewModel = new ViewModelProvider(requireActivity()).get(FavouritesViewModel.class);
      historyRecycler = v.findViewById(R.id.scan_history_recyclerview);
      // This replaces the activity-scoped instance fetched above, so both observers below attach
      // to the instance scoped to this fragment.
      historyViewModel = new ViewModelProvider(this).get(FavouritesViewModel.class);
      // Tying observers to the view lifecycle removes them when the view is destroyed, so a
      // rebuilt view never gets duplicates.
      historyViewModel.statusData.observe(getViewLifecycleOwner(), new FavouritesCacheObserver(3));
      historyViewModel.historyData.observe(getViewLifecycleOwner(), new HistoryListObserver(3, this));
      return v;
   }

}
