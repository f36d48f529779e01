/*
 * Holds a reusable SQL statement that sets isLocked to 0 on the TextDecorator row whose _id equals
 * its single bound argument.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TextDecoratorUnlockStatement extends SharedSQLiteStatement {
    public TextDecoratorUnlockStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE TextDecorator SET isLocked = 0 where _id = ?";
    }
}
