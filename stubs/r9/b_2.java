// Alias of com.google.android.play.core.appupdate.AppUpdateManager: c = getAppUpdateInfo (its
// result reaches the listeners as an r9.a_2), d/a = register/unregisterListener, b =
// completeUpdate, e = startUpdateFlowForResult of a flexible update.
package r9;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;

import java.util.HashMap;

public final class b_2 {
    public final AppUpdateManager manager;
    private final HashMap<aa.a_2, InstallStateUpdatedListener> listeners = new HashMap<>();

    public b_2(AppUpdateManager manager) {
        this.manager = manager;
    }

    public final Task<a_2> c() {
        return manager.getAppUpdateInfo().onSuccessTask(info -> Tasks.forResult(new a_2(info)));
    }

    public final void d(aa.a_2 listener) {
        InstallStateUpdatedListener real = listener::o;
        listeners.put(listener, real);
        manager.registerListener(real);
    }

    public final void a(aa.a_2 listener) {
        InstallStateUpdatedListener real = listeners.remove(listener);
        if (real != null) {
            manager.unregisterListener(real);
        }
    }

    public final void b() {
        manager.completeUpdate();
    }

    public final boolean e(a_2 info, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info.info, AppUpdateType.FLEXIBLE, activity, requestCode);
    }
}
