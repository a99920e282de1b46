package callbacks;

/**
 * The host of a created-codes list (HistoryAdapter2.itemClickHandler): the HistoryFragment that opens
 * a tapped row and owns the row delete dialog.
 */
public interface ItemClickHandler {
}
