// Stand-in for SimpleSearchView's context utility (com.ferfalk.simplesearchview, not served), under
// its R8 name: a() finds the activity behind a context, unwrapping ContextWrappers; null if none.
package r5;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class a_2 {
    private a_2() {
    }

    public static Activity a(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
