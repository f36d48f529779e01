/*
 * Binds one Category exactly as CategoryInsertAdapter does, but under INSERT OR REPLACE; this is
 * the adapter CategoryDaoImpl.insert uses.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryInsertOrReplaceAdapter extends EntityInsertionAdapter {
  public CategoryInsertOrReplaceAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // On an _id conflict SQLite removes the existing row and inserts this one, so every column
    // takes the new values; an id of 0 becomes NULL and gets a fresh row id.
    return "INSERT OR REPLACE INTO `Category` (`_id`,`Category`,`Description`,`Sort`,`ExtraCatId`,`BundleName`,`iconFile`,`Icon`,`hasNew`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    Category entity = (Category) o;
    // Placeholder 1 is the value that nullif tests against 0.
    statement.bindLong(1, entity.id);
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
