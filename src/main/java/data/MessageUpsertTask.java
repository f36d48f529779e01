package data;

import app.data.AppRepository;
import app.data.CategoryItem;
import app.data.EntryDao;
import app.data.MessageItem;

/**
 * Stores a message the content sync received (kind 2, the one the sync runs): the row with the
 * message's PostId, if any, is replaced by the new one, unread and not bookmarked.
 */
public final class MessageUpsertTask implements Runnable {
    public final int kind;
    public final AppRepository repository;
    public final MessageItem message;

    public MessageUpsertTask(int kind, AppRepository repository, MessageItem message) {
        this.kind = kind;
        this.repository = repository;
        this.message = message;
    }

    @Override
    public void run() {
        CategoryItem item = new CategoryItem();
        item.category = message.categoryId;
        item.text = message.text;
        item.postId = message.postId;
        item.language = message.likes;
        item.locked = message.locked;
        item.cTime = message.syncTime;
        EntryDao dao = repository.database.getEntryDao();
        repository.database.runInTransaction(() -> {
            dao.deleteByPostId(item.postId);
            dao.insertEntry(item);
        });
    }
}
