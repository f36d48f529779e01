package app.data;

import android.database.Cursor;

import com.google.android.gms.internal.firebase_auth_api.ve_2;

import java.util.ArrayList;

/**
 * Reads and writes TextDecorator rows as DecoratorItem objects. The only unlock path clears
 * isLocked; it never removes a row.
 */
public final class TextDecoratorDao implements CategoryStore {
    public final o1.u_2 database;

    public final TextDecoratorInsertAdapter insertAdapter;

    public final TextDecoratorUnlockStatement unlockStatement;

    public TextDecoratorDao(o1.u_2 database) {
        this.database = database;
        this.insertAdapter = new TextDecoratorInsertAdapter(database);
        new TextDecoratorUpdateAdapter(database);
        this.unlockStatement = new TextDecoratorUnlockStatement(database);
    }

    @Override
    public final ArrayList findByExtraCatId(int type) {
        // The first argument of x matches the number of ? placeholders: 1 here, 0 in getAll.
        o1.w_2 query = o1.w_2.x(1, "SELECT * FROM TextDecorator where type = ?");
        query.z(1, type);
        this.database.b();
        Cursor cursor = ag.c_2.j(this.database, query);
        try {
            // Column indexes are resolved by name once, before the loop, so the column order of
            // SELECT * does not matter.
            int idColumn = ve_2.b(cursor, "_id");
            int isLockedColumn = ve_2.b(cursor, "isLocked");
            int typeColumn = ve_2.b(cursor, "type");
            int isUnicodeColumn = ve_2.b(cursor, "isUnicode");
            int contentColumn = ve_2.b(cursor, "content");
            int startTextColumn = ve_2.b(cursor, "startText");
            int endTextColumn = ve_2.b(cursor, "endText");
            int appendCharColumn = ve_2.b(cursor, "appendChar");
            int onRightCharColumn = ve_2.b(cursor, "onRightChar");
            int nameColumn = ve_2.b(cursor, "name");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                DecoratorItem decoratorItem = new DecoratorItem();
                decoratorItem.id = cursor.getInt(idColumn);
                // Flags are stored as integers, and any nonzero value reads as true.
                decoratorItem.isLocked = cursor.getInt(isLockedColumn) != 0;
                decoratorItem.type = cursor.getInt(typeColumn);
                decoratorItem.isUnicode = cursor.getInt(isUnicodeColumn) != 0;
                // A NULL column stays null on the item rather than becoming a string.
                if (cursor.isNull(contentColumn)) {
                    decoratorItem.content = null;
                } else {
                    decoratorItem.content = cursor.getString(contentColumn);
                }
                if (cursor.isNull(startTextColumn)) {
                    decoratorItem.startText = null;
                } else {
                    decoratorItem.startText = cursor.getString(startTextColumn);
                }
                if (cursor.isNull(endTextColumn)) {
                    decoratorItem.endText = null;
                } else {
                    decoratorItem.endText = cursor.getString(endTextColumn);
                }
                if (cursor.isNull(appendCharColumn)) {
                    decoratorItem.appendChar = null;
                } else {
                    decoratorItem.appendChar = cursor.getString(appendCharColumn);
                }
                if (cursor.isNull(onRightCharColumn)) {
                    decoratorItem.onRightChar = null;
                } else {
                    decoratorItem.onRightChar = cursor.getString(onRightCharColumn);
                }
                if (cursor.isNull(nameColumn)) {
                    decoratorItem.name = null;
                } else {
                    decoratorItem.name = cursor.getString(nameColumn);
                }
                arrayList.add(decoratorItem);
            }
            return arrayList;
        } finally {
            // This runs on every exit, so the cursor is closed and D() is called even if a row
            // fails to read.
            cursor.close();
            query.D();
        }
    }

    @Override
    public final long insert(DecoratorItem decoratorItem) {
        // o() is reached only when the insert returns without throwing. k() in the finally runs on
        // both paths.
        this.database.b();
        this.database.c();
        try {
            // The insert SQL binds an id of 0 on the item as NULL.
            long rowId = this.insertAdapter.f(decoratorItem);
            this.database.o();
            return rowId;
        } finally {
            this.database.k();
        }
    }

    // Clears the lock flag of the row with the given id.
    @Override
    public final void deleteById(int id) {
        this.database.b();
        // The statement is taken before c() and handed back through unlock.c in the finally, even
        // when k() throws.
        o1.y_2 unlock = this.unlockStatement;
        t1.f_2 statement = unlock.a();
        // This binds the single ? in the unlock SQL. The int id widens to long without loss.
        statement.z(1, (long) id);
        this.database.c();
        try {
            // Whatever k() returns is dropped, so callers cannot tell whether any row matched the
            // id.
            statement.k();
            this.database.o();
        } finally {
            this.database.k();
            unlock.c(statement);
        }
    }

    @Override
    public final ArrayList getAll() {
        o1.w_2 query = o1.w_2.x(0, "SELECT * FROM TextDecorator");
        this.database.b();
        Cursor cursor = ag.c_2.j(this.database, query);
        try {
            int idColumn = ve_2.b(cursor, "_id");
            int isLockedColumn = ve_2.b(cursor, "isLocked");
            int typeColumn = ve_2.b(cursor, "type");
            int isUnicodeColumn = ve_2.b(cursor, "isUnicode");
            int contentColumn = ve_2.b(cursor, "content");
            int startTextColumn = ve_2.b(cursor, "startText");
            int endTextColumn = ve_2.b(cursor, "endText");
            int appendCharColumn = ve_2.b(cursor, "appendChar");
            int onRightCharColumn = ve_2.b(cursor, "onRightChar");
            int nameColumn = ve_2.b(cursor, "name");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                DecoratorItem decoratorItem = new DecoratorItem();
                decoratorItem.id = cursor.getInt(idColumn);
                decoratorItem.isLocked = cursor.getInt(isLockedColumn) != 0;
                decoratorItem.type = cursor.getInt(typeColumn);
                decoratorItem.isUnicode = cursor.getInt(isUnicodeColumn) != 0;
                if (cursor.isNull(contentColumn)) {
                    decoratorItem.content = null;
                } else {
                    decoratorItem.content = cursor.getString(contentColumn);
                }
                if (cursor.isNull(startTextColumn)) {
                    decoratorItem.startText = null;
                } else {
                    decoratorItem.startText = cursor.getString(startTextColumn);
                }
                if (cursor.isNull(endTextColumn)) {
                    decoratorItem.endText = null;
                } else {
                    decoratorItem.endText = cursor.getString(endTextColumn);
                }
                if (cursor.isNull(appendCharColumn)) {
                    decoratorItem.appendChar = null;
                } else {
                    decoratorItem.appendChar = cursor.getString(appendCharColumn);
                }
                if (cursor.isNull(onRightCharColumn)) {
                    decoratorItem.onRightChar = null;
                } else {
                    decoratorItem.onRightChar = cursor.getString(onRightCharColumn);
                }
                if (cursor.isNull(nameColumn)) {
                    decoratorItem.name = null;
                } else {
                    decoratorItem.name = cursor.getString(nameColumn);
                }
                arrayList.add(decoratorItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.D();
        }
    }
}
