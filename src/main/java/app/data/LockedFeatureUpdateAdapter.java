/*
 * Holds the UPDATE OR ABORT text for a LockedFeature. It sets all five columns and picks the row
 * by the _id bound at placeholder 6, and a conflict aborts the statement.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.dorrolor.love.romance.sms.datastore.AppDatabase;

public final class LockedFeatureUpdateAdapter extends EntityDeletionOrUpdateAdapter<LockedFeature> {
  public LockedFeatureUpdateAdapter(AppDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `LockedFeatures` SET `_id` = ?,`isLocked` = ?,`productId` = ?,`name` = ?,`type` = ? WHERE `_id` = ?";
  }
}
