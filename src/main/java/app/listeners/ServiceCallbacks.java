/*
 * Shares one target field among four callbacks, and each callback casts it to its own type. The
 * callbacks cover download failure cleanup on the category list screen, the accessibility and
 * overlay permission flow on the decorator screen, hooking Crashlytics into Firebase Analytics
 * once the deferred connector arrives, and pushing observed quote lists into a fragment's adapter.
 * An instance is usable only through the callback that matches the target it was built with; any
 * other call throws a ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.fancy.DecoratorMainActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorHandle;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

import app.accessibility.AccessibilityHelper;
import app.messaging.MessageHandler;
import app.quotes.CategoryListFragment;
import app.quotes.QuotesAdapter;
import app.review.PrefsHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ServiceCallbacks implements OnFailureListener, AccessibilityHelper.DismissListener, androidx.lifecycle.Observer, Deferred.DeferredHandler<Object> {
    public final Object target;

    public ServiceCallbacks(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onFailure(final Exception e) {
        CategoryListActivity activity = (CategoryListActivity) this.target;
        Log.w("5klovequotes", "Download failed:" + e.getMessage());
        // After a failed download the screen is left with no category selected.
        activity.selectedCategory = "";
        // The download dialog and the progress bar close, as they do when a download ends.
        if (activity.rewardDialog != null) {
            activity.rewardDialog.dismiss();
        }
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onConfirm() {
        DecoratorMainActivity dismissListener = (DecoratorMainActivity) this.target;
        MessageHandler messageHandler = DecoratorMainActivity.messageHandler;
        dismissListener.getClass();

        // The accessibility service is checked first, and the overlay permission is checked only
        // once it is enabled. is_bubble is set only when both hold, or below M (where overlays
        // need no permission) once the service alone is enabled.
        if (!AccessibilityHelper.isServiceEnabled(dismissListener)) {
            dismissListener.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(dismissListener)) {
                    Intent requestFragment = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    // The package: URI opens the overlay permission page for this app rather than
                    // the general list, and the result returns to the screen under request code
                    // 123.
                    requestFragment.setData(Uri.parse("package:" + dismissListener.getPackageName()));
                    dismissListener.startActivityForResult(requestFragment, 123);
                } else {
                    PrefsHelper.putBoolean2(dismissListener, "is_bubble", true);
                }
            } else {
                PrefsHelper.putBoolean2(dismissListener, "is_bubble", true);
            }
        }
    }

    /**
     * Runs once the analytics connector becomes available. It registers a Crashlytics listener
     * with the connector and, on success, rewires the proxy so its breadcrumbs and events flow
     * through that listener.
     */
    @Override
    public final void handle(Provider<Object> provider) {
        AnalyticsDeferredProxy receiver = (AnalyticsDeferredProxy) this.target;
        receiver.getClass();
        Logger logger = Logger.DEFAULT_LOGGER;
        logger.d("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        CrashlyticsOriginAnalyticsEventLogger eventLogger = new CrashlyticsOriginAnalyticsEventLogger(connector);
        CrashlyticsAnalyticsListener listener = new CrashlyticsAnalyticsListener();
        // The "clx" origin is tried first. If the connector returns null, "crash" is tried, and a
        // warning is logged when that succeeds. If both return null, the proxy keeps its previous
        // logger and breadcrumb source.
        AnalyticsConnectorHandle handle = connector.registerAnalyticsConnectorListener("clx", listener);
        if (handle == null) {
            // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.registerAnalyticsConnectorListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            logger.d("Registered Firebase Analytics listener.");
            BreadcrumbAnalyticsEventReceiver breadcrumbSource = new BreadcrumbAnalyticsEventReceiver();
            BlockingAnalyticsEventLogger blockingLogger = new BlockingAnalyticsEventLogger(eventLogger, TimeUnit.MILLISECONDS);
            // Holding the proxy's lock makes the handler copy and the four assignments a single
            // step for any other code that synchronizes on the same proxy.
            synchronized (receiver) {
                // Replay the breadcrumb handlers collected before analytics became available
                ArrayList<BreadcrumbHandler> arrayList = (ArrayList<BreadcrumbHandler>) receiver.breadcrumbHandlerList;
                Iterator<BreadcrumbHandler> it = arrayList.iterator();
                // Handlers registered before this point are re-registered on the new receiver, so
                // the swap drops none of them.
                while (it.hasNext()) {
                    BreadcrumbHandler next = it.next();
                    breadcrumbSource.registerBreadcrumbHandler(next);
                }
                listener.breadcrumbEventReceiver = breadcrumbSource;
                listener.crashlyticsOriginEventReceiver = blockingLogger;
                receiver.breadcrumbSource = breadcrumbSource;
                // From here on, ForwardingListener.logEvent built on this proxy sends its events
                // through blockingLogger.
                receiver.analyticsEventLogger = blockingLogger;
            }
            return;
        }
        logger.w("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    /**
     * The adapter keeps the emitted list itself rather than a copy, and notifyDataSetChanged
     * redraws every row rather than only the changed ones.
     */
    @Override
    public final void onChanged(Object quotes) {
        CategoryListFragment categoryListFragment = (CategoryListFragment) this.target;
        List quotesHolderList = (List) quotes;
        QuotesAdapter quotesAdapter = categoryListFragment.adapter;
        quotesAdapter.quotes = quotesHolderList;
        quotesAdapter.notifyDataSetChanged();
    }
}
