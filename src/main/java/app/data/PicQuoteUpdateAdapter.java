/*
 * Binds a MessageRef to an UPDATE that rewrites all eleven PicQuotesTable columns of the row
 * selected by _id. PicQuoteDaoImpl.updateEntry acquires this statement, binds it, executes it and
 * releases it inside its transaction.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PicQuoteUpdateAdapter extends EntityDeletionOrUpdateAdapter<MessageRef> {
    public PicQuoteUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation undo this statement's changes and raise an error.
        // Because `_id` is both set and matched from the same field, the row keeps its id.
        return "UPDATE OR ABORT `PicQuotesTable` SET `_id` = ?,`isLocked` = ?,`productId` = ?,`catKey` = ?,`msgKey` = ?,`name` = ?,`path` = ?,`files` = ?,`cTime` = ?,`read` = ?,`Bookmark` = ? WHERE `_id` = ?";
    }

    public final void bind(SupportSQLiteStatement statement, MessageRef entity) {
        MessageRef messageRef = (MessageRef) entity;
        // The first eleven binds use the same order and encoding as PicQuoteInsertAdapter, with
        // booleans as 1 or 0 and null strings as NULL. Only parameter 12 is extra.
        statement.bindLong(1, (long) messageRef.id);
        statement.bindLong(2, messageRef.isLocked ? 1 : 0);
        String productId = messageRef.productId;
        if (productId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, productId);
        }
        String catKey = messageRef.catKey;
        if (catKey == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, catKey);
        }
        String msgKey = messageRef.msgKey;
        if (msgKey == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, msgKey);
        }
        String name = messageRef.name;
        if (name == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, name);
        }
        String path = messageRef.path;
        if (path == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, path);
        }
        String files = messageRef.files;
        if (files == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, files);
        }
        // cTime is bound as a long, while read is an int widened to long, so both reach SQLite as
        // integers.
        statement.bindLong(9, messageRef.cTime);
        statement.bindLong(10, (long) messageRef.read);
        statement.bindLong(11, messageRef.bookmark ? 1 : 0);
        // WHERE `_id` = ?
        statement.bindLong(12, (long) messageRef.id);
    }
}
