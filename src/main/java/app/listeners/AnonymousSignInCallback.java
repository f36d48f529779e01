package app.listeners;

import android.util.Log;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.onesignal.OneSignal;

public final class AnonymousSignInCallback implements h8.d_2 {
	public final CategoryListActivity activity;
	public final FirebaseAuth auth;

	public AnonymousSignInCallback(CategoryListActivity activity, FirebaseAuth auth) {
		this.activity = activity;
		this.auth = auth;
	}

	@Override
	public final void a(h8.i_2 task) {
		var act = this.activity;
		if (task.r()) {
			var user = auth.f;
			Log.w("5klovequotes","signInAnonymously:success: " + user.L());
			var pref = act.mPrefs;
			var notif_status = pref.getInt("notif_status", -1);
			// -1 means notif_status was never stored; writing 1 makes this default-enable step run
			// only once per preferences store.
			if (notif_status == -1) {
				OneSignal.sendTag("notif_status", "enabled");
				pref.edit().putInt("notif_status", 1).apply();
			}
			OneSignal.setExternalUserId(user.L(), null);
		} else {
			// A failed sign-in is only logged.
			Log.i("5klovequotes","signInAnonymously:failure", task.m());
		}
	}
}
