// Stand-in for play-services-tasks' internal queued failure listener: an OnFailureListener with
// the executor it runs on, as queued on a task (ha.o_2.b.a).
package ha;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public class h_2 {
    public final Executor executor;
    public final OnFailureListener listener;

    public h_2(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
