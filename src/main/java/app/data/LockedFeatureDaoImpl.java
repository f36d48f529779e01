/*
 * Implements LockedFeatureDao against Room with hand-written SQL. Inserts go through an INSERT OR
 * REPLACE adapter and unlocking through a shared UPDATE statement, each in its own transaction.
 * The lookup maps rows into LockedFeature objects. All three methods first assert that they are
 * not inside a suspending transaction.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.dorrolor.love.romance.sms.datastore.AppDatabase;

import java.util.ArrayList;

public final class LockedFeatureDaoImpl implements LockedFeatureDao {
    public final RoomDatabase database;
    /**
     * Replaces on an _id conflict, so inserting an existing id overwrites the stored feature.
     */
    public final LockedFeatureInsertAdapter __insertAdapterOfLockedFeature;
    /**
     * Reusable UPDATE that unlockByProduct acquires and releases on each use.
     */
    public final LockedFeatureUnlockAll __preparedStmtOfUnlockByProduct;

    public LockedFeatureDaoImpl(AppDatabase __db) {
        this.database = __db;
        this.__insertAdapterOfLockedFeature = new LockedFeatureInsertAdapter(__db);
        this.__preparedStmtOfUnlockByProduct = new LockedFeatureUnlockAll(__db);
    }

    /**
     * Returns the SQLite row id; an id of 0 is bound as NULL so SQLite assigns one. endTransaction
     * commits only when setTransactionSuccessful has run.
     */
    @Override
    public final long insert(LockedFeature feature) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final long _result = __insertAdapterOfLockedFeature.insertAndReturnId(feature);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns every feature whose productId equals the argument, or an empty list. A null argument
     * binds NULL, and since productId = NULL is never true in SQL, it matches no rows, not even
     * those whose productId is null.
     */
    @Override
    public final ArrayList<LockedFeature> findByProductId(String productId) {
        final String _sql = "SELECT * FROM LockedFeatures WHERE productId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final ArrayList<LockedFeature> _result = new ArrayList<LockedFeature>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LockedFeature _item;
                _item = new LockedFeature();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsLocked;
                final int _tmp;
                // isLocked is stored as an integer, and any nonzero value reads as true.
                _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
                _tmpIsLocked = _tmp != 0;
                _item.isLocked = _tmpIsLocked;
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.productId = _tmpProductId;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.name = _tmpName;
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.type = _tmpType;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on failure, closing the cursor and returning the query to Room's
            // pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets isLocked to 0 on every row with the given productId in one transaction. The changed-row
     * count is discarded, and a null productId matches nothing.
     */
    @Override
    public final void unlockByProduct(String productId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnlockByProduct.acquire();
        int _argIndex = 1;
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, productId);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction on every path, so the statement can be acquired again.
            __preparedStmtOfUnlockByProduct.release(_stmt);
        }
    }
}
