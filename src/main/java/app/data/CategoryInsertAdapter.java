/*
 * Supplies Room's INSERT OR ABORT statement for one Category and binds its nine placeholders in
 * column order, so a row whose _id already exists makes the insert fail instead of overwriting it.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryInsertAdapter extends EntityInsertionAdapter {
  public CategoryInsertAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the row id; any other id is stored
    // as given.
    return "INSERT OR ABORT INTO `Category` (`_id`,`Category`,`Description`,`Sort`,`ExtraCatId`,`BundleName`,`iconFile`,`Icon`,`hasNew`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    Category entity = (Category) o;
    statement.bindLong(1, entity.id);
    // String fields bind a null as SQL NULL explicitly; the numeric fields always bind as longs.
    if (entity.category == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.category);
    }
    if (entity.description == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.description);
    }
    statement.bindLong(4, entity.sort);
    statement.bindLong(5, entity.extraCatId);
    if (entity.bundleName == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.bundleName);
    }
    if (entity.iconFile == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.iconFile);
    }
    statement.bindLong(8, entity.icon);
    statement.bindLong(9, entity.hasNew);
  }
}
