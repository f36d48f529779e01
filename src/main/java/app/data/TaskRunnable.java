package app.data;

// Runs one of two merged tasks, chosen by kind.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 inserts a category.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppRepository repository = (AppRepository) first;
                Category category = (Category) second;

                repository.database.getCategoryDao().insert(category);
                repository.selectedId.postValue(1);
                break;
        }
    }
}
