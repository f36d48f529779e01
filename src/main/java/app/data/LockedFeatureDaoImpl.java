package app.data;

import android.database.Cursor;

import com.dorrolor.love.romance.sms.datastore.AppDatabase;
import com.google.android.gms.internal.firebase_auth_api.ve_2;

import java.util.ArrayList;

/**
 * LockedFeatures access. Inserts replace any row with the same _id.
 */
public final class LockedFeatureDaoImpl implements LockedFeatureDao {
    public final o1.u_2 database;
    public final LockedFeatureInsertAdapter __insertAdapterOfLockedFeature;
    public final LockedFeatureUnlockAll __preparedStmtOfUnlockByProduct;

    public LockedFeatureDaoImpl(AppDatabase __db) {
        this.database = __db;
        this.__insertAdapterOfLockedFeature = new LockedFeatureInsertAdapter(__db);
        new LockedFeatureUpdateAdapter(__db);
        this.__preparedStmtOfUnlockByProduct = new LockedFeatureUnlockAll(__db);
    }

    @Override
    public final long insert(LockedFeature feature) {
        // k() in finally runs whether or not the insert succeeds. o() runs only on success.
        database.b();
        database.c();
        try {
            final long _result = __insertAdapterOfLockedFeature.f(feature);
            database.o();
            return _result;
        } finally {
            database.k();
        }
    }

    @Override
    public final ArrayList<LockedFeature> findByProductId(String productId) {
        // Returns every row for the product. An empty list means none match.
        final String _sql = "SELECT * FROM LockedFeatures WHERE productId = ?";
        final o1.w_2 _statement = o1.w_2.x(1, _sql);
        int _argIndex = 1;
        // null is bound as SQL NULL, which equals nothing, so the result is empty.
        if (productId == null) {
            _statement.Q(_argIndex);
        } else {
            _statement.i(_argIndex, productId);
        }
        database.b();
        final Cursor _cursor = ag.c_2.j(database, _statement);
        try {
            final int _cursorIndexOfId = ve_2.b(_cursor, "_id");
            final int _cursorIndexOfIsLocked = ve_2.b(_cursor, "isLocked");
            final int _cursorIndexOfProductId = ve_2.b(_cursor, "productId");
            final int _cursorIndexOfName = ve_2.b(_cursor, "name");
            final int _cursorIndexOfType = ve_2.b(_cursor, "type");
            // Sized to the row count.
            final ArrayList<LockedFeature> _result = new ArrayList<LockedFeature>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LockedFeature _item;
                _item = new LockedFeature();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final boolean _tmpIsLocked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
                // Any nonzero stored value reads as locked.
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
            // Always releases the cursor and calls D(), even when reading fails.
            _cursor.close();
            _statement.D();
        }
    }

    @Override
    public final void unlockByProduct(String productId) {
        database.b();
        // A statement is taken from the updater and must be handed back through c() in finally.
        final t1.f_2 _stmt = __preparedStmtOfUnlockByProduct.a();
        int _argIndex = 1;
        if (productId == null) {
            _stmt.Q(_argIndex);
        } else {
            _stmt.i(_argIndex, productId);
        }
        database.c();
        try {
            // Rows already unlocked are simply set to 0 again.
            _stmt.k();
            database.o();
        } finally {
            database.k();
            // The statement is returned on both the success path and the failure path.
            __preparedStmtOfUnlockByProduct.c(_stmt);
        }
    }
}
