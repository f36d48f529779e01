package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

/**
 * Small helpers of the picture screens.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The Storage bucket of the pictures. */
    public static final String PICTURES_BUCKET = "gs://YOUR_PROJECT_ID.appspot.com/";

    /** The stored picture at path in the pictures' bucket. */
    public static StorageReference pictureRef(String path) {
        return FirebaseStorage.getInstance().getReferenceFromUrl(PICTURES_BUCKET + path);
    }

    /** The app's default preferences. */
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
