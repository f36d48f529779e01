package storage;

/**
 * Holds an event store (as Firebase datatransport's SQLiteEventStore holder): process hands a batch
 * of events to the store.
 */
public final class DataHolder {
    /** Takes a batch of events. */
    public interface Store {
        void process(Iterable events);
    }

    public final Store store;

    public DataHolder(Store store) {
        this.store = store;
    }
}
