package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import android.util.Log;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

/**
 * Told when a bookmark has been written to the database; logs a failed write.
 */
public final class BookmarkWriteListener implements DatabaseReference.CompletionListener {
    @Override
    public void onComplete(DatabaseError error, DatabaseReference reference) {
        if (error != null) {
            Log.w("BookmarkWriteListener", "bookmark not written: " + error);
        }
    }
}
