package data;

/**
 * Writes one scan-history row on QRScanner.executor: op 0 inserts it, op 1 deletes it.
 */
public final class ScanHistoryWriteTask implements Runnable {
    public final HistoryRepository repository;
    public final ScanHistoryItem item;
    public final int op;

    public ScanHistoryWriteTask(HistoryRepository repository, ScanHistoryItem item, int op) {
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
