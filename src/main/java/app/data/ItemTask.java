package app.data;

// Runs one of two merged tasks, chosen by kind.
public final class ItemTask implements Runnable {
    /**
     * Selects the branch in run(): 0 inserts a bundle.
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
        }
    }
}
