package listeners;

import app.data.CategoryItem;

/** The host asked to unlock a locked category item. */
public interface CategoryHost {
    void onRewardRequested(CategoryItem item, int category);
}
