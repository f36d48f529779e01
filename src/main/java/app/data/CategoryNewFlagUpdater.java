/*
 * Holds the reusable UPDATE that sets a category's hasNew flag, with hasNew at placeholder 1 and
 * _id at placeholder 2.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CategoryNewFlagUpdater extends SharedSQLiteStatement {
  public CategoryNewFlagUpdater(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "UPDATE Category SET hasNew = ? where _id = ?";
  }
}
