/*
 * Background loader that waits on a set of GoogleApiClient instances. loadInBackground calls
 * f(this) on each and counts the true results, then waits up to five seconds for that many
 * permits, which onComplete releases one per call. onStartLoading drains leftover permits so
 * releases from an earlier load don't count toward a new one. The loaded value is always null.
 */
package textstyle;

import android.util.Log;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import apiclient.CompletionListener;
import loader.BackgroundLoader;

public final class SignInLoader extends BackgroundLoader implements CompletionListener {
    public final Set clients;
    public final Semaphore semaphore = new Semaphore(0);

    public SignInLoader(SignInHubActivity activity, Set clients) {
        super(activity);
        this.clients = clients;
    }

    @Override
    public final void onStartLoading() {
        this.semaphore.drainPermits();
        forceLoad();
    }

    @Override
    public final Object loadInBackground() {
        int i = 0;
        Iterator iterator = this.clients.iterator();
        GoogleApiClient client;
        while (iterator.hasNext()) {
            client = (GoogleApiClient) iterator.next();
            if (client.f(this))
                i++;
        }
        try {
            // The boolean from tryAcquire is ignored, so if two of three counted clients complete,
            // the load still ends after five seconds.
            this.semaphore.tryAcquire(i, 5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            // Restores the interrupt flag that the caught exception cleared.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    public final void onComplete() {
        this.semaphore.release();
    }
}
