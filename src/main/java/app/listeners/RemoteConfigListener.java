package app.listeners;

import android.content.IntentSender;
import android.database.Cursor;
import android.util.Log;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The type of owner depends on the method called. f() expects a cd.c_2, onSuccess() a
 * CategoryListActivity, and apply() a k6.x_2.
 */
public final class RemoteConfigListener implements OnSuccessListener<Object>, k6.x_2.a_2, Continuation {

    public final Object owner;

    public RemoteConfigListener(Object owner) {
        this.owner = owner;
    }

    @Override public Object then(Task task) {
        cd.c_2 manager = (cd.c_2) owner;
        boolean result = false;
        // Returns true whenever task.isSuccessful() holds, even if the configs are null or the experiment
        // update fails. Those cases are only logged.
        if (task.isSuccessful()) {
            dd.d_2 state = manager.d;
            // state.c is replaced under the state's own lock.
            synchronized (state) {
                state.c = Tasks.forResult(null);
            }
            state.b.a();
            if (task.getResult() != null) {
                JSONArray featureJson = ((dd.e) task.getResult()).d;

                if (manager.b != null) {
                    try {
                        manager.b.b(cd.c_2.c(featureJson));
                    } catch (JSONException exception) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", exception);
                    } catch (la.a_2 exception) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", exception);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            result = true;
        }
        return result;
    }

    @Override public void onSuccess(Object o) {
        AppUpdateInfo info = (AppUpdateInfo) o;

        CategoryListActivity activity = (CategoryListActivity) owner;
        int reqCode = activity.updateRequestCode;

        if (info.updateAvailability() == 2 &&
                info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
            try {

                // The flag is set before startUpdateFlowForResult() is called, so it stays true even if a
                // SendIntentException is thrown.
                activity.updateFlowStarted = true;
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, reqCode);

            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override public Object apply(Object obj) {
        k6.x_2 processor = (k6.x_2) owner;
        Cursor cursor = (Cursor) obj;
        // Every row is reported with MESSAGE_TOO_OLD. Column 0 is the id and column 1 is the name.
        while (cursor.moveToNext()) {

            int id = cursor.getInt(0);
            String name = cursor.getString(1);

            g6.c_2.a_2 errorReason = g6.c_2.a_2.MESSAGE_TOO_OLD;
            processor.b(id, errorReason, name);
        }
        return null;
    }
}
