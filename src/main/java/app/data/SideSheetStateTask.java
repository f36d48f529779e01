package app.data;



import java.util.List;

// Runs one of two merged tasks, chosen by kind.
public final class SideSheetStateTask implements Runnable {
    /**
     * Selects the branch in run(): 0 loads categories.
     */
    public final int kind;
    public final Object owner;
    public final int state;

    /**
     * The parameter order (state, kind, owner) differs from the field order. Callers must pass
     * state first.
     */
    public SideSheetStateTask( int state, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppRepository repository = (AppRepository) owner;
                // In kind 0, state holds the ExtraCatId to filter on.
                int categoryId = state;

                List<CategoryWithCount> entries = repository.database.getCategoryDao().findByExtraCatId(categoryId);
                repository.categoryItems.postValue(entries);
                break;
        }
    }
}
