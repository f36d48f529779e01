/*
 * Logs whether a completed task succeeded, under a label the log text calls anonymous sign-in. On
 * success it gives notif_status the value enabled, as both a push tag and the stored value 1, only
 * when nothing is stored yet. It then sets the push external user id from user.L().
 */
package app.listeners;

import android.util.Log;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.onesignal.OneSignal;

public final class AnonymousSignInCallback implements OnCompleteListener {
	public final CategoryListActivity activity;
	public final FirebaseAuth auth;

	public AnonymousSignInCallback(CategoryListActivity activity, FirebaseAuth auth) {
		this.activity = activity;
		this.auth = auth;
	}

	@Override
	public final void onComplete(Task task) {
		var act = this.activity;
		if (task.isSuccessful()) {
			var user = auth.f;
			Log.w("5klovequotes","signInAnonymously:success: " + user.L());
			var pref = act.mPrefs;
			// -1 means notif_status has never been written; a stored 0 or 1, such as one set by
			// the drawer switch in ActivityHolder, is left untouched.
			var notif_status = pref.getInt("notif_status", -1);
			if (notif_status == -1) {
				OneSignal.sendTag("notif_status", "enabled");
				pref.edit().putInt("notif_status", 1).apply();
			}
			OneSignal.setExternalUserId(user.L(), null);
		} else {
			Log.i("5klovequotes","signInAnonymously:failure", task.getException());
		}
	}
}
