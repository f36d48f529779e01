// Alias of com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener: the state
// reaches o(Object) as an ea.e.
package ea;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;

public interface f_2 extends aa.a_2, SplitInstallStateUpdatedListener {
    @Override
    default void onStateUpdate(SplitInstallSessionState state) {
        o(new e(state));
    }
}
