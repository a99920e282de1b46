package data;

/**
 * Writes one favourite row on QRScanner.executor: op 1 inserts it, op 0 deletes it.
 */
public final class FavouriteWriteTask implements Runnable {
    public final HistoryRepository repository;
    public final FavouriteEntry item;
    public final int op;

    public FavouriteWriteTask(HistoryRepository repository, FavouriteEntry item, int op) {
        this.repository = repository;
        this.item = item;
        this.op = op;
    }

    @Override
    public final void run() {
        if (op == 1) {
            repository.insert(item);
        } else {
            repository.delete(item);
        }
    }
}
