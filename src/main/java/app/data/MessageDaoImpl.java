/*
 * Implements the EntryDao reads and writes on the Messages table with Room's low-level helpers.
 * Each read acquires a pooled RoomSQLiteQuery, binds its arguments, opens a cursor and maps every
 * row into a new CategoryItem, then closes the cursor and releases the query in a finally block.
 * Each write goes through one of the four helper objects built in the constructor. That helper's
 * statement is acquired, bound, run inside a transaction and released. A transaction is marked
 * successful only after its statement returns, so an exception rolls it back. Every method first
 * asserts that the caller is not inside a suspending transaction.
 */
package app.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * All state sits in final fields set once in the constructor, so one instance serves many calls;
 * the shared statements are handed out and returned through acquire and release.
 */
@SuppressWarnings("ALL")
public final class MessageDaoImpl implements EntryDao {
    /**
     * Database used for every query and transaction; the four helpers below are built on this same
     * instance.
     */
    public final RoomDatabase database;

    /**
     * Supplies the INSERT OR REPLACE statement used by insertEntry and insertAll.
     */
    public final MessageInsertionAdapter insertionAdapter;

    /**
     * Supplies the UPDATE that rewrites all nine columns of one row; only updateEntry uses it.
     */
    public final MessageUpdateAdapter updateAdapter;

    /**
     * Shared statement that sets Lock to 0 for one _id; only countByType uses it.
     */
    public final SetLockStatement setLockStatement;

    /**
     * Shared statement that deletes rows by PostId; only deleteByPostId uses it.
     */
    public final DeleteByPostIdStatement deleteByPostIdStatement;

