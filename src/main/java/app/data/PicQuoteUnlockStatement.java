/*
 * Holds a reusable SQL statement that clears isLocked on every PicQuotesTable row whose msgKey
 * equals its single bound argument.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PicQuoteUnlockStatement extends SharedSQLiteStatement {
    public PicQuoteUnlockStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE PicQuotesTable SET isLocked = 0 WHERE msgKey = ?";
    }
}
