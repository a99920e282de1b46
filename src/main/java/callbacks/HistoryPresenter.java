package callbacks;

/**
 * The host of a scanned-codes list (HistoryAdapter.host): the HistoryFragment2 that opens a tapped
 * row and owns the row delete dialog.
 */
public interface HistoryPresenter {
}
