// Stand-in for the default com.google.firebase.FirebaseApp (firebase-common), as the real class can't
// start here without the project's Firebase options: initializeApp, getInstance, and get (a
// component of the app; here only the Remote Config component RemoteConfigComponent).
package firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

public class DefaultFirebaseApp {
    private static DefaultFirebaseApp defaultApp;

    private final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private DefaultFirebaseApp(Context context) {
        this.context = context;
    }

    /** Initialises the default app once; later calls return it. */
    public static synchronized DefaultFirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context applicationContext = context.getApplicationContext();
            defaultApp = new DefaultFirebaseApp(applicationContext != null ? applicationContext : context);
        }
        return defaultApp;
    }

    public static synchronized DefaultFirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    /** The app's component of this type, or null when the app has none. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        if (type == RemoteConfigComponent.class) {
            return (T) components.computeIfAbsent(type, key -> new RemoteConfigComponent(context));
        }
        return null;
    }
}
