package db;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.dorrolor.love.romance.sms.activity.FBApplication;

import app.sync.CategorySyncListener;
import app.sync.TextDecoratorListener;
import com.google.firebase.database.SyncDatabase;
import com.google.firebase.database.SyncReference;
import com.google.firebase.database.snapshot.DoubleNode;
import com.google.firebase.database.snapshot.EmptyNode;
import com.google.firebase.database.snapshot.Node;

/**
 * The process-wide database manager FBApplication initialises first of all. The local database
 * (AppDatabase) opens itself on first use; init starts the content sync from the Realtime Database
 * (production/web): the categories added since the last run go to CategorySyncListener, which then
 * asks for the new messages (MessageSyncListener), and the text decorators from the next key on go
 * to TextDecoratorListener. Each listener saves its cursor (newcat_time, newmsgs_time,
 * keyTextDecorator in "app_prefrences"), so the next run asks only for what came after.
 */
public final class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();

    private Application application;

    private DatabaseManager() {
    }

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    /** The application whose database the sync fills (BaseApplication hands itself on in onCreate). */
    public synchronized void attach(Application application) {
        this.application = application;
    }

    public synchronized void init() {
        FBApplication app = (FBApplication) application;
        SharedPreferences prefs = app.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE);
        SyncReference web = SyncDatabase.getInstance().getReference().child("production").child("web");
        web.child("categories").orderByChild("ot").startAt(new DoubleNode((double) prefs.getLong("newcat_time", 0), EmptyNode.EMPTY))
                .addListenerForSingleValueEvent(new CategorySyncListener(app));
        web.child("textdecorators").startAt(new Node(prefs.getString("keyTextDecorator", "0")))
                .addChildEventListener(new TextDecoratorListener(app));
    }
}
