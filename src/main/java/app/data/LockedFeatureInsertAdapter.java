package app.data;

import com.dorrolor.love.romance.sms.datastore.AppDatabase;

public final class LockedFeatureInsertAdapter extends o1.g_2 {
  public LockedFeatureInsertAdapter(AppDatabase db) {
    super(db);
  }

  @Override
  public final String b() {
    // nullif maps id 0 to NULL, so a new rowid is assigned. Any other _id replaces that row.
    return "INSERT OR REPLACE INTO `LockedFeatures` (`_id`,`isLocked`,`productId`,`name`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void d(t1.f_2 statement, Object o) {
    LockedFeature entity = (LockedFeature) o;
    statement.z(1, entity.id);
    // The boolean is stored as 1 or 0. It is read back as true for any nonzero value.
    final int _tmp = entity.isLocked ? 1 : 0;
    statement.z(2, _tmp);
    if (entity.productId == null) {
      statement.Q(3);
    } else {
      statement.i(3, entity.productId);
    }
    if (entity.name == null) {
      statement.Q(4);
    } else {
      statement.i(4, entity.name);
    }
    statement.z(5, entity.type);
  }
}
