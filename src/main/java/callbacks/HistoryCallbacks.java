package callbacks;

/**
 * The host of a created-codes list (HistoryAdapter2.historyListener): the HistoryFragment whose list
 * is observed again when the selection mode ends.
 */
public interface HistoryCallbacks {
}
