/*
 * Bundles four unrelated callbacks behind one constructor argument. Each callback casts the held
 * target to its own type: a category list fragment for row results, a Crashlytics analytics proxy
 * for event logging, a transport work initializer for rescheduling, and a category list screen for
 * download success. An instance works only for the callback that matches what it was built with,
 * and any other call fails with a ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.activity.showSMSActivity;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

import app.data.CategoryItem;
import app.quotes.CategoryListFragment;
import app.review.ResultCallback;
import app.search.SearchHost;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

public final class ForwardingListener implements OnSuccessListener<Object>, ResultCallback, SynchronizationGuard.CriticalSection, AnalyticsEventLogger {
    public final Object target;

    public ForwardingListener(Object obj) {
        this.target = obj;
    }

    /**
     * Opens the message screen for a tapped row. The fragment's category, search and sort state
     * travel as extras so the message screen can rebuild the same list, and the row text animates
     * across as a shared element named "tMessage".
     */
    @Override
    public final void onResult(int position, Object bookmark) {
        CategoryListFragment categoryListFragment = (CategoryListFragment) this.target;
        Uri uri = CategoryListFragment.contentUri;
        categoryListFragment.getClass();
        CategoryItem categoryItem = (CategoryItem) bookmark;
        Bundle bundle = new Bundle();
        int sortMode = categoryListFragment.sortMode;
        // Sort mode 3 stores no bookmark; any other mode stores one, for example mode 1 with
        // position 7 gives cat_bookmark=7.
        if (sortMode != 3) {
            bundle.putInt("cat_bookmark", position);
        }
        bundle.putString("cat_name", categoryListFragment.categoryName);
        bundle.putInt("cat_id", categoryListFragment.categoryId);
        bundle.putInt("position", position);
        // The quote id travels under the key "bundle".
        bundle.putLong("bundle", categoryListFragment.quoteId);
        bundle.putBoolean("isSearched", categoryListFragment.pendingLoad);
        bundle.putString("searchTerm", categoryListFragment.query);
        bundle.putInt("type", sortMode);
        SearchHost searchHost = categoryListFragment.searchHost;
        if (searchHost != null) {
            searchHost.setSearchVisible(false);
        }
        Context context = categoryListFragment.context;
        Intent intent = new Intent(categoryListFragment.requireActivity(), (Class<?>) showSMSActivity.class).putExtras(bundle);
        // Shared element transition on the message text
        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) categoryListFragment.context, categoryListFragment.recyclerView.findViewById(R.id.textDescription), "tMessage").toBundle();
        ContextCompat.startActivity(context, intent, options);
    }

    /**
     * Forwards to whichever logger the proxy holds at call time, so once ServiceCallbacks.handle
     * swaps in the blocking logger, later events go through it.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        ((AnalyticsDeferredProxy) this.target).analyticsEventLogger.logEvent(bundle);
    }

    @Override
    public final Object execute() {
        WorkInitializer job = (WorkInitializer) this.target;
        // Every active context loaded from the store is scheduled with 1, and null is returned as
        // the critical section's result.
        for (TransportContext transportContext : job.store.loadActiveContexts()) {
            job.scheduler.schedule(transportContext, 1);
        }
        return null;
    }

    @Override
    public final void onSuccess(Object result) {
        // Logging before the assignment shows the old session id beside the new one; the result
        // must be an Integer or the cast throws.
        Log.w("5klovequotes","Download success session id:"+((CategoryListActivity) this.target).selectedCategory+":: "+((CategoryListActivity) this.target).updateSessionId+":"+(Integer) result);
        ((CategoryListActivity) this.target).updateSessionId=(Integer) result;
    }
}
