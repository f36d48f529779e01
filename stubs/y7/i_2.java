// Stand-in for the Google Play Billing Library's logger and bundle reader (not served here), under
// its obfuscated name.
package y7;

import android.os.Bundle;
import android.util.Log;

public final class i_2 {
    /** The lowest level logged (android.util.Log levels). */
    public static final int a = Log.VERBOSE;

    private i_2() {
    }

    /** The response code in a store answer (OK when the answer has none). */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            e(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        f(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The debug message in a store answer. */
    public static String d(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }

    public static void e(String tag, String message) {
        if (a <= Log.VERBOSE) {
            Log.v(tag, message);
        }
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
