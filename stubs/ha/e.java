// Alias of com.google.android.gms.tasks.TaskExecutors: a = MAIN_THREAD.
package ha;

import com.google.android.gms.internal.ads.eb0;
import com.google.android.gms.tasks.TaskExecutors;

public final class e {
    public static final eb0 a = command -> TaskExecutors.MAIN_THREAD.execute(command);

    private e() {
    }
}
