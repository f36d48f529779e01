// Holder of statics under an obfuscated name (second dictionary): A = the default SharedPreferences
// (androidx.preference's getDefaultSharedPreferences); i0 = Glide.with(activity), handed out as the
// aliases Requests (RequestManager) and Request (RequestBuilder); j0 = the same, as BitmapRequests.
package nf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class v_2 {
    private v_2() {
    }

    public static SharedPreferences A(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Glide.with(activity). */
    public static Requests i0(Activity activity) {
        return new Requests(Glide.with(activity));
    }

    /** Glide.with(activity), as the picture screens call it (j0): l = asBitmap, then N = load gives the real builder. */
    public static BitmapRequests j0(Activity activity) {
        return new BitmapRequests(Glide.with(activity));
    }

    /** Alias of RequestManager: l = asBitmap. */
    public static final class BitmapRequests {
        public final RequestManager manager;

        BitmapRequests(RequestManager manager) {
            this.manager = manager;
        }

        public BitmapRequest l() {
            return new BitmapRequest(manager.asBitmap());
        }
    }

    /** Alias of RequestBuilder: N = load, answered as the real RequestBuilder. */
    public static final class BitmapRequest {
        public final RequestBuilder<android.graphics.Bitmap> builder;

        BitmapRequest(RequestBuilder<android.graphics.Bitmap> builder) {
            this.builder = builder;
        }

        public RequestBuilder<android.graphics.Bitmap> N(Object model) {
            return builder.load(model);
        }
    }

    /** Alias of RequestManager: l = asBitmap, v = load. */
    public static final class Requests {
        public final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public Request l() {
            return new Request(manager.asBitmap());
        }

        public Request v(Object model) {
            return new Request(manager.load(model));
        }
    }

    /** Alias of RequestBuilder: N = load, h = placeholder, q = error (the real builder), I = into. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Request {
        public final RequestBuilder builder;

        Request(RequestBuilder builder) {
            this.builder = builder;
        }

        public Request N(Object model) {
            return new Request(builder.load(model));
        }

        public Request h(int resourceId) {
            return new Request((RequestBuilder) builder.placeholder(resourceId));
        }

        public RequestBuilder q(int resourceId) {
            return (RequestBuilder) builder.error(resourceId);
        }

        public void I(ImageView view) {
            builder.into(view);
        }
    }
}
