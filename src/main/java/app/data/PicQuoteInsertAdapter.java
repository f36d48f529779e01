/*
 * Supplies Room with the upsert SQL for PicQuotesTable and binds one MessageRef's fields to its
 * eleven parameters, in the same order as the column list.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PicQuoteInsertAdapter extends EntityInsertionAdapter {
    public PicQuoteInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so an unsaved item with id 0 asks the
        // database to assign _id, while a nonzero id is written as given. OR REPLACE makes a
        // conflict on a unique key overwrite the existing row instead of failing.
        return "INSERT OR REPLACE INTO `PicQuotesTable` (`_id`,`isLocked`,`productId`,`catKey`,`msgKey`,`name`,`path`,`files`,`cTime`,`read`,`Bookmark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity arrives as Object and is cast, so passing anything other than a MessageRef
        // throws ClassCastException.
        MessageRef messageRef = (MessageRef) entity;
        // Parameter indexes are 1-based and follow the column list above, so reordering either the
        // SQL or these binds would shift values into the wrong columns.
        statement.bindLong(1, (long) messageRef.id);
        // Booleans are written as 1 or 0 to match the nonzero-is-true reading in PicQuoteDaoImpl.
        statement.bindLong(2, messageRef.isLocked ? 1 : 0);
        String productId = messageRef.productId;
        // Null strings are bound as SQL NULL rather than passed to bindString.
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
        statement.bindLong(9, messageRef.cTime);
        statement.bindLong(10, (long) messageRef.read);
        // Bookmark is the last column, at index 11, and it closes the eleven placeholders in
        // VALUES.
        statement.bindLong(11, messageRef.bookmark ? 1 : 0);
    }
}
