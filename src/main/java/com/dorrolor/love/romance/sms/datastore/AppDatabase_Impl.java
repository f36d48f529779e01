/*
 * Implements a Room database over SQLite with five tables and a full-text FTS4 index over the
 * `Description` column of `Messages`. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates, drops, migrates around and validates that schema. The framework calls that delegate
 * when the file is opened. onOpen records the live database and starts the invalidation tracker
 * built by createInvalidationTracker, which watches the same table names. clearAllTables empties
 * the tables in one transaction. Each DAO getter builds its DAO on first use and caches it in a
 * volatile field shared across threads.
 */
package com.dorrolor.love.romance.sms.datastore;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.CategoryDao;
import app.data.CategoryDaoImpl;
import app.data.EntryDao;
import app.data.LockedFeatureDao;
import app.data.LockedFeatureDaoImpl;
import app.data.CategoryStore;
import app.data.TextDecoratorDao;
import app.data.PicQuoteDao;
import app.data.PicQuoteDaoImpl;
import app.data.MessageDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances, null until their getter first runs. They are volatile so the
     * unsynchronized fast path in each getter sees a fully built object published by another
     * thread.
     */
    public volatile CategoryDaoImpl categoryDao;
    public volatile LockedFeatureDaoImpl lockedFeaturesDao;
    public volatile MessageDaoImpl messageDao;
    /**
     * Backing cache for getCategoryStore, which builds a TextDecoratorDao and returns it as a
     * CategoryStore.
     */
    public volatile TextDecoratorDao textDecoratorDao;
    public volatile PicQuoteDaoImpl picQuotesDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Maps the FTS table to its content table, so observers of `MessagesFTS` are also notified
        // when `Messages` changes.
        HashMap shadowTablesMap = new HashMap<String, String>(1);
        shadowTablesMap.put("MessagesFTS", "Messages");
        // No views exist, so the view map is empty.
        HashMap viewTables = new HashMap(0);
        // Only the names listed here are tracked. A table added to createAllTables but left out
        // here would never notify observers.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Messages", "Category", "LockedFeatures", "TextDecorator", "PicQuotesTable", "MessagesFTS");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(30) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Messages` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Category` INTEGER NOT NULL, `Description` TEXT, `Bookmark` INTEGER NOT NULL, `PostId` INTEGER NOT NULL, `Language` INTEGER NOT NULL, `Read` INTEGER NOT NULL, `Lock` INTEGER NOT NULL DEFAULT 0, `cTime` INTEGER NOT NULL DEFAULT 0)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Messages_Category` ON `Messages` (`Category`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Category` TEXT, `Description` TEXT, `Sort` INTEGER NOT NULL, `ExtraCatId` INTEGER NOT NULL, `BundleName` TEXT, `iconFile` TEXT, `Icon` INTEGER NOT NULL, `hasNew` INTEGER NOT NULL DEFAULT 0)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LockedFeatures` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocked` INTEGER NOT NULL, `productId` TEXT, `name` TEXT, `type` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TextDecorator` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocked` INTEGER NOT NULL, `type` INTEGER NOT NULL, `isUnicode` INTEGER NOT NULL, `content` TEXT, `startText` TEXT, `endText` TEXT, `appendChar` TEXT, `onRightChar` TEXT, `name` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PicQuotesTable` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocked` INTEGER NOT NULL, `productId` TEXT, `catKey` TEXT, `msgKey` TEXT, `name` TEXT, `path` TEXT, `files` TEXT, `cTime` INTEGER NOT NULL, `read` INTEGER NOT NULL, `Bookmark` INTEGER NOT NULL)");
                // External-content FTS4 table: it stores only the search index, reads text from
                // `Messages`, and links each entry through `docid` to the `Messages` rowid.
                _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `MessagesFTS` USING FTS4(`Description` TEXT, content=`Messages`)");
                // The four triggers keep the index in step with `Messages`. The old entry is
                // removed before an update or delete, while the old `Description` is still
                // readable from the content table, which an external-content FTS4 table needs to
                // delete its tokens. The new entry is added after an insert or update.
                _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_MessagesFTS_BEFORE_UPDATE BEFORE UPDATE ON `Messages` BEGIN DELETE FROM `MessagesFTS` WHERE `docid`=OLD.`rowid`; END");
                _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_MessagesFTS_BEFORE_DELETE BEFORE DELETE ON `Messages` BEGIN DELETE FROM `MessagesFTS` WHERE `docid`=OLD.`rowid`; END");
                _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_MessagesFTS_AFTER_UPDATE AFTER UPDATE ON `Messages` BEGIN INSERT INTO `MessagesFTS`(`docid`, `Description`) VALUES (NEW.`rowid`, NEW.`Description`); END");
                _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_MessagesFTS_AFTER_INSERT AFTER INSERT ON `Messages` BEGIN INSERT INTO `MessagesFTS`(`docid`, `Description`) VALUES (NEW.`rowid`, NEW.`Description`); END");
                // room_master_table holds the identity hash in a single fixed row. INSERT OR
                // REPLACE keeps it at one row even if creation runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2504a3283c0624b8fb71d9a37589810')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops every table, including the FTS table. SQLite removes the sync triggers
                // together with `Messages`.
                _db.execSQL("DROP TABLE IF EXISTS `Messages`");
                _db.execSQL("DROP TABLE IF EXISTS `Category`");
                _db.execSQL("DROP TABLE IF EXISTS `LockedFeatures`");
                _db.execSQL("DROP TABLE IF EXISTS `TextDecorator`");
                _db.execSQL("DROP TABLE IF EXISTS `PicQuotesTable`");
                _db.execSQL("DROP TABLE IF EXISTS `MessagesFTS`");
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // the callbacks do nothing here; each entry is only checked for null
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a newly created file. Like dropAllTables, it only
                // touches the callback entries.
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the tracker is initialised because the tracker
                // works on this connection. Callbacks run last, so they see a ready tracker.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Unlike onCreate and dropAllTables, this loop forwards the open event to
                        // each registered callback.
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
                // Recreates the four sync triggers removed in onPreMigrate, so migrations that
                // rewrite `Messages` do not fire them. IF NOT EXISTS makes this harmless if a
                // trigger survived.
                _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_MessagesFTS_BEFORE_UPDATE BEFORE UPDATE ON `Messages` BEGIN DELETE FROM `MessagesFTS` WHERE `docid`=OLD.`rowid`; END");
                _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_MessagesFTS_BEFORE_DELETE BEFORE DELETE ON `Messages` BEGIN DELETE FROM `MessagesFTS` WHERE `docid`=OLD.`rowid`; END");
                _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_MessagesFTS_AFTER_UPDATE AFTER UPDATE ON `Messages` BEGIN INSERT INTO `MessagesFTS`(`docid`, `Description`) VALUES (NEW.`rowid`, NEW.`Description`); END");
                _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_MessagesFTS_AFTER_INSERT AFTER INSERT ON `Messages` BEGIN INSERT INTO `MessagesFTS`(`docid`, `Description`) VALUES (NEW.`rowid`, NEW.`Description`); END");
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes the FTS sync triggers before any migration step runs. onPostMigrate puts
                // them back.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each block builds the expected TableInfo, reads the real one with TableInfo.read
                // and returns a failure carrying both descriptions at the first mismatch. A false
                // result stops the database from opening. Tables are checked in order: Messages,
                // Category, LockedFeatures, TextDecorator, PicQuotesTable, then the FTS table.
                HashMap hashMap = new HashMap(9);
                // Column arguments are name, type, not-null, primary-key position and default
                // value. For example `_id` is INTEGER, NOT NULL, primary-key position 1 and has no
                // default, while every other column has position 0.
                hashMap.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                hashMap.put("Category", new TableInfo.Column("Category", "INTEGER", true, 0, null, 1));
                hashMap.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, 1));
                hashMap.put("Bookmark", new TableInfo.Column("Bookmark", "INTEGER", true, 0, null, 1));
                hashMap.put("PostId", new TableInfo.Column("PostId", "INTEGER", true, 0, null, 1));
                hashMap.put("Language", new TableInfo.Column("Language", "INTEGER", true, 0, null, 1));
                hashMap.put("Read", new TableInfo.Column("Read", "INTEGER", true, 0, null, 1));
                // A default of "0" matches `DEFAULT 0` in the CREATE statement. If the two differ,
                // validation fails on an otherwise correct table.
                hashMap.put("Lock", new TableInfo.Column("Lock", "INTEGER", true, 0, "0", 1));
                hashMap.put("cTime", new TableInfo.Column("cTime", "INTEGER", true, 0, "0", 1));
                // Empty set: `Messages` declares no foreign keys, only the one index below.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_Messages_Category", false, Arrays.asList(new String[]{"Category"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo messagesInfo = new TableInfo("Messages", hashMap, hashSet, hashSet2);
                TableInfo messagesFound = TableInfo.read(_db, "Messages");
                if (!messagesInfo.equals(messagesFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "Messages(com.dorrolor.love.romance.sms.datastore.Messages).\n Expected:\n" + messagesInfo + "\n Found:\n" + messagesFound);
                }
                HashMap hashMap2 = new HashMap(9);
                hashMap2.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                // Here `Category` is nullable TEXT, unlike `Messages.Category`, which is INTEGER
                // NOT NULL.
                hashMap2.put("Category", new TableInfo.Column("Category", "TEXT", false, 0, null, 1));
                hashMap2.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, 1));
                hashMap2.put("Sort", new TableInfo.Column("Sort", "INTEGER", true, 0, null, 1));
                hashMap2.put("ExtraCatId", new TableInfo.Column("ExtraCatId", "INTEGER", true, 0, null, 1));
                hashMap2.put("BundleName", new TableInfo.Column("BundleName", "TEXT", false, 0, null, 1));
                hashMap2.put("iconFile", new TableInfo.Column("iconFile", "TEXT", false, 0, null, 1));
                hashMap2.put("Icon", new TableInfo.Column("Icon", "INTEGER", true, 0, null, 1));
                // `hasNew` is the only `Category` column with a default, matching `DEFAULT 0` in
                // its CREATE statement.
                hashMap2.put("hasNew", new TableInfo.Column("hasNew", "INTEGER", true, 0, "0", 1));
                TableInfo categoryInfo = new TableInfo("Category", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo categoryFound = TableInfo.read(_db, "Category");
                if (!categoryInfo.equals(categoryFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "Category(com.dorrolor.love.romance.sms.datastore.Category).\n Expected:\n" + categoryInfo + "\n Found:\n" + categoryFound);
                }
                HashMap hashMap3 = new HashMap(5);
                hashMap3.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                hashMap3.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1));
                hashMap3.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap3.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                TableInfo lockedFeaturesInfo = new TableInfo("LockedFeatures", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo lockedFeaturesFound = TableInfo.read(_db, "LockedFeatures");
                if (!lockedFeaturesInfo.equals(lockedFeaturesFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "LockedFeatures(com.dorrolor.love.romance.sms.datastore.LockedFeatures).\n Expected:\n" + lockedFeaturesInfo + "\n Found:\n" + lockedFeaturesFound);
                }
                HashMap hashMap4 = new HashMap(10);
                hashMap4.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                hashMap4.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1));
                hashMap4.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                hashMap4.put("isUnicode", new TableInfo.Column("isUnicode", "INTEGER", true, 0, null, 1));
                hashMap4.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                hashMap4.put("startText", new TableInfo.Column("startText", "TEXT", false, 0, null, 1));
                hashMap4.put("endText", new TableInfo.Column("endText", "TEXT", false, 0, null, 1));
                hashMap4.put("appendChar", new TableInfo.Column("appendChar", "TEXT", false, 0, null, 1));
                hashMap4.put("onRightChar", new TableInfo.Column("onRightChar", "TEXT", false, 0, null, 1));
                hashMap4.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                TableInfo textDecoratorInfo = new TableInfo("TextDecorator", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo textDecoratorFound = TableInfo.read(_db, "TextDecorator");
                if (!textDecoratorInfo.equals(textDecoratorFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "TextDecorator(com.dorrolor.love.romance.sms.datastore.TextDecorator).\n Expected:\n" + textDecoratorInfo + "\n Found:\n" + textDecoratorFound);
                }
                HashMap hashMap5 = new HashMap(11);
                hashMap5.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                hashMap5.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1));
                hashMap5.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
                hashMap5.put("catKey", new TableInfo.Column("catKey", "TEXT", false, 0, null, 1));
                hashMap5.put("msgKey", new TableInfo.Column("msgKey", "TEXT", false, 0, null, 1));
                hashMap5.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap5.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                hashMap5.put("files", new TableInfo.Column("files", "TEXT", false, 0, null, 1));
                hashMap5.put("cTime", new TableInfo.Column("cTime", "INTEGER", true, 0, null, 1));
                hashMap5.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
                hashMap5.put("Bookmark", new TableInfo.Column("Bookmark", "INTEGER", true, 0, null, 1));
                TableInfo picQuotesInfo = new TableInfo("PicQuotesTable", hashMap5, new HashSet(0), new HashSet(0));
                TableInfo picQuotesFound = TableInfo.read(_db, "PicQuotesTable");
                if (!picQuotesInfo.equals(picQuotesFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "PicQuotesTable(com.dorrolor.love.romance.sms.datastore.PicQuotesTable).\n Expected:\n" + picQuotesInfo + "\n Found:\n" + picQuotesFound);
                }
                HashSet hashSet3 = new HashSet(1);
                hashSet3.add("Description");
                FtsTableInfo expectedFts = new FtsTableInfo("MessagesFTS", hashSet3, FtsTableInfo.Companion.parseOptions("CREATE VIRTUAL TABLE IF NOT EXISTS `MessagesFTS` USING FTS4(`Description` TEXT, content=`Messages`)"));
                // column names of the existing FTS table
                HashSet<String> columnNames = new HashSet<>();
                Cursor columnsCursor = _db.query("PRAGMA table_info(`MessagesFTS`)");
                try {
                    if (columnsCursor.getColumnCount() > 0) {
                        int columnIndex = columnsCursor.getColumnIndex("name");
                        while (columnsCursor.moveToNext()) {
                            String string = columnsCursor.getString(columnIndex);
                            Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(nameIndex)");
                            columnNames.add(string);
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable e) {
                    CloseableKt.closeFinally(columnsCursor, e);
                    throw e;
                }
                CloseableKt.closeFinally(columnsCursor, null);
                // Reads the stored CREATE statement of `MessagesFTS`, so its options can be
                // compared with the expected ones.
                Cursor sqlCursor = _db.query("SELECT * FROM sqlite_master WHERE `name` = 'MessagesFTS'");
                String str = "";
                try {
                    // With no matching row, `str` keeps its initial value.
                    if (sqlCursor.moveToFirst()) {
                        str = sqlCursor.getString(sqlCursor.getColumnIndexOrThrow("sql"));
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(sqlCursor, e);
                    throw e;
                }
                CloseableKt.closeFinally(sqlCursor, null);
                Intrinsics.checkNotNullExpressionValue(str, "sql");
                // The found info is built the same way as the expected one, from a name, a column
                // set and parsed options, so equality compares like with like.
                FtsTableInfo foundFts = new FtsTableInfo("MessagesFTS", columnNames, FtsTableInfo.Companion.parseOptions(str));
                if (expectedFts.equals(foundFts)) {
                    // This is reached only after all five tables and the FTS table have matched.
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "MessagesFTS(com.dorrolor.love.romance.sms.datastore.MessagesFTS).\n Expected:\n" + expectedFts + "\n Found:\n" + foundFts);
            }
        }, "f2504a3283c0624b8fb71d9a37589810", "4787d681e128c65fe28462121a0e66bc");
        // Builds the platform open-helper configuration with the database name and the
        // RoomOpenHelper as its callback. The factory supplied in the Room configuration then
        // creates the actual helper.
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(openHelper).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so an empty list is returned.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so an empty set is returned.
        return new HashSet<>();
    }

    @Override
    public final void clearAllTables() {
        // All deletes run in one transaction: either every table is emptied or, if a DELETE
        // throws, endTransaction rolls them all back.
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            // `MessagesFTS` is not listed. Deleting from `Messages` fires the BEFORE DELETE
            // trigger, which removes the matching index entries.
            for (String table : new String[]{"Messages", "Category", "LockedFeatures", "TextDecorator", "PicQuotesTable"}) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO type to the type converters it needs. Every list is empty, so none of
        // these five types needs a converter.
        HashMap hashMap = new HashMap();
        hashMap.put(EntryDao.class, Collections.emptyList());
        hashMap.put(CategoryDao.class, Collections.emptyList());
        hashMap.put(LockedFeatureDao.class, Collections.emptyList());
        hashMap.put(PicQuoteDao.class, Collections.emptyList());
        hashMap.put(CategoryStore.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final CategoryStore getCategoryStore() {
        CategoryStore categoryStore;
        if (this.textDecoratorDao != null) {
            return this.textDecoratorDao;
        }
        synchronized (this) {
            if (this.textDecoratorDao == null) {
                this.textDecoratorDao = new TextDecoratorDao(this);
            }
            categoryStore = this.textDecoratorDao;
        }
        return categoryStore;
    }

    @Override
    public final CategoryDao getCategoryDao() {
        CategoryDao dao;
        if (this.categoryDao != null) {
            return this.categoryDao;
        }
        synchronized (this) {
            if (this.categoryDao == null) {
                this.categoryDao = new CategoryDaoImpl(this);
            }
            dao = this.categoryDao;
        }
        return dao;
    }

    @Override
    public final EntryDao getEntryDao() {
        EntryDao entryDao;
        if (this.messageDao != null) {
            return this.messageDao;
        }
        synchronized (this) {
            if (this.messageDao == null) {
                this.messageDao = new MessageDaoImpl(this);
            }
            entryDao = this.messageDao;
        }
        return entryDao;
    }

    @Override
    public final LockedFeatureDao getLockedFeatureDao() {
        LockedFeatureDao dao;
        if (this.lockedFeaturesDao != null) {
            return this.lockedFeaturesDao;
        }
        synchronized (this) {
            if (this.lockedFeaturesDao == null) {
                this.lockedFeaturesDao = new LockedFeatureDaoImpl(this);
            }
            dao = this.lockedFeaturesDao;
        }
        return dao;
    }

    @Override
    public final PicQuoteDao getPicQuoteDao() {
        PicQuoteDaoImpl picQuoteDaoImpl;
        if (this.picQuotesDao != null) {
            return this.picQuotesDao;
        }
        synchronized (this) {
            if (this.picQuotesDao == null) {
                this.picQuotesDao = new PicQuoteDaoImpl(this);
            }
            picQuoteDaoImpl = this.picQuotesDao;
        }
        return picQuoteDaoImpl;
    }
}
