/*
 * Implements CategoryDao over Room with hand-written SQL, mapping result rows field by field into
 * CategoryWithCount objects. Both queries join each Messages row to its category and to the
 * Messages rows with the same _id. They group by category name and return the category's columns
 * plus a quote_count, highest Sort first. insert goes through the replacing adapter and
 * updateNewFlag through a shared prepared statement, each in its own transaction. Every method
 * asserts it is not inside a suspending transaction before touching the database.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;


import java.util.ArrayList;

public final class CategoryDaoImpl implements CategoryDao {
    public final RoomDatabase database;
    /**
     * INSERT OR REPLACE adapter used by insert, so an existing _id is overwritten rather than
     * rejected.
     */
    public final CategoryInsertOrReplaceAdapter __insertionAdapterOfCategory_1;
    /**
     * Shared UPDATE for hasNew; each call must acquire and then release it so later calls can
     * reuse it.
     */
    public final CategoryNewFlagUpdater __preparedStmtOfUpdateNewFlag;

    public CategoryDaoImpl(RoomDatabase __db) {
        this.database = __db;
        new CategoryInsertAdapter(__db);
        this.__insertionAdapterOfCategory_1 = new CategoryInsertOrReplaceAdapter(__db);
        this.__preparedStmtOfUpdateNewFlag = new CategoryNewFlagUpdater(__db);
    }

    /**
     * Returns the categories with this ExtraCatId that have at least one message, one row per
     * category name. count(q2.Category) counts the joined message rows of each group, so a
     * category with 3 messages, each with its own _id, gets quote_count 3. Because grouping is by
     * name, two categories sharing a name fold into one row, and the other columns come from one
     * of them. No match gives an empty list.
     */
    @Override
    public final ArrayList<CategoryWithCount> findByExtraCatId(int extraCatId) {
        final String _sql = "select c.*, count(q2.Category) as quote_count  from Messages q1 inner join Category c on (q1.Category = c._id and c.ExtraCatId = ?) inner join Messages q2 on (q1._id = q2._id) group by c.Category order by C.Sort DESC ";
        // One bind argument; the release in finally hands the query back to Room's pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, extraCatId);
        // Fails fast when called inside a suspending transaction, where this blocking query is not
        // allowed.
        database.assertNotSuspendingTransaction();
        // false returns the database cursor directly instead of an in-memory copy, so it must be
        // closed in finally.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Indexes are resolved once by name before the loop; a column missing from the result
            // throws instead of reading the wrong one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "Sort");
            final int _cursorIndexOfExtraCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "ExtraCatId");
            final int _cursorIndexOfBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "BundleName");
            final int _cursorIndexOfIconFile = CursorUtil.getColumnIndexOrThrow(_cursor, "iconFile");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "Icon");
            final int _cursorIndexOfHasNew = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNew");
            final int _cursorIndexOfQuoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_count");
            // Sized to the row count; zero rows yields an empty list, never null.
            final ArrayList<CategoryWithCount> _result = new ArrayList<CategoryWithCount>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryWithCount _item;
                _item = new CategoryWithCount();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpCategory;
                // Text columns keep SQL NULL as Java null; the integer columns are read without a
                // null check.
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _item.category = _tmpCategory;
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.description = _tmpDescription;
                final int _tmpSort;
                _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                _item.sort = _tmpSort;
                final long _tmpExtraCatId;
                _tmpExtraCatId = _cursor.getLong(_cursorIndexOfExtraCatId);
                _item.extraCatId = _tmpExtraCatId;
                final String _tmpBundleName;
                if (_cursor.isNull(_cursorIndexOfBundleName)) {
                    _tmpBundleName = null;
                } else {
                    _tmpBundleName = _cursor.getString(_cursorIndexOfBundleName);
                }
                _item.bundleName = _tmpBundleName;
                final String _tmpIconFile;
                if (_cursor.isNull(_cursorIndexOfIconFile)) {
                    _tmpIconFile = null;
                } else {
                    _tmpIconFile = _cursor.getString(_cursorIndexOfIconFile);
                }
                _item.iconFile = _tmpIconFile;
                final int _tmpIcon;
                _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                _item.icon = _tmpIcon;
                final int _tmpHasNew;
                _tmpHasNew = _cursor.getInt(_cursorIndexOfHasNew);
                _item.hasNew = _tmpHasNew;
                final int _tmpQuoteCount;
                // quote_count comes from the SELECT's aggregate, not from the Category table,
                // which is why only CategoryWithCount has the field.
                _tmpQuoteCount = _cursor.getInt(_cursorIndexOfQuoteCount);
                _item.quoteCount = _tmpQuoteCount;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the SQLite row id. An id of 0 is bound as NULL through nullif, so SQLite assigns the
     * next row id; a nonzero id that already exists replaces that row.
     */
    @Override
    public final long insert(Category category) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final long _result = __insertionAdapterOfCategory_1.insertAndReturnId(category);
            // endTransaction commits only if this ran, so an exception from the insert rolls the
            // insert back.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets hasNew to isNew where _id equals id and returns the changed-row count, which is 0 when
     * no row has that id.
     */
    @Override
    public final int updateNewFlag(int id, int isNew) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNewFlag.acquire();
        int _argIndex = 1;
        // Placeholder order follows the SQL, hasNew first and _id second, the reverse of the
        // parameter order.
        _stmt.bindLong(_argIndex, isNew);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            // Released after the transaction ends, on both paths, so the next call can reuse the
            // statement.
            __preparedStmtOfUpdateNewFlag.release(_stmt);
        }
    }

    /**
     * Like findByExtraCatId, but with no ExtraCatId filter and with q1 limited to Bookmark = 1.
     * quote_count therefore counts bookmarked messages, and categories without any are left out.
     * Example: 5 messages with 2 bookmarked gives quote_count 2.
     */
    @Override
    public final ArrayList<CategoryWithCount> getAll() {
        final String _sql = "select c.*, count(q2.Category) as quote_count  from Messages q1 inner join Category c on (q1.Category = c._id and q1.Bookmark = 1) inner join Messages q2 on (q1._id = q2._id) group by c.Category order by C.Sort DESC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "Sort");
            final int _cursorIndexOfExtraCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "ExtraCatId");
            final int _cursorIndexOfBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "BundleName");
            final int _cursorIndexOfIconFile = CursorUtil.getColumnIndexOrThrow(_cursor, "iconFile");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "Icon");
            final int _cursorIndexOfHasNew = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNew");
            final int _cursorIndexOfQuoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_count");
            final ArrayList<CategoryWithCount> _result = new ArrayList<CategoryWithCount>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryWithCount _item;
                _item = new CategoryWithCount();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _item.category = _tmpCategory;
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.description = _tmpDescription;
                final int _tmpSort;
                _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                _item.sort = _tmpSort;
                final long _tmpExtraCatId;
                _tmpExtraCatId = _cursor.getLong(_cursorIndexOfExtraCatId);
                _item.extraCatId = _tmpExtraCatId;
                final String _tmpBundleName;
                if (_cursor.isNull(_cursorIndexOfBundleName)) {
                    _tmpBundleName = null;
                } else {
                    _tmpBundleName = _cursor.getString(_cursorIndexOfBundleName);
                }
                _item.bundleName = _tmpBundleName;
                final String _tmpIconFile;
                if (_cursor.isNull(_cursorIndexOfIconFile)) {
                    _tmpIconFile = null;
                } else {
                    _tmpIconFile = _cursor.getString(_cursorIndexOfIconFile);
                }
                _item.iconFile = _tmpIconFile;
                final int _tmpIcon;
                _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                _item.icon = _tmpIcon;
                final int _tmpHasNew;
                _tmpHasNew = _cursor.getInt(_cursorIndexOfHasNew);
                _item.hasNew = _tmpHasNew;
                final int _tmpQuoteCount;
                _tmpQuoteCount = _cursor.getInt(_cursorIndexOfQuoteCount);
                _item.quoteCount = _tmpQuoteCount;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
