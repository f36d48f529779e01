// Stand-in for com.onesignal.OneSignal (OneSignal 4.x push SDK, not served here): no push service;
// it keeps the tags in this process and logs the other calls.
package com.onesignal;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class OneSignal {
    private static final String TAG = "OneSignal";
    private static final JSONObject tags = new JSONObject();
    private static LOG_LEVEL logCatLevel = LOG_LEVEL.WARN;

    private OneSignal() {
    }

    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    public interface OSGetTagsHandler {
        void tagsAvailable(JSONObject tags);
    }

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLogLevel) {
        OneSignal.logCatLevel = logCatLevel;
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

    /** Hands a copy of the kept tags to the handler. */
    public static void getTags(OSGetTagsHandler handler) {
        JSONObject copy;
        synchronized (tags) {
            try {
                copy = new JSONObject(tags.toString());
            } catch (JSONException e) {
                copy = new JSONObject();
            }
        }
        handler.tagsAvailable(copy);
    }

    public static void setExternalUserId(String externalId) {
        log("setExternalUserId " + externalId);
    }

    private static void log(String message) {
        if (logCatLevel.compareTo(LOG_LEVEL.DEBUG) >= 0) {
            Log.d(TAG, message);
        }
    }
}
