/*
 * One object serving three unrelated callbacks, each of which casts owner to a different type.
 * then() finishes a remote config activation by resetting the activated cache, clearing its stored
 * file and replacing A/B experiments. onSuccess() starts a flexible in-app update when one is
 * offered. apply() walks a cursor and records each row as a dropped log event.
 */
package app.listeners;

import android.content.IntentSender;
import android.database.Cursor;
import android.util.Log;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The type of owner depends on the method called. f() expects a FirebaseRemoteConfig, onSuccess() a
 * CategoryListActivity, and apply() a SQLiteEventStore.
 */
public final class RemoteConfigListener implements OnSuccessListener<Object>, SQLiteEventStore.Function, Continuation {

    public final Object owner;

    public RemoteConfigListener(Object owner) {
        this.owner = owner;
    }

    @Override public Object then(Task task) {
        FirebaseRemoteConfig manager = (FirebaseRemoteConfig) owner;
        boolean result = false;
        // Returns true whenever task.isSuccessful() holds, even if the configs are null or the experiment
        // update fails. Those cases are only logged.
        if (task.isSuccessful()) {
            // The assignment to state.c is made while holding the cache object's monitor, and the
            // stored config file is cleared only after that lock is released.
            ConfigCacheClient state = manager.activatedConfigsCache;
            synchronized (state) {
                state.c = Tasks.forResult(null);
            }
            state.storageClient.clearConfigFile();
            if (task.getResult() != null) {
                // Experiments come from the abtExperiments array of the task's ConfigContainer
                // result and are converted to maps before they replace all current experiments.
                // When firebaseAbt is null, this step is skipped.
                JSONArray featureJson = ((ConfigContainer) task.getResult()).abtExperiments;

                if (manager.firebaseAbt != null) {
                    try {
                        manager.firebaseAbt.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(featureJson));
                    } catch (JSONException exception) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", exception);
                    } catch (AbtException exception) {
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

        // Both conditions must hold; otherwise the method returns without touching the activity.
        // reqCode comes from the activity's updateRequestCode and is the request code the update
        // flow is started with.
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
        SQLiteEventStore processor = (SQLiteEventStore) owner;
        Cursor cursor = (Cursor) obj;
        // Each row supplies an int id in column 0 and a name in column 1, and every row is
        // recorded with reason MESSAGE_TOO_OLD. The cursor is read from its current position and
        // is not closed here.
        while (cursor.moveToNext()) {

            int id = cursor.getInt(0);
            String name = cursor.getString(1);

            LogEventDropped.Reason errorReason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
            processor.recordLogEventDropped(id, errorReason, name);
        }
        return null;
    }
}
