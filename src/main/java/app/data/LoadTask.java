/*
 * Follows the same flow as LoadCategoryTask but queries getByCategory: the entries are posted to
 * categories, then the id goes to updateNewFlag with 0 to clear hasNew.
 */
package app.data;

import java.util.List;

public final class LoadTask implements Runnable {

    public final AppRepository repository;
    public final int categoryId;

    public LoadTask(AppRepository repository, int categoryId) {
        this.repository = repository;
        this.categoryId = categoryId;
    }

    @Override
    public final void run() {
        AppRepository repo = repository;
        int entryId = categoryId;

        List<CategoryItem> entries = repo.database.getEntryDao().getByCategory(entryId);
        repo.categories.postValue(entries);
        repo.database.getCategoryDao().updateNewFlag(entryId, 0);
    }
}
