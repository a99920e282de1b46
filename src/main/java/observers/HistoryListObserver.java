package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import app.adapters.HistoryAdapter;
import app.adapters.HistoryAdapter2;
import app.fragments.HistoryFragment;
import app.fragments.HistoryFragment2;
import data.QrHistoryItem;
import data.ScanHistoryItem;

/**
 * Builds the list adapter each time a history list changes: kind 2 the created codes of
 * HistoryFragment, kind 3 the scanned codes of HistoryFragment2, with the empty view when there are none.
 */
public final class HistoryListObserver implements Observer<List<?>> {
    public final int kind;
    public final Object host;

    public HistoryListObserver(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(List<?> list) {
        if (kind == 2) {
            HistoryFragment f = (HistoryFragment) host;
            f.historyAdapter = new HistoryAdapter2(f.requireActivity(), (List<QrHistoryItem>) list, f, f, f);
            f.historyList.setAdapter(f.historyAdapter);
            f.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            HistoryFragment2 f = (HistoryFragment2) host;
            f.historyAdapter = new HistoryAdapter(f.requireActivity(), (List<ScanHistoryItem>) list, f);
            f.historyRecycler.setAdapter(f.historyAdapter);
            f.emptyStateLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
