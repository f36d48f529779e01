package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import android.util.Log;

/**
 * Told when a bookmark has been written to the database; logs a failed write.
 */
public final class BookmarkWriteListener implements sb.f_2.CompletionListener {
    @Override
    public void onComplete(sb.c_2 error, sb.f_2 reference) {
        if (error != null) {
            Log.w("BookmarkWriteListener", "bookmark not written: " + error);
        }
    }
}
