package app.data;

public final class LockCategoryTask implements Runnable {
    public final AppRepository repository;
    public final int category;

    public LockCategoryTask(final AppRepository repository, final int category) {
        this.repository = repository;
        this.category = category;
    }

    @Override
    public void run() {
        CategoryStore dao  = repository.database.getCategoryStore();
        // Unlocks the decorator row by id, then passes that same id to updateCount.
        dao.deleteById(category);
        repository.updateCount.postValue(category);
    }
}
