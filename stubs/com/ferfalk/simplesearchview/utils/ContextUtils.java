// Stand-in for SimpleSearchView's com.ferfalk.simplesearchview.utils.ContextUtils (not served):
// scanForActivity finds the activity behind a context, unwrapping ContextWrappers; null if none.
package com.ferfalk.simplesearchview.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
