/*
 * Supplies Room with the upsert SQL for TextDecorator and binds one DecoratorItem's fields to its
 * ten parameters, in the same order as the column list.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TextDecoratorInsertAdapter extends EntityInsertionAdapter {
    public TextDecoratorInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so a new item with id 0 asks the database for
        // an _id, while a nonzero id is written as given. OR REPLACE makes a unique-key conflict
        // replace the old row rather than fail.
        return "INSERT OR REPLACE INTO `TextDecorator` (`_id`,`isLocked`,`type`,`isUnicode`,`content`,`startText`,`endText`,`appendChar`,`onRightChar`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity is cast from Object, so passing a non-DecoratorItem throws
        // ClassCastException.
        DecoratorItem decoratorItem = (DecoratorItem) entity;
        // 1-based indexes follow the column list in createQuery, so changing the order in one
        // place without the other misplaces values.
        statement.bindLong(1, (long) decoratorItem.id);
        // isLocked and isUnicode are stored as 1 or 0, matching the nonzero-is-true reads in
        // TextDecoratorDao.
        statement.bindLong(2, decoratorItem.isLocked ? 1 : 0);
        // type is an int widened to long, the value findByExtraCatId later filters on.
        statement.bindLong(3, (long) decoratorItem.type);
        statement.bindLong(4, decoratorItem.isUnicode ? 1 : 0);
        String content = decoratorItem.content;
        // Each nullable string binds SQL NULL when absent instead of calling bindString with null.
        if (content == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, content);
        }
        String startText = decoratorItem.startText;
        if (startText == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, startText);
        }
        String endText = decoratorItem.endText;
        if (endText == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, endText);
        }
        String appendChar = decoratorItem.appendChar;
        if (appendChar == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, appendChar);
        }
        String onRightChar = decoratorItem.onRightChar;
        if (onRightChar == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, onRightChar);
        }
        String name = decoratorItem.name;
        if (name == null) {
            statement.bindNull(10);
        } else {
            // name fills the tenth and last placeholder.
            statement.bindString(10, name);
        }
    }
}
