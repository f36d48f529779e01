// Alias of com.google.android.play.core.splitinstall.SplitInstallManager: a = getInstalledModules,
// b/e = register/unregisterListener, c = startInstall, d = startConfirmationDialogForResult.
package ea;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;

import java.util.Set;

public interface c_2 extends SplitInstallManager {
    /** The request code the confirmation dialog's result comes back under. */
    int CONFIRMATION_REQUEST_CODE = 1;

    default Set<String> a() {
        return getInstalledModules();
    }

    default void b(f_2 listener) {
        registerListener(listener);
    }

    default void e(f_2 listener) {
        unregisterListener(listener);
    }

    default ha.o_2 c(d_2 request) {
        return new ha.o_2(startInstall(request.request));
    }

    default boolean d(SplitInstallSessionState state, Activity activity) throws IntentSender.SendIntentException {
        return startConfirmationDialogForResult(state, activity, CONFIRMATION_REQUEST_CODE);
    }
}