    /**
     * Builds each helper once against the given database, so the same statement holders are reused
     * on every call.
     */
    public MessageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MessageDaoImpl.MessageInsertionAdapter(database);
        this.updateAdapter = new MessageDaoImpl.MessageUpdateAdapter(database);
        this.setLockStatement = new MessageDaoImpl.SetLockStatement(database);
        this.deleteByPostIdStatement = new MessageDaoImpl.DeleteByPostIdStatement(database);
    }

    /**
     * Returns every message whose Category equals id, highest cTime first; an id with no rows
     * gives an empty list, not null.
     */
    @Override
    public ArrayList<CategoryItem> getByType(int id) {
        final String _sql = "SELECT * FROM Messages WHERE Category = ? order by cTime DESC";
        // The second argument is the number of placeholders and must match the count of ? marks in
        // the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final RoomDatabase _db = database;
        _db.assertNotSuspendingTransaction();
        // The query runs here; from this point the cursor must be closed and the query released,
        // which the finally block does.
        final Cursor _cursor = DBUtil.query(_db, _statement, false);
        try {
            // Column positions are looked up once by name before the loop; a missing column throws
            // here instead of yielding wrong values later.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "Bookmark");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "PostId");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "Language");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "Read");
            final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "Lock");
            final int _cursorIndexOfCTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cTime");
            // Sized to the row count so the list does not grow while rows are added.
            final ArrayList<CategoryItem> _result = new ArrayList<CategoryItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryItem _item;
                _item = new CategoryItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpCategory;
                _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                _item.setCategory(_tmpCategory);
                final String _tmpDescription;
                // Description is the only column checked for NULL; every other column is read with
                // getInt.
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final int _tmpBookmark;
                _tmpBookmark = _cursor.getInt(_cursorIndexOfBookmark);
                _item.setBookmark(_tmpBookmark);
                final int _tmpPostId;
                _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
                _item.setPostId(_tmpPostId);
                final int _tmpLanguage;
                _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
                _item.setLanguage(_tmpLanguage);
                final int _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                _item.setRead(_tmpRead);
                final int _tmpLock;
                _tmpLock = _cursor.getInt(_cursorIndexOfLock);
                _item.setLock(_tmpLock);
                final int _tmpCTime;
                _tmpCTime = _cursor.getInt(_cursorIndexOfCTime);
                _item.setCTime(_tmpCTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on exception alike, so neither the cursor nor the pooled query
            // is left open if a getter throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Rewrites the row whose _id equals entries.getId() with all of the item's fields and returns
     * how many rows changed: 1 on a match, 0 when no row has that id.
     */
    @Override
    public int updateEntry(CategoryItem entries) {
        database.assertNotSuspendingTransaction();
        int _total = 0;
        database.beginTransaction();
        try {
            // The shared update statement is taken inside the transaction and given back in the
            // inner finally, even if binding or executing throws.
            final SupportSQLiteStatement _stmt = updateAdapter.acquire();
            final int _count;
            try {
                updateAdapter.bind(_stmt, entries);
                // With UPDATE OR ABORT a constraint conflict raises an exception, so
                // setTransactionSuccessful is skipped and the change is rolled back.
                _count = _stmt.executeUpdateDelete();
            } finally {
                updateAdapter.release(_stmt);
            }
            // _total starts at 0 and receives one count, so the result equals _count for this
            // single-item update.
            _total += _count;
            database.setTransactionSuccessful();
            return _total;
        } finally {
            // Commits only if setTransactionSuccessful ran; otherwise the update is rolled back.
            database.endTransaction();
        }
    }

    /**
     * Deletes every message with the given PostId and returns how many went, 0 when none matched;
     * the statement is bound before the transaction begins and released only after it ends.
     */
    @Override
    public int deleteByPostId(int postId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByPostIdStatement.acquire();
        // Index 1 is the single ? in the DELETE; SQL placeholders count from 1.
        _stmt.bindLong(1, postId);
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            // Released after endTransaction, so the statement goes back to its holder whether the
            // delete succeeded or threw.
            deleteByPostIdStatement.release(_stmt);
        }
    }

    /**
     * Inserts or replaces one message and returns the row id of the written row; an item id of 0
     * is sent to the database as NULL.
     */
    @Override
    public long insertEntry(CategoryItem item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insertAndReturnId acquires, binds through MessageInsertionAdapter.bind, executes and
            // releases the insert statement itself.
            long _result = insertionAdapter.insertAndReturnId(item);
            database.setTransactionSuccessful();
            return  _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Full-text search that joins each message to its MessagesFTS row by rowid and keeps rows in
     * category type whose indexed Description matches key; with no ORDER BY the row order is
     * unspecified.
     */
    @Override
    public ArrayList<CategoryItem> getByTypeAndKey(int type, String key) {
        final String _sql = "SELECT * FROM Messages JOIN  "
                + "MessagesFTS ON Messages._id = MessagesFTS.rowid "
                + "WHERE Messages.Category = ? AND MessagesFTS.Description MATCH ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        // A null key is bound as SQL NULL rather than skipped, which keeps the two placeholders in
        // line.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        final RoomDatabase _db = database;
        _db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(_db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "Bookmark");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "PostId");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "Language");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "Read");
            final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "Lock");
            final int _cursorIndexOfCTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cTime");
            final ArrayList<CategoryItem> _result = new ArrayList<CategoryItem>(_cursor.getCount());
            // The mapping below is the same nine-column copy used by every reader here, so a
            // schema change has to be repeated in each of them.
            while (_cursor.moveToNext()) {
                final CategoryItem _item;
                _item = new CategoryItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpCategory;
                _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                _item.setCategory(_tmpCategory);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final int _tmpBookmark;
                _tmpBookmark = _cursor.getInt(_cursorIndexOfBookmark);
                _item.setBookmark(_tmpBookmark);
                final int _tmpPostId;
                _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
                _item.setPostId(_tmpPostId);
                final int _tmpLanguage;
                _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
                _item.setLanguage(_tmpLanguage);
                final int _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                _item.setRead(_tmpRead);
                final int _tmpLock;
                _tmpLock = _cursor.getInt(_cursorIndexOfLock);
                _item.setLock(_tmpLock);
                final int _tmpCTime;
                _tmpCTime = _cursor.getInt(_cursorIndexOfCTime);
                _item.setCTime(_tmpCTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns messages that match both a category and a language, highest cTime first; for
     * example, type 3 and lang 1 select only rows with Category 3 and Language 1.
     */
    @Override
    public ArrayList<CategoryItem> getByTypeRange(int type, int lang) {
        final String _sql = "SELECT * FROM Messages WHERE Category = ? and Language = ? " +
                " order by cTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Arguments bind by position: 1 is Category and 2 is Language, following the order of the
        // ? marks in the SQL.
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        _statement.bindLong(_argIndex, lang);
        final RoomDatabase _db = database;
        _db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(_db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "Bookmark");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "PostId");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "Language");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "Read");
            final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "Lock");
            final int _cursorIndexOfCTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cTime");
            final ArrayList<CategoryItem> _result = new ArrayList<CategoryItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryItem _item;
                _item = new CategoryItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpCategory;
                _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                _item.setCategory(_tmpCategory);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final int _tmpBookmark;
                _tmpBookmark = _cursor.getInt(_cursorIndexOfBookmark);
                _item.setBookmark(_tmpBookmark);
                final int _tmpPostId;
                _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
                _item.setPostId(_tmpPostId);
                final int _tmpLanguage;
                _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
                _item.setLanguage(_tmpLanguage);
                final int _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                _item.setRead(_tmpRead);
                final int _tmpLock;
                _tmpLock = _cursor.getInt(_cursorIndexOfLock);
                _item.setLock(_tmpLock);
                final int _tmpCTime;
                _tmpCTime = _cursor.getInt(_cursorIndexOfCTime);
                _item.setCTime(_tmpCTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the messages in one category that have Bookmark set to 1; the argument is compared
     * with the Category column, not PostId, and no order is imposed.
     */
    @Override
    public ArrayList<CategoryItem> getByCategory(int postId) {
        // Only a Bookmark of exactly 1 counts; any other value, 0 or 2 alike, is left out.
        final String _sql = "SELECT * FROM Messages WHERE Bookmark = 1 and Category = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, postId);
        final RoomDatabase _db = database;
        _db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(_db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "Bookmark");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "PostId");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "Language");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "Read");
            final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "Lock");
            final int _cursorIndexOfCTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cTime");
            // With no bookmarked rows in the category, the list is created empty and returned as
            // such.
            final ArrayList<CategoryItem> _result = new ArrayList<CategoryItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryItem _item;
                _item = new CategoryItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpCategory;
                _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                _item.setCategory(_tmpCategory);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final int _tmpBookmark;
                _tmpBookmark = _cursor.getInt(_cursorIndexOfBookmark);
                _item.setBookmark(_tmpBookmark);
                final int _tmpPostId;
                _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
                _item.setPostId(_tmpPostId);
                final int _tmpLanguage;
                _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
                _item.setLanguage(_tmpLanguage);
                final int _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                _item.setRead(_tmpRead);
                final int _tmpLock;
                _tmpLock = _cursor.getInt(_cursorIndexOfLock);
                _item.setLock(_tmpLock);
                final int _tmpCTime;
                _tmpCTime = _cursor.getInt(_cursorIndexOfCTime);
                _item.setCTime(_tmpCTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts or replaces the whole list in one transaction and returns one row id per item in
     * list order; if any insert throws, none of them is kept.
     */
    @Override
    public long[] insertAll(ArrayList<CategoryItem> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // An empty list gives an empty array and commits an empty transaction.
            long [] _result = insertionAdapter.insertAndReturnIdsArray(items);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns every row of Messages with no filter, highest cTime first, loading the whole table
     * into one list.
     */
    @Override
    public ArrayList<CategoryItem> getAll() {
        final String _sql = "SELECT * FROM Messages "
                + " order by cTime DESC";
        // No placeholders, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final RoomDatabase _db = database;
        _db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(_db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "Bookmark");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "PostId");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "Language");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "Read");
            final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "Lock");
            final int _cursorIndexOfCTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cTime");
            final ArrayList<CategoryItem> _result = new ArrayList<CategoryItem>(_cursor.getCount());
            // On an empty table the loop body never runs and an empty list is returned.
            while (_cursor.moveToNext()) {
                final CategoryItem _item;
                _item = new CategoryItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpCategory;
                _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                _item.setCategory(_tmpCategory);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final int _tmpBookmark;
                _tmpBookmark = _cursor.getInt(_cursorIndexOfBookmark);
                _item.setBookmark(_tmpBookmark);
                final int _tmpPostId;
                _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
                _item.setPostId(_tmpPostId);
                final int _tmpLanguage;
                _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
                _item.setLanguage(_tmpLanguage);
                final int _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                _item.setRead(_tmpRead);
                final int _tmpLock;
                _tmpLock = _cursor.getInt(_cursorIndexOfLock);
                _item.setLock(_tmpLock);
                final int _tmpCTime;
                _tmpCTime = _cursor.getInt(_cursorIndexOfCTime);
                _item.setCTime(_tmpCTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes rather than reads: sets Lock to 0 on the row whose _id equals the argument and
     * returns the number of rows changed; for example, 17 clears Lock on the row with _id 17.
     */
    @Override
    public int countByType(int postId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = setLockStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, postId);
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            // Released after the transaction ends, on success or failure alike.
            setLockStatement.release(_stmt);
        }
    }

    // Picks one random message of the given language, skipping category 1000
    @Override
    public CategoryItem[] getArrayByType(int lang) {
        // The start point is abs(RANDOM()) modulo the largest eligible rowid; for example, a
        // maximum of 500 and a random value of 1234 give 234, and LIMIT 1 returns the first
        // eligible row whose rowid is at least 234.
        final String _sql = "Select * from Messages WHERE Category != 1000" +
                " AND Language = ? " +
                "AND _ROWID_ >= ( abs(RANDOM()) % ( SELECT MAX(_ROWID_) FROM Messages WHERE Category != 1000 AND Language = ?)) " +
                "LIMIT 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The language is bound twice because the outer filter and the MAX subquery each have
        // their own placeholder.
        _statement.bindLong(_argIndex, lang);
        _argIndex = 2;
        _statement.bindLong(_argIndex, lang);
        final RoomDatabase _db = database;
        _db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(_db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "Bookmark");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "PostId");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "Language");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "Read");
            final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "Lock");
            final int _cursorIndexOfCTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cTime");
            // The array is sized from the cursor, which LIMIT 1 caps at one row; when no row
            // qualifies, MAX yields NULL, the comparison fails and an empty array comes back.
            final CategoryItem[] _result = new CategoryItem[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final CategoryItem _item;
                _item = new CategoryItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpCategory;
                _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                _item.setCategory(_tmpCategory);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final int _tmpBookmark;
                _tmpBookmark = _cursor.getInt(_cursorIndexOfBookmark);
                _item.setBookmark(_tmpBookmark);
                final int _tmpPostId;
                _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
                _item.setPostId(_tmpPostId);
                final int _tmpLanguage;
                _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
                _item.setLanguage(_tmpLanguage);
                final int _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                _item.setRead(_tmpRead);
                final int _tmpLock;
                _tmpLock = _cursor.getInt(_cursorIndexOfLock);
                _item.setLock(_tmpLock);
                final int _tmpCTime;
                _tmpCTime = _cursor.getInt(_cursorIndexOfCTime);
                _item.setCTime(_tmpCTime);
                _result[_index] = _item;
                // _index marks the next free slot and cannot pass the array length, since the
                // array has exactly getCount() slots.
                _index ++;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds a CategoryItem to the insert statement; placeholders 1 to 9 follow the column list in
     * createQuery.
     */
    public static final class MessageInsertionAdapter extends EntityInsertionAdapter<CategoryItem> {
        public MessageInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        @NonNull
        protected String createQuery() {
            // nullif(?, 0) stores NULL in place of an id of 0, and OR REPLACE replaces a row that
            // conflicts on a unique key instead of raising an error.
            return "INSERT OR REPLACE INTO `Messages` (`_id`,`Category`,`Description`,`Bookmark`,`PostId`,`Language`,`Read`,`Lock`,`cTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SupportSQLiteStatement stmt,
                            CategoryItem value) {
            // The bind order must match the column list; changing one without the other puts
            // values into the wrong columns.
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getCategory());
            // Description is the only value that may be null, and it is bound as SQL NULL.
            if (value.getDescription() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.getDescription());
            }
            stmt.bindLong(4, value.getBookmark());
            stmt.bindLong(5, value.getPostId());
            stmt.bindLong(6, value.getLanguage());
            stmt.bindLong(7, value.getRead());
            stmt.bindLong(8, value.getLock());
            stmt.bindLong(9, value.getCTime());
        }
    }

    /**
     * Binds all nine columns plus the key for the WHERE clause, ten placeholders in all.
     */
    public static final class MessageUpdateAdapter extends EntityDeletionOrUpdateAdapter<CategoryItem>{
        public MessageUpdateAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        @NonNull
        protected String createQuery() {
            // _id is both assigned and used to find the row, and both take getId(), so the key
            // itself does not change; OR ABORT stops the statement on a constraint conflict.
            return "UPDATE OR ABORT `Messages` SET " +
                    "`_id` = ?," +
                    "`Category` = ?," +
                    "`Description` = ?," +
                    "`Bookmark` = ?," +
                    "`PostId` = ?," +
                    "`Language` = ?," +
                    "`Read` = ?," +
                    "`Lock` = ?," +
                    "`cTime` = ? " +
                    "WHERE `_id` = ?";
        }

        @Override
        protected void bind(SupportSQLiteStatement stmt,
                            CategoryItem value) {
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getCategory());
            if (value.getDescription() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.getDescription());
            }
            stmt.bindLong(4, value.getBookmark());
            stmt.bindLong(5, value.getPostId());
            stmt.bindLong(6, value.getLanguage());
            stmt.bindLong(7, value.getRead());
            stmt.bindLong(8, value.getLock());
            stmt.bindLong(9, value.getCTime());
            // Placeholder 10 feeds WHERE _id = ? and so picks which row is rewritten.
            stmt.bindLong(10, value.getId());
        }
    }

    /**
     * One reusable UPDATE with a single placeholder for the row's _id.
     */
    public static final class SetLockStatement extends SharedSQLiteStatement {

        public SetLockStatement(RoomDatabase database) {
            super(database);
        }

        @Override
        @NonNull
        protected String createQuery() {
            // Lock is always set to 0; there is no placeholder for another value.
            final String _query = "UPDATE Messages SET LOCK = 0 where _id = ?";
            return _query;
        }
    }

    /**
     * One reusable DELETE keyed on the PostId column; every row with the bound value is removed.
     */
    public static final class DeleteByPostIdStatement extends SharedSQLiteStatement {

        public DeleteByPostIdStatement(RoomDatabase database) {
            super(database);
        }

        @Override
        @NonNull
        protected String createQuery() {
            // SQLite matches column names without regard to case, so postId here refers to the
            // PostId column.
            final String _query = "DELETE FROM Messages where postId = ?";
            return _query;
        }
    }
}
