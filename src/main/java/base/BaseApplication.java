package base;

import android.app.Application;

/**
 * The application base class FBApplication extends.
 */
public class BaseApplication extends Application {
}
