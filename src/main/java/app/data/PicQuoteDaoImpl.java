/*
 * Reads and writes MessageRef rows in PicQuotesTable through a shared RoomDatabase. getByCategory
 * runs a pooled query and copies each cursor row into a new MessageRef, in ascending cTime order.
 * insertAll and updateEntry each open their own transaction around an adapter:
 * PicQuoteInsertAdapter for upserts and PicQuoteUpdateAdapter for updates matched by _id. Each
 * public method checks assertNotSuspendingTransaction before it touches the database.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;


import java.util.ArrayList;
import java.util.List;

public final class PicQuoteDaoImpl implements PicQuoteDao {
    /**
     * Shared by the query and both adapters, so every read and write here goes through the same
     * database and its transaction state.
     */
    public final RoomDatabase database;

    public final PicQuoteInsertAdapter insertAdapter;

    public final PicQuoteUpdateAdapter updateAdapter;

    public PicQuoteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new PicQuoteInsertAdapter(database);
        this.updateAdapter = new PicQuoteUpdateAdapter(database);
        new PicQuoteUnlockStatement(database);
    }

    @Override
    public final ArrayList getByCategory(String catKey) {
        // The query is taken from Room's pool with one argument slot and is handed back by
        // release() in the finally block, so it is returned even when mapping fails.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PicQuotesTable where catKey = ? ORDER BY cTime ASC", 1);
        // A null key binds SQL NULL, and `catKey = NULL` is never true in SQL, so a null key
        // returns an empty list rather than the rows whose catKey is NULL.
        if (catKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, catKey);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Columns are looked up by name because the query uses SELECT *, so the table's column
            // order does not matter; a missing column throws instead of reading wrong data.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int isLockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
            int productIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            int catKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "catKey");
            int msgKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "msgKey");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int pathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int filesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "files");
            int cTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cTime");
            int readColumn = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            int bookmarkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "Bookmark");
            // The list is sized from the row count, and an empty result gives an empty list, not
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                MessageRef messageRef = new MessageRef();
                messageRef.id = cursor.getInt(idColumn);
                // Booleans are stored as integers, and any nonzero value reads as true, so 1 and 2
                // both give true.
                messageRef.isLocked = cursor.getInt(isLockedColumn) != 0;
                // String fields check isNull first so that a NULL column becomes a Java null.
                if (cursor.isNull(productIdColumn)) {
                    messageRef.productId = null;
                } else {
                    messageRef.productId = cursor.getString(productIdColumn);
                }
                if (cursor.isNull(catKeyColumn)) {
                    messageRef.catKey = null;
                } else {
                    messageRef.catKey = cursor.getString(catKeyColumn);
                }
                if (cursor.isNull(msgKeyColumn)) {
                    messageRef.msgKey = null;
                } else {
                    messageRef.msgKey = cursor.getString(msgKeyColumn);
                }
                if (cursor.isNull(nameColumn)) {
                    messageRef.name = null;
                } else {
                    messageRef.name = cursor.getString(nameColumn);
                }
                if (cursor.isNull(pathColumn)) {
                    messageRef.path = null;
                } else {
                    messageRef.path = cursor.getString(pathColumn);
                }
                if (cursor.isNull(filesColumn)) {
                    messageRef.files = null;
                } else {
                    messageRef.files = cursor.getString(filesColumn);
                }
                messageRef.cTime = cursor.getLong(cTimeColumn);
                messageRef.read = cursor.getInt(readColumn);
                messageRef.bookmark = cursor.getInt(bookmarkColumn) != 0;
                arrayList.add(messageRef);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query is released on both normal return and exception.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final long[] insertAll(List<MessageRef> list) {
        // The whole batch runs in one transaction. If any insert throws, endTransaction runs
        // without setTransactionSuccessful and the batch is rolled back. Otherwise the returned
        // ids follow the list order, so a list of three items gives three ids.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long[] rowIds = this.insertAdapter.insertAndReturnIdsArray(list);
            this.database.setTransactionSuccessful();
            return rowIds;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final int updateEntry(MessageRef messageRef) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The statement is acquired, bound and executed, then released in the inner finally so
            // the shared statement goes back for reuse even if execution throws.
            PicQuoteUpdateAdapter updateAdapter = this.updateAdapter;
            SupportSQLiteStatement statement = updateAdapter.acquire();
            int updated;
            try {
                updateAdapter.bind(statement, messageRef);
                // Returns the number of rows whose _id matched: 0 when no row has that id.
                updated = statement.executeUpdateDelete();
            } finally {
                updateAdapter.release(statement);
            }
            // Only one statement ran, so the total equals that statement's count.
            int total = updated + 0;
            this.database.setTransactionSuccessful();
            return total;
        } finally {
            this.database.endTransaction();
        }
    }
}
