/*
 * Binds one LockedFeature into an INSERT OR REPLACE on LockedFeatures; this is the adapter
 * LockedFeatureDaoImpl.insert uses.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrolor.love.romance.sms.datastore.AppDatabase;

public final class LockedFeatureInsertAdapter extends EntityInsertionAdapter {
  public LockedFeatureInsertAdapter(AppDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the row id; an existing nonzero id
    // is replaced.
    return "INSERT OR REPLACE INTO `LockedFeatures` (`_id`,`isLocked`,`productId`,`name`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    LockedFeature entity = (LockedFeature) o;
    statement.bindLong(1, entity.id);
    // The boolean is written as 1 or 0, which findByProductId reads back as nonzero or zero.
    final int _tmp = entity.isLocked ? 1 : 0;
    statement.bindLong(2, _tmp);
    if (entity.productId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.productId);
    }
    if (entity.name == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.name);
    }
    statement.bindLong(5, entity.type);
  }
}
