/*
 * Reads the entries of one type through getByType, posts the list to the repository's categories
 * LiveData, and then sets hasNew to 0 for the category with that id.
 */
package app.data;

import java.util.List;

public final class LoadCategoryTask implements Runnable {
    public final AppRepository repository;
    public final int categoryId;

    public LoadCategoryTask(AppRepository repository, int categoryId) {
        this.repository = repository;
        this.categoryId = categoryId;
    }

    @Override
    public final void run() {
        AppRepository repo = repository;
        int catId = categoryId;

        List<CategoryItem> entries = repo.database.getEntryDao().getByType(catId);
        repo.categories.postValue(entries);
        repo.database.getCategoryDao().updateNewFlag(catId, 0);
    }
}
