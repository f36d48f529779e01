package appindex;

import android.net.Uri;
import android.util.Log;

import app.signin.SignInActivity;

import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;

/**
 * Base of the messages-bundle screens that report shared messages to App Indexing: the subclass
 * names its app-link and site URIs; a shared message becomes a share action on the site URI.
 */
public abstract class AppIndexingActivity extends androidx.appcompat.app.AppCompatActivity {

    public abstract Uri getAppLinkUri();

    public abstract Uri getSiteUri();

    /** A message as an index title: its first five words (as SignInActivity shortens titles). */
    public static String formatMessage(String message) {
        return SignInActivity.abbreviateTitle(message);
    }

    /** Reports the share of message postId as a user action on the site URI. */
    public final void recordShare(String postId, String title, String message) {
        String url = Uri.parse(getSiteUri() + "?p=" + postId).toString();
        Action action = new Action.Builder("ShareAction")
                .setObject(title + " - " + formatMessage(message), url)
                .build();
        FirebaseUserActions.getInstance(this).end(action);
        Log.d("AppIndexingActivity", "share recorded: " + url);
    }
}
