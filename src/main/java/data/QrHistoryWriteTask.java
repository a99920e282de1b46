package data;

/**
 * Writes one created-code row on QRScanner.executor: op 0 inserts it, op 1 deletes it.
 */
public final class QrHistoryWriteTask implements Runnable {
    public final HistoryRepository repository;
    public final QrHistoryItem item;
    public final int op;

    public QrHistoryWriteTask(HistoryRepository repository, QrHistoryItem item, int op) {
        this.repository = repository;
        this.item = item;
        this.op = op;
    }

    @Override
    public final void run() {
        if (op == 0) {
            repository.insert(item);
        } else {
            repository.delete(item);
        }
    }
}
