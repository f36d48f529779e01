package callbacks;

import app.data.CategoryItem;

/** The host of a message list: told when the list is ready, asked for the pro dialog of a locked item. */
public interface MessageListCallback {
    void onListReady();

    void showProDialog(CategoryItem item, int position);
}
