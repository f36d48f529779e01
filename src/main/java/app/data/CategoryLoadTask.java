/*
 * Reads the category-store rows for extra category id 0 and posts that list to
 * repository.categoryLists when run.
 */
package app.data;

import java.util.ArrayList;

public final class CategoryLoadTask implements Runnable {
    public final AppRepository repository;
    public final int type;

    public CategoryLoadTask(final AppRepository repository) {
        this.repository = repository;
        // Always 0, so every run loads the same rows.
        type = 0;
    }

    @Override
    public void run() {
        ArrayList<DecoratorItem> arrayList = repository.database.getCategoryStore().findByExtraCatId(type);
        repository.categoryLists.postValue(arrayList);
    }
}
