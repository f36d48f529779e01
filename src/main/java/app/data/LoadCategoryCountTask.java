/*
 * Fetches entries through getByTypeRange with categoryId and count, posts them to the repository's
 * categories LiveData, then clears that category's hasNew flag.
 */
package app.data;

import java.util.List;

public final class LoadCategoryCountTask implements Runnable {
    public final AppRepository repository;
    public final int categoryId;
    public final int count;

    public LoadCategoryCountTask(AppRepository repository, int categoryId, int count) {
        this.repository = repository;
        this.categoryId = categoryId;
        this.count = count;
    }

    @Override
    public final void run() {
        AppRepository repo = repository;
        int count2 = count;
        int catId = categoryId;

        List<CategoryItem> entriesRange = repo.database.getEntryDao().getByTypeRange(catId, count2);
        repo.categories.postValue(entriesRange);
        // Runs after the post; if the query throws, neither the post nor this update happens.
        repo.database.getCategoryDao().updateNewFlag(catId, 0);
    }
}
