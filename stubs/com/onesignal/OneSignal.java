// Stand-in for com.onesignal.OneSignal (OneSignal 4.x push SDK, not served here): visualLogLevel /
// logCatLevel are the log levels (0 NONE .. 6 VERBOSE). No push service: it keeps the tags in this
// process and logs the other calls.
package com.onesignal;

import android.content.Context;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import org.json.JSONException;
import org.json.JSONObject;

public class OneSignal {
    private static final String TAG = "OneSignal";
    private static final JSONObject tags = new JSONObject();

    public static int visualLogLevel = 0;
    public static int logCatLevel = 4;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        log("initWithContext");
    }

    public static void setAppId(String newAppId) {
        log("setAppId " + newAppId);
    }

    public static void sendTag(String key, String value) {
        synchronized (tags) {
            try {
                tags.put(key, value);
            } catch (JSONException e) {
                Log.w(TAG, "tag not kept: " + key, e);
            }
        }
        log("sendTag " + key + "=" + value);
    }

    public static void setExternalUserId(String externalId, Object completionHandler) {
        log("setExternalUserId " + externalId);
    }

    /** For tests: a copy of the kept tags. */
    @VisibleForTesting
    public static JSONObject tagsForTest() {
        synchronized (tags) {
            try {
                return new JSONObject(tags.toString());
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
    }

    private static void log(String message) {
        if (logCatLevel >= 5) {
            Log.d(TAG, message);
        }
    }
}
