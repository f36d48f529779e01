// Stand-in for play-services-tasks' internal queued failure listener: an OnFailureListener (ha.b_2)
// with the executor it runs on, as queued on a task (ha.o_2.b.a).
package ha;

import java.util.concurrent.Executor;

public class h_2 {
    public final Executor executor;
    public final b_2 listener;

    public h_2(Executor executor, b_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
