/*
 * Runs one of three actions chosen by kind, casting the two stored objects to the types that
 * action needs.
 */
package app.data;

import android.os.StrictMode;

import java.util.Collections;

public final class TaskDispatcher implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;


    public TaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Kind 0 adds a feature, 1 runs a task under thread settings, and any other value delivers
        // a string; wrong argument types throw ClassCastException when run is called.
        switch (kind) {
            case 0:
                addFeature((AppRepository) first, (LockedFeature) second);
                break;
            case 1:
                runWithThreadSettings((fb.a_2) first, (Runnable) second);
                break;
            default:
                deliver((wb.d_2.a_2) first, (String) second);
                break;

        }
    }

    private void addFeature(AppRepository appRepository, LockedFeature feature) {

        // The insert finishes before either j call, so the row already exists when they run.
        appRepository.database.getLockedFeatureDao().insert(feature);
        appRepository.selectedId.j(1);
        appRepository.lockedFeatures.j(Collections.singletonList(feature));
    }

    private void deliver(wb.d_2.a_2 target, String s) {
        target.a(s);
    }


    // Applies the thread priority and strict-mode policy before running the task
    private void runWithThreadSettings(fb.a_2 a, Runnable runnable) {
        // Neither the priority nor the policy is put back after the runnable returns, so both stay
        // on this thread; a null d keeps the current policy.
        android.os.Process.setThreadPriority(a.c);
        StrictMode.ThreadPolicy old = a.d;
        if (old != null)
            StrictMode.setThreadPolicy(old);
        runnable.run();
    }

}
