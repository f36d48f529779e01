package db;

/**
 * The process-wide database manager FBApplication initialises first of all. The local database
 * (AppDatabase) opens itself on first use; the content sync from Firebase (app/sync) has no
 * starter in this build, so init only marks the manager ready.
 */
public final class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();

    private boolean initialized;

    private DatabaseManager() {
    }

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        initialized = true;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }
}
