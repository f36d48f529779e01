/*
 * Performs one of three unrelated jobs when run, casting first and second by kind. Kind 0 reads
 * the LockedFeature rows for a product id and posts them to the repository's lockedFeatures. Kind
 * 1 submits a job at HIGHEST priority through the sender's transport and then counts down the
 * latch. Any other kind removes the token from two collections of the registry under a lock.
 */
package app.data;

import java.util.List;
import java.util.concurrent.CountDownLatch;

// Runs one of three merged tasks, chosen by kind.
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public BackgroundTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppRepository repository = (AppRepository) first;
                String productId = (String) second;

                List<LockedFeature> features = repository.database.getLockedFeatureDao()
                        .findByProductId(productId);
                repository.lockedFeatures.postValue(features);
                break;
            case 1:
                qb.c_2 sender = (qb.c_2) first;
                CountDownLatch latch = (CountDownLatch) second;

                a6.d_2 priority = a6.d_2.HIGHEST;
                a6.f_2<mb.a0_2> transport = sender.g;
                // Any other transport type throws here, before the latch is counted down.
                if (!(transport instanceof d6.w_2)) {
                    throw new IllegalArgumentException("Expected instance of TransportImpl.");
                }
                d6.k_2 job = ((d6.w_2) transport).a.e(priority);
                d6.y_2.a().d.a(job, 1);
                latch.countDown();
                break;
            default:
                ed.v_2 registry = (ed.v_2) first;
                Object token = second;

                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(token);
                // Both removals and the call after them hold one lock, so code synchronizing on
                // the same object never sees the token in only one collection.
                synchronized (registry.c.a) {
                    registry.b.remove(token);
                    registry.a.remove(token);
                    fd.a_2.c.a(token);
                }
                break;
        }
    }
}
