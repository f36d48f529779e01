package callbacks;

import app.data.CategoryItem;

/** Asked to unlock a locked category item, by purchase or by watching a rewarded ad. */
public interface RewardCallbacks {
    void onRewardRequested(CategoryItem item, int category);
}
