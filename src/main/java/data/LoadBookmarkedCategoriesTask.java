package data;

import app.data.AppRepository;
import app.data.CategoryWithCount;

import java.util.List;

/**
 * A repository task chosen by kind, run on the repository's executor. Kind 2 loads the categories
 * that hold bookmarked messages (the category list's Bookmarks sort) into categoryItems.
 */
public final class LoadBookmarkedCategoriesTask implements Runnable {
    public final int kind;
    public final AppRepository repository;

    public LoadBookmarkedCategoriesTask(int kind, AppRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                List<CategoryWithCount> bookmarked = repository.database.getCategoryDao().getAll();
                repository.categoryItems.postValue(bookmarked);
                break;
            default:
                throw new IllegalArgumentException("No repository task of kind " + kind);
        }
    }
}
