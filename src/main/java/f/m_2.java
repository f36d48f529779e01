package f;

import app.data.AppRepository;
import app.data.CategoryWithCount;

import java.util.List;

/**
 * A repository task chosen by kind, run on the repository's executor. Kind 2 loads the categories
 * that hold bookmarked messages (the category list's Bookmarks sort) into categoryItems.
 */
public final class m_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public m_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                AppRepository repository = (AppRepository) owner;
                List<CategoryWithCount> bookmarked = repository.database.getCategoryDao().getAll();
                repository.categoryItems.postValue(bookmarked);
                break;
            default:
                throw new IllegalArgumentException("No repository task of kind " + kind);
        }
    }
}
