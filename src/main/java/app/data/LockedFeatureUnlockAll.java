/*
 * Reusable UPDATE that clears isLocked on every LockedFeatures row with the productId bound at
 * placeholder 1.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;

import com.dorrolor.love.romance.sms.datastore.AppDatabase;

public final class LockedFeatureUnlockAll extends SharedSQLiteStatement {
  public LockedFeatureUnlockAll(AppDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "UPDATE LockedFeatures SET isLocked = 0 WHERE productId = ?";
  }
}
