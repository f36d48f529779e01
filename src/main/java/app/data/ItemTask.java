package app.data;

// Runs one of two merged tasks, chosen by kind.
public final class ItemTask implements Runnable {
    /**
     * Selects the branch in run(): 0 inserts a bundle, any other value adds deferred to list.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppRepository repository = (AppRepository) first;
                DecoratorItem bundle = (DecoratorItem) second;

                repository.database.getCategoryStore().insert(bundle);
                break;
            default:
                eb.s_2 list = (eb.s_2) first;
                sc.b_2 deferred = (sc.b_2) second;

                // Both the null check and the add run under one lock on list.
                synchronized (list) {
                    // While list.b is null, deferred itself is queued in list.a. Otherwise the
                    // result of get() goes into list.b.
                    if (list.b == null) {
                        list.a.add(deferred);
                    } else {
                        list.b.add(deferred.get());
                    }
                }
                break;
        }
    }
}
