/*
 * Opens the app's SQLite database at schema version 1 and creates three tables on first use:
 * notifications, favourite and category. Any change of version, up or down, drops all three tables
 * and builds them again, so every stored row is lost. The static instance field is left null here
 * and is filled in by DatabaseProvider.
 */
package database;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Shared by every DatabaseProvider built from an Application; it stays null until the first
     * such constructor runs.
     */
    public static DatabaseHelper instance;

    public DatabaseHelper(Application application) {
        super(application, "web_aoo.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE notifications (_id INTEGER PRIMARY KEY,not_title TEXT,not_message TEXT,content_url TEXT,not_status TEXT )");
        database.execSQL("CREATE TABLE favourite (_id INTEGER PRIMARY KEY,post_id INTEGER,post_image TEXT,post_title TEXT,post_date TEXT,category_name TEXT )");
        database.execSQL("CREATE TABLE category (_id INTEGER PRIMARY KEY,category_id INTEGER,category_name TEXT,category_order INTEGER )");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS notifications");
        database.execSQL("DROP TABLE IF EXISTS favourite");
        database.execSQL("DROP TABLE IF EXISTS category");
        onCreate(database);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Downgrades go through the upgrade path, so a lower version also wipes and recreates the
        // tables instead of raising the SQLiteException that SQLiteOpenHelper's default
        // onDowngrade throws.
        onUpgrade(database, oldVersion, newVersion);
    }
}
