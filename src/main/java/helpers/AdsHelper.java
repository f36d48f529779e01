/*
 * Collects static helpers and interface callbacks. These include a per-context cached instant-app
 * check, a regex-driven ad unit lookup over JSON, null guards for injected values, a
 * status-to-exception mapper, a GIF drawable file writer and a builder for an app-open ad loader.
 * The only state shared between calls is the appContext and instantAppCache pair behind
 * isInstantApp, which CallerVerifier also uses. Both constructors build empty objects, so all
 * behavior comes from the methods.
 */
package helpers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.o0_2;

import c3.h_2;
import c3.k_2;

import com.dorrolor.love.romance.sms.R;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzbj;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.ao1;
import com.google.android.gms.internal.ads.ar1;
import com.google.android.gms.internal.ads.bo1;
import com.google.android.gms.internal.ads.da0;
import com.google.android.gms.internal.ads.gb0;
import com.google.android.gms.internal.ads.hb0;
import com.google.android.gms.internal.ads.hr1;
import com.google.android.gms.internal.ads.ir1;
import com.google.android.gms.internal.ads.it0;
import com.google.android.gms.internal.ads.lo1;
import com.google.android.gms.internal.ads.mu0;
import com.google.android.gms.internal.ads.o80;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.qn1;
import com.google.android.gms.internal.ads.tn1;
import com.google.android.gms.internal.ads.tq1;
import com.google.android.gms.internal.ads.tt1;
import com.google.android.gms.internal.ads.xq1;
import com.google.android.gms.internal.ads.yl0;
import com.google.android.gms.internal.ads.yn1;

import d7.o_2;

import ia.v_2;

import j7.i_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import ka.g_2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.playservice.bridge.w_2;

public final class AdsHelper implements v_2, w_2, it0, k_2, zzbj, o_2 {
    public static AdsHelper instance = null;
    /**
     * Together with instantAppCache, this memoizes isInstantApp; the cached value is reused only
     * while the very same application context object is passed in.
     */
    public static Context appContext;
    public static Boolean instantAppCache;
    public static final int[] keylineAttrs = {R.attr.keylines, R.attr.statusBarBackground};
    public static final int[] behaviorAttrs = {android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};
    public static final yl0 cache;
    static {
        cache = new yl0(0);
    }
    public static final AdsHelper INSTANCE = new AdsHelper();

    public AdsHelper() {
    }

    public AdsHelper(Object obj) {
    }

    @Override
    public Object[] a(Object target, ArrayList files, File file, ArrayList exceptions) {
        // Passes target, the name "makePathElements" and type/value pairs (List with files, File
        // with file, List with exceptions) to o0_2.E, and casts whatever comes back to Object[].
        return (Object[]) o0_2.E(target, "makePathElements", List.class, files, file, List.class, exceptions);
    }

