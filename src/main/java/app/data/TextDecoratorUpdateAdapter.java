/*
 * Holds the UPDATE OR ABORT statement for TextDecorator, with eleven placeholders: the first ten
 * set the columns in the listed order, and the eleventh picks the row by _id. A constraint
 * violation aborts the statement.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class TextDecoratorUpdateAdapter extends EntityDeletionOrUpdateAdapter<DecoratorItem> {
    public TextDecoratorUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `TextDecorator` SET `_id` = ?,`isLocked` = ?,`type` = ?,`isUnicode` = ?,`content` = ?,`startText` = ?,`endText` = ?,`appendChar` = ?,`onRightChar` = ?,`name` = ? WHERE `_id` = ?";
    }
}
