/*
 * Provides the app's Room database, seeding it on first use from a SQLite file bundled in the app
 * assets and then opening it through a chain of hand-written migrations. getDatabase copies the
 * asset into the app's database directory while the DB_COPY preference is false, then builds Room
 * on the same "database.db" name so Room opens the copied file. The migrations step the schema one
 * version at a time from 18 to 30. The first three seed category rows, one rebuilds the Category
 * and Messages tables, and the rest add tables, columns and a full-text index.
 */
package com.dorrolor.love.romance.sms.datastore;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.data.CategoryDao;
import app.data.CategoryStore;
import app.data.EntryDao;
import app.data.LockedFeatureDao;
import app.data.PicQuoteDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.review.PrefsHelper;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Each call runs the copy check and then builds a new database object with
     * Room.databaseBuilder; nothing in this method keeps or reuses an earlier instance.
     */
    public static AppDatabase getDatabase(Context context) {

        // Copy the bundled database from assets once, unless one already exists
        if (!PrefsHelper.getBoolean2(context, "DB_COPY", false)) {
            File dbPath = context.getDatabasePath("database.db");
            // The flag is set only on this branch, when the file is already present. After a
            // successful copy the flag stays false, so the next call finds the file and sets it
            // then. After a failed copy the file is deleted, so the next call tries the copy
            // again.
            if (dbPath.exists()) {
                PrefsHelper.putBoolean2(context, "DB_COPY", true);
                Log.e("5klovequotes", "Creating new db");
            } else {
                // The databases directory may not exist before any database has been opened, and
                // FileOutputStream cannot create a file whose parent directory is missing.
                dbPath.getParentFile().mkdirs();
                // Both streams are closed when the copy ends, whether it succeeds or fails.
                try (InputStream inputStream = context.getAssets().open("database.db");
                     OutputStream output = new FileOutputStream(dbPath)) {
                    byte[] buffer = new byte[8192];
                    int length;
                    // read returns -1 at the end of the stream, which ends the loop. Each pass
                    // writes only the bytes actually read: a 20,000-byte asset goes out as 8192,
                    // 8192 and 3616 bytes.
                    while ((length = inputStream.read(buffer, 0, 8192)) > 0) {
                        output.write(buffer, 0, length);
                    }
                    output.flush();

                    Log.e("5klovequotes", "DB Copied");

                } catch (IOException e) {
                    // A copy cut short (e.g. a full disk) must not stay behind: the next call would
                    // take the partial file for the database.
                    dbPath.delete();
                    Log.d("5klovequotes", "Failed to open file", e);
                    e.printStackTrace();
                }
            }

        }

        // Room opens "database.db" under the same database path the asset was copied to. It starts
        // from the version stored in that file and runs the matching migrations in order. The
        // listed steps cover only versions 18 to 30, so there is no path here for a file below 18.
        return Room.databaseBuilder(context, AppDatabase.class, "database.db")
                .addMigrations(SMS_CATEGORY_SEED_MIGRATION,
                        STICKERS_CATEGORY_SEED_MIGRATION,
                        FANCY_TEXT_CATEGORY_SEED_MIGRATION,
                        ROOM_REBUILD_MIGRATION,
                        LOCKED_FEATURES_MIGRATION,
                        TEXT_DECORATOR_MIGRATION,
                        CATEGORY_ICON_MIGRATION,
                        MESSAGES_CTIME_MIGRATION,
                        MESSAGES_LOCK_MIGRATION,
                        PIC_QUOTES_TABLE_MIGRATION,
                        MESSAGES_FTS_MIGRATION,
                        PIC_QUOTES_COLUMNS_MIGRATION)
                .build();
    }

    public abstract EntryDao getEntryDao();

    public abstract CategoryDao getCategoryDao();

    /** The category DAO under the name the content sync's SetLockTask calls. */
    public CategoryDao getLockDao() {
        return getCategoryDao();
    }

    public abstract CategoryStore getCategoryStore();

    public abstract LockedFeatureDao getLockedFeatureDao();

    public abstract PicQuoteDao getPicQuoteDao();

    /**
     * Each of the three seed migrations inserts one Category row with a fixed _id and one Messages
     * row whose Category column holds that _id. ROOM_REBUILD_MIGRATION later resets and reassigns
     * Sort for these ids: 1003 and 1004 get 9, and 1005 gets 10.
     */
    public static final Migration SMS_CATEGORY_SEED_MIGRATION = new Migration(18, 19) {

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // The Crashlytics log line is attached to the next crash report, so a report from a
            // failed upgrade shows which step had started.
            FirebaseCrashlytics.getInstance().log("Room migration done 1:" + database.getVersion());
            Log.e("5klovequotes", "Room migration done 1:" + database.getVersion());
            database.execSQL("INSERT INTO Category VALUES (1003,\"SMS Collection\",\"SMS for any occasion\", 9);");
            database.execSQL("INSERT INTO Messages (Description, Language, PostId, Bookmark, Read, Category)  VALUES('Category','2',130000,0,0,1003);");
        }
    };

    public static final Migration STICKERS_CATEGORY_SEED_MIGRATION = new Migration(19, 20) {

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            FirebaseCrashlytics.getInstance().log("Room migration done 2:" + database.getVersion());
            Log.e("5klovequotes", "Room migration done 2:" + database.getVersion());
            database.execSQL("INSERT INTO Category VALUES (1004,\"Stickers\",\"Stickers for whatsapp\", 10);");
            database.execSQL("INSERT INTO Messages (Description, Language, PostId, Bookmark, Read, Category)  VALUES('Category','1',140000,0,0,1004);");
        }
    };

    public static final Migration FANCY_TEXT_CATEGORY_SEED_MIGRATION = new Migration(20, 21) {

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            FirebaseCrashlytics.getInstance().log("Room migration done 3:" + database.getVersion());
            Log.e("5klovequotes", "Room migration done 3:" + database.getVersion());

            database.execSQL("INSERT INTO Category VALUES (1005,\"Fancy Text\",\"Stylish text decorator\", 8);");
            database.execSQL("INSERT INTO Messages (Description, Language, PostId, Bookmark, Read, Category)  VALUES('Category','1',150000,0,0,1005);");
        }
    };

    public static final Migration ROOM_REBUILD_MIGRATION = new Migration(21, 22) {

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            FirebaseCrashlytics.getInstance().log("Room migration done 4:" + database.getVersion());
            Log.e("5klovequotes", "Room migration done 4:" + database.getVersion());

            //Migrating Category table to add new columns and Sort value
            database.execSQL("CREATE TABLE RoomCategory (_id INTEGER NOT NULL, Description TEXT, Sort INTEGER DEFAULT 0  NOT NULL,  Icon INTEGER DEFAULT 0  NOT NULL, BundleName Text, ExtraCatId INTEGER DEFAULT 0   NOT NULL, Category TEXT, PRIMARY KEY(_id));");
            // Only _id, Description and Category come from the old table; Sort, ExtraCatId and
            // Icon start at 0 on every copied row, and the UPDATEs below then set Sort by _id.
            database.execSQL("INSERT INTO RoomCategory (_id, Description, Category, Sort, ExtraCatId, Icon) SELECT _id, Description, Category, 0 as Sort, 0 as ExtraCatId, 0 as Icon  FROM Category;");
            // The old table must be dropped first, because the new table cannot take the name
            // Category while another table holds it.
            database.execSQL("DROP TABLE Category");
            database.execSQL("ALTER TABLE RoomCategory RENAME TO Category");

            // Ids in no list keep Sort 0. For example, _id 19 ends with Sort 5 and _id 1005 ends
            // with Sort 10.
            database.execSQL("UPDATE Category SET Sort = 0 WHERE _id IN (1,2,9);");
            database.execSQL("UPDATE Category SET Sort = 1 WHERE _id IN (21,65);");
            database.execSQL("UPDATE Category SET Sort = 2 WHERE _id IN (3,20,92,1000);");
            database.execSQL("UPDATE Category SET Sort = 5 WHERE _id IN (19);");
            database.execSQL("UPDATE Category SET Sort = 6 WHERE _id IN (4,7,8);");
            database.execSQL("UPDATE Category SET Sort = 8 WHERE _id IN (6,5);");
            database.execSQL("UPDATE Category SET Sort = 9 WHERE _id IN (1003,1004);");
            database.execSQL("UPDATE Category SET Sort = 10 WHERE _id IN (1001,1005);");


            ///Migrating Messages table to add New column Read
            database.execSQL("CREATE TABLE RoomMessages (_id INTEGER NOT NULL, Description TEXT, Language INTEGER NOT NULL,Bookmark\tINTEGER NOT NULL, Read\tINTEGER NOT NULL, PostId INTEGER NOT NULL, Category\tINTEGER NOT NULL, PRIMARY KEY(_id));");
            // Every copied message keeps its Read value.
            database.execSQL("INSERT INTO RoomMessages (_id, Description, Language, Bookmark, PostId, Category, Read) SELECT _id, Description, Language, Bookmark, PostId, Category, Read FROM Messages;");
            database.execSQL("DROP TABLE Messages");
            database.execSQL("ALTER TABLE RoomMessages RENAME TO Messages");

            // Dropping the old Messages table removed its indexes, so the Category index is
            // created again on the renamed table, under Room's index_<table>_<column> naming form.
            database.execSQL("CREATE INDEX index_Messages_Category ON Messages (Category);");

            database.execSQL("UPDATE Category set ExtraCatId = 0;");
        }
    };

    public static final Migration LOCKED_FEATURES_MIGRATION = new Migration(22, 23) {

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // The table starts empty; nothing in this migration fills it.
            database.execSQL("CREATE TABLE LockedFeatures (_id INTEGER NOT NULL, productId TEXT, isLocked INTEGER DEFAULT 0  NOT NULL,  type INTEGER DEFAULT 0  NOT NULL,name Text, PRIMARY KEY(_id));");
        }
    };

    public static final Migration TEXT_DECORATOR_MIGRATION = new Migration(23, 24) {

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE TextDecorator (_id INTEGER NOT NULL, isLocked INTEGER DEFAULT 0  NOT NULL,  content TEXT, appendChar TEXT, onRightChar TEXT, startText TEXT, endText TEXT, type INTEGER DEFAULT 0 NOT NULL,  isUnicode INTEGER DEFAULT 0 NOT NULL,name Text, PRIMARY KEY(_id));");
        }
    };

    public static final Migration CATEGORY_ICON_MIGRATION = new Migration(24, 25) {

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // The new TEXT column is nullable, so every existing category row gets NULL.
            database.execSQL("ALTER TABLE Category ADD COLUMN iconFile TEXT; ");
        }
    };

    public static final Migration MESSAGES_CTIME_MIGRATION = new Migration(25, 26) {

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // SQLite's ADD COLUMN needs a non-null default when the column is NOT NULL, so every
            // existing message gets cTime 0.
            database.execSQL("ALTER TABLE Messages ADD COLUMN  cTime INTEGER not null default 0; ");
        }
    };

    public static final Migration MESSAGES_LOCK_MIGRATION = new Migration(26, 27) {

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // As with cTime, the NOT NULL column needs a default, so every existing message gets
            // Lock 0.
            database.execSQL("ALTER TABLE Messages ADD COLUMN  Lock INTEGER not null default 0; ");
        }
    };

    public static final Migration PIC_QUOTES_TABLE_MIGRATION = new Migration(27, 28) {

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // The table starts with four columns; PIC_QUOTES_COLUMNS_MIGRATION adds the rest one
            // version later. hasNew is NOT NULL with default 0, so every existing category starts
            // at 0.
            database.execSQL("CREATE TABLE PicQuotesTable (_id INTEGER NOT NULL, productId TEXT, isLocked INTEGER DEFAULT 0  NOT NULL,  read INTEGER DEFAULT 0  NOT NULL,PRIMARY KEY(_id));");
            database.execSQL("ALTER TABLE Category ADD COLUMN hasNew INTEGER not null default 0; ");
        }
    };

    public static final Migration MESSAGES_FTS_MIGRATION = new Migration(28, 29) {

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // content=`Messages` makes this an external-content FTS4 table, so the Description
            // text is read from Messages. The rebuild indexes the rows that Messages already holds.
            database.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS MessagesFTS USING FTS4(content=`Messages` ,Description)");
            // The rebuild command re-reads the whole content table. Nothing in this migration
            // updates the index when Messages changes later.
            database.execSQL("INSERT INTO MessagesFTS(MessagesFTS) VALUES('rebuild')");
        }
    };

    public static final Migration PIC_QUOTES_COLUMNS_MIGRATION = new Migration(29, 30) {

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // The TEXT columns are nullable, so existing rows get NULL in them; the two NOT NULL
            // INTEGER columns below need a default of 0 for the same reason as in the Messages
            // migrations.
            database.execSQL("ALTER TABLE PicQuotesTable  ADD COLUMN catKey TEXT; ");
            database.execSQL("ALTER TABLE PicQuotesTable  ADD COLUMN msgKey TEXT; ");
            database.execSQL("ALTER TABLE PicQuotesTable  ADD COLUMN name TEXT; ");
            database.execSQL("ALTER TABLE PicQuotesTable  ADD COLUMN path TEXT; ");
            database.execSQL("ALTER TABLE PicQuotesTable  ADD COLUMN files TEXT; ");
            database.execSQL("ALTER TABLE PicQuotesTable  ADD COLUMN cTime INTEGER not null default 0; ");
            database.execSQL("ALTER TABLE PicQuotesTable  ADD COLUMN Bookmark INTEGER not null default 0; ");
        }
    };
}