    // Caches the result per application context.
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cached = appContext;
        // Recomputes when nothing is cached yet or when the application context differs by
        // identity from the cached one; otherwise it falls through to return the stored Boolean.
        if (cached == null || instantAppCache == null || cached != applicationContext) {
            instantAppCache = null;
            // When i_2.a() is true, the package manager answers directly. Otherwise the class
            // lookup decides: if the class loads, the result is TRUE, and ClassNotFoundException
            // gives FALSE.
            if (i_2.a()) {
                instantAppCache = applicationContext.getPackageManager().isInstantApp();
            }
            else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    instantAppCache = Boolean.TRUE;
                }
                catch (ClassNotFoundException ex) {
                    instantAppCache = Boolean.FALSE;
                }
            }
            appContext = applicationContext;
            // Unboxing here cannot meet null, because every branch above assigns a Boolean before
            // this line.
            return instantAppCache;
        }
        return instantAppCache;
    }

    @Override
    public void zza_2(Object obj) {
        ((mu0) obj).zzr();
    }

    public static void logError(String message, Exception e) {
        if (tt1.a) {
            TextUtils.isEmpty(message);
        }
        // Logged at error level under the OMIDLIB tag with e attached, whatever tt1.a holds.
        Log.e("OMIDLIB", message, e);
    }

    /**
     * Walks the array under key in order and returns effective_ad_unit_id from the first entry
     * whose including patterns match value and whose excluding patterns do not. For example, with
     * including ["^abc"] and excluding ["abcd"], "abcx" returns that entry's id, while "abcd1" is
     * excluded and gives "". A null object, a missing array or no matching entry gives "".
     */
    public static String matchAdUnitId(JSONObject object, String value, String key) {
        if (object == null) {
            return "";
        }
        JSONArray optJSONArray = object.optJSONArray(key);
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); ++i) {
                final JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    // An entry without an including array never matches, because matchesAnyRegex
                    // returns false for null; a missing excluding array excludes nothing.
                    final JSONArray optJSONArray2 = optJSONObject.optJSONArray("including");
                    final JSONArray optJSONArray3 = optJSONObject.optJSONArray("excluding");
                    if (matchesAnyRegex(optJSONArray2, value) && !matchesAnyRegex(optJSONArray3, value)) {
                        // optString returns "" when the matched entry has no effective_ad_unit_id.
                        return optJSONObject.optString("effective_ad_unit_id", "");
                    }
                }
            }
        }
        return "";
    }

    /**
     * lookingAt anchors the match at the start of value without needing to cover all of it, so
     * "ab" matches "abc" but not "cab". When pq.r8 is true, the flag 2 (Pattern.CASE_INSENSITIVE)
     * is applied. A null array or null value returns false straight away.
     */
    public static boolean matchesAnyRegex(final JSONArray array, final String value) {
        if (array == null || value == null) {
            return false;
        }
        for (int i = 0; i < array.length(); ++i) {
            String pattern = array.optString(i);
            try {
                if (((Boolean)zzba.zzc().a(pq.r8)).booleanValue() ? Pattern.compile(pattern, 2).matcher(value).lookingAt() : Pattern.compile(pattern).matcher(value).lookingAt()) {
                    return true;
                }
            }
            catch (PatternSyntaxException ex) {
                // An invalid pattern is reported and skipped, and the loop goes on to the next
                // pattern instead of failing the whole check.
                zzt.zzo().h("RtbAdapterMap.hasAtleastOneRegexMatch", ex);
            }
        }
        return false;
    }

    @Override
    public Object zza_3() {
        return new ia.h_2("IntegrityService");
    }

    /**
     * Shifts 0 to 3 up by one (0 becomes 1, 3 becomes 4); every other input, including 4 and
     * negatives, maps to 0.
     */
    public static int mapIndex(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 0;
        }
    }

    public static void checkProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * For example, requireSet(String.class, null) throws "java.lang.String must be set"; a type
     * with no canonical name becomes "null must be set" through String.valueOf.
     */
    public static void requireSet(Class type, Object value) {
        if (value == null) {
            throw new IllegalStateException(String.valueOf(type.getCanonicalName()).concat(" must be set"));
        }
    }

    @Override
    public Exception b(Status status) {
        int statusCode = status.t;
        String message = status.u;
        // Only status code 8 maps to g_2; every other code, such as 7, maps to ka.c_2. Both paths
        // replace a null message with c7.b_2.a(statusCode).
        if (status.t == 8) {
            if (message == null) {
                message = c7.b_2.a(statusCode);
            }
            return new g_2(message);
        }
        if (message == null) {
            message = c7.b_2.a(statusCode);
        }
        return new ka.c_2(message);
    }

    @Override
    public boolean c(Object obj, File file, h_2 options) {
        // Returns true only when writing finishes; an IOException gives false, and the warning is
        // logged only if the GifEncoder tag is loggable at level 5 (Log.WARN).
        e3.w_2 resource = (e3.w_2) obj;
        p3.c_2 drawable = (p3.c_2) resource.get();
        boolean success = false;
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing the file neither
            // changes the drawable's bytes nor moves the original buffer's position.
            y3.a_2.b(drawable.s.a.a.e().asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }
        return success;
    }

    @Override
    public c3.c_2 n(h_2 options) {
        // Always reports SOURCE, whatever options are passed.
        return c3.c_2.SOURCE;
    }

    /**
     * pq.f5 decides which of two settings objects is read from zzt.zzo().c(); enabled becomes 1
     * only when that object is non-null and its j is true.
     */
    public static lo1 createAppOpenLoader(Context context, tq1 config, ir1 factory) {
        int enabled = 0;
        da0 settings;
        if ((Boolean) zzba.zzc().a(pq.f5)) {
            settings = zzt.zzo().c().zzh();
        } else {
            settings = zzt.zzo().c().zzi();
        }
        if (settings != null && settings.j) {
            enabled = 1;
        }
        // A plain ao1 is returned when pq.v5 is 0 or less, or when pq.e5 is true and enabled is 0.
        // For example, v5 = 3, e5 = true and null settings return ao1, while v5 = 0 returns ao1
        // whatever the other values are.
        if (((Integer) zzba.zzc().a(pq.v5)) <= 0 || ((Boolean) zzba.zzc().a(pq.e5) && enabled == 0)) {
            return new ao1();
        }
        qn1 collector = new qn1();
        hr1 components = factory.a(ar1.AppOpen, context, config, new o80(4, collector));
        ao1 fallback = new ao1();
        bo1 wrapper = new bo1(fallback);
        gb0 executor = hb0.a;
        // The factory's components for AppOpen feed tn1, behind a fresh ao1 wrapped in bo1; the
        // same hb0.a executor object is given to both yn1 and tn1.
        return new tn1(wrapper, new yn1(components.a, executor), components.b, ((xq1) components.a).b.y, executor);
    }
}
