/*
 * Contract for the update manager: listener registration, launching the update flow from a
 * CategoryListActivity, and the two asynchronous requests that return PendingTask results.
 */
package app.update;

import android.content.IntentSender;

import app.listeners.InstallStateListener;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;

import tasks.PendingTask;

public interface AppUpdateService {

    void registerListener(InstallStateListener listener);

    /**
     * Returns whether a flow was launched; a failure of the intent sender propagates as
     * SendIntentException.
     */
    boolean startUpdateFlow(AppUpdateInfo info, CategoryListActivity activity, int requestCode) throws IntentSender.SendIntentException;

    PendingTask completeUpdate2();

    PendingTask requestUpdateInfo2();

    void unregisterListener(InstallStateListener listener);
}
