/*
 * Implements CategoryStore over the TextDecorator table using a shared RoomDatabase.
 * findByExtraCatId and getAll run pooled queries and map each row into a new DecoratorItem with
 * identical column handling. insert upserts one item through TextDecoratorInsertAdapter inside its
 * own transaction. deleteById runs TextDecoratorUnlockStatement, which only clears isLocked and
 * removes no row. Every method calls assertNotSuspendingTransaction before touching the database.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;


import java.util.ArrayList;

public final class TextDecoratorDao implements CategoryStore {
    /**
     * Shared by both queries, the insert adapter and the unlock statement.
     */
    public final RoomDatabase database;

    /**
     * Builds the INSERT OR REPLACE statement used by insert().
     */
    public final TextDecoratorInsertAdapter insertAdapter;

    /**
     * One shared statement, acquired and released on each deleteById call.
     */
    public final TextDecoratorUnlockStatement unlockStatement;

    public TextDecoratorDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new TextDecoratorInsertAdapter(database);
        this.unlockStatement = new TextDecoratorUnlockStatement(database);
    }

    @Override
    public final ArrayList findByExtraCatId(int type) {
        // type is bound as a long. With no ORDER BY, the row order is whatever SQLite returns, so
        // callers should not rely on it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TextDecorator where type = ?", 1);
        query.bindLong(1, type);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Columns are found by name because of SELECT *, and a missing column throws. This
            // lookup and the mapping below are duplicated in getAll, so a column change must be
            // made in both.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int isLockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int isUnicodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isUnicode");
            int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int startTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startText");
            int endTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endText");
            int appendCharColumn = CursorUtil.getColumnIndexOrThrow(cursor, "appendChar");
            int onRightCharColumn = CursorUtil.getColumnIndexOrThrow(cursor, "onRightChar");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // Sized from the row count; no matching rows gives an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                DecoratorItem decoratorItem = new DecoratorItem();
                decoratorItem.id = cursor.getInt(idColumn);
                // Stored integers map to booleans with any nonzero value read as true, for both
                // isLocked and isUnicode.
                decoratorItem.isLocked = cursor.getInt(isLockedColumn) != 0;
                decoratorItem.type = cursor.getInt(typeColumn);
                decoratorItem.isUnicode = cursor.getInt(isUnicodeColumn) != 0;
                // Each string column checks isNull first so that SQL NULL becomes a Java null.
                if (cursor.isNull(contentColumn)) {
                    decoratorItem.content = null;
                } else {
                    decoratorItem.content = cursor.getString(contentColumn);
                }
                if (cursor.isNull(startTextColumn)) {
                    decoratorItem.startText = null;
                } else {
                    decoratorItem.startText = cursor.getString(startTextColumn);
                }
                if (cursor.isNull(endTextColumn)) {
                    decoratorItem.endText = null;
                } else {
                    decoratorItem.endText = cursor.getString(endTextColumn);
                }
                if (cursor.isNull(appendCharColumn)) {
                    decoratorItem.appendChar = null;
                } else {
                    decoratorItem.appendChar = cursor.getString(appendCharColumn);
                }
                if (cursor.isNull(onRightCharColumn)) {
                    decoratorItem.onRightChar = null;
                } else {
                    decoratorItem.onRightChar = cursor.getString(onRightCharColumn);
                }
                if (cursor.isNull(nameColumn)) {
                    decoratorItem.name = null;
                } else {
                    decoratorItem.name = cursor.getString(nameColumn);
                }
                arrayList.add(decoratorItem);
            }
            return arrayList;
        } finally {
            // Closed and released in finally, so the pooled query returns even if mapping throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final long insert(DecoratorItem decoratorItem) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long rowId = this.insertAdapter.insertAndReturnId(decoratorItem);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    // Clears the lock flag of the row with the given id.
    @Override
    public final void deleteById(int id) {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement unlock = this.unlockStatement;
        // The statement is acquired and bound before the transaction starts, and it must be
        // released afterwards, otherwise the shared compiled statement cannot be reused.
        SupportSQLiteStatement statement = unlock.acquire();
        statement.bindLong(1, (long) id);
        this.database.beginTransaction();
        try {
            // The changed-row count is discarded, so a caller cannot tell whether any row had that
            // id; a missing id changes nothing and raises no error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after endTransaction, on both success and failure.
            unlock.release(statement);
        }
    }

    @Override
    public final ArrayList getAll() {
        // Zero arguments and no WHERE or ORDER BY: every row, in unspecified order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TextDecorator", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int isLockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int isUnicodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isUnicode");
            int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int startTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startText");
            int endTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endText");
            int appendCharColumn = CursorUtil.getColumnIndexOrThrow(cursor, "appendChar");
            int onRightCharColumn = CursorUtil.getColumnIndexOrThrow(cursor, "onRightChar");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // An empty table gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                DecoratorItem decoratorItem = new DecoratorItem();
                decoratorItem.id = cursor.getInt(idColumn);
                decoratorItem.isLocked = cursor.getInt(isLockedColumn) != 0;
                decoratorItem.type = cursor.getInt(typeColumn);
                decoratorItem.isUnicode = cursor.getInt(isUnicodeColumn) != 0;
                if (cursor.isNull(contentColumn)) {
                    decoratorItem.content = null;
                } else {
                    decoratorItem.content = cursor.getString(contentColumn);
                }
                if (cursor.isNull(startTextColumn)) {
                    decoratorItem.startText = null;
                } else {
                    decoratorItem.startText = cursor.getString(startTextColumn);
                }
                if (cursor.isNull(endTextColumn)) {
                    decoratorItem.endText = null;
                } else {
                    decoratorItem.endText = cursor.getString(endTextColumn);
                }
                if (cursor.isNull(appendCharColumn)) {
                    decoratorItem.appendChar = null;
                } else {
                    decoratorItem.appendChar = cursor.getString(appendCharColumn);
                }
                if (cursor.isNull(onRightCharColumn)) {
                    decoratorItem.onRightChar = null;
                } else {
                    decoratorItem.onRightChar = cursor.getString(onRightCharColumn);
                }
                if (cursor.isNull(nameColumn)) {
                    decoratorItem.name = null;
                } else {
                    // name is the last mapped column. Its null check matches the one in
                    // findByExtraCatId.
                    decoratorItem.name = cursor.getString(nameColumn);
                }
                arrayList.add(decoratorItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
