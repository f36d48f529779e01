package base;

import android.app.Application;

import db.DatabaseManager;

/**
 * The application base class FBApplication extends: it hands itself to the DatabaseManager, whose
 * init (in FBApplication.onCreate) starts the content sync into this application's database.
 */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DatabaseManager.getInstance().attach(this);
    }
}
