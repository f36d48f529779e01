package api;

import android.content.Context;
import android.preference.PreferenceManager;

import com.dorrolor.love.romance.sms.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;

/**
 * The one Retrofit client of the post screen, built once per process by its first user.
 */
public final class RetrofitClient {
    /** Preference that holds the base URL of the WordPress server, ending in "/". */
    public static final String BASE_URL_KEY = "pref_wp_base_url";

    public static Retrofit retrofit;

    /** Reads each model field under the JSON name its @SerializedName gives. */
    public static final Gson gson = new GsonBuilder().create();

    private RetrofitClient() {
    }

    /**
     * The server's base URL: the {@link #BASE_URL_KEY} preference, else the wp_base_url string.
     */
    public static String baseUrl(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(BASE_URL_KEY, context.getString(R.string.wp_base_url));
    }
}
