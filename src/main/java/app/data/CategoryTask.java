package app.data;


// Runs one of two merged tasks, chosen by kind.
public final class CategoryTask implements Runnable {
    /**
     * Selects the branch in run(): 0 updates an entry.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CategoryTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppRepository repository = (AppRepository) first;
                CategoryItem entry = (CategoryItem) second;

                // The entry is written before selectedId changes, so observers of selectedId read
                // the updated row.
                repository.database.getEntryDao().updateEntry(entry);
                repository.selectedId.postValue(1);
                break;
        }
    }
}
