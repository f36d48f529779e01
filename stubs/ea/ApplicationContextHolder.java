package ea;

import android.content.Context;

/**
 * Stand-in for a Play Feature Delivery internal that its component graph builds from a Context
 * (database.DatabaseProvider.get provides one); it keeps the application context.
 */
public final class ApplicationContextHolder {
    public final Context context;

    public ApplicationContextHolder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
