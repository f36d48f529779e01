/*
 * Listener reused for two callbacks, with target and payload typed differently for each.
 * onUserEarnedReward() queues a ClearBookmarkTask for the category at index through the category
 * fragment's view model, then loads a rewarded ad if none is held. execute() passes the transport
 * context and index + 1 to the uploader's work scheduler.
 */
package app.listeners;

import androidx.fragment.app.Fragment;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.dorrolor.love.romance.sms.tasks.RewardedAdManager;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.RewardAdLoadCallback;
import app.data.AppRepository;
import app.data.CategoryItem;
import app.data.ClearBookmarkTask;
import app.data.MainViewModel;
import app.quotes.CategoryListFragment;

/**
 * target and payload mean different things per callback. The reward callback uses a
 * CategoryListActivity and a CategoryItem. execute() uses an Uploader and a TransportContext.
 */
public final class RewardEarnedListener
        implements OnUserEarnedRewardListener, SynchronizationGuard.CriticalSection {

    public final Object target;
    public final Object payload;
    public final int index;

    public RewardEarnedListener(int index, Object target, Object payload) {
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    @Override public void onUserEarnedReward(RewardItem rewardItem) {
        CategoryListActivity activity = (CategoryListActivity) target;
        CategoryItem category = (CategoryItem) payload;
        // The task is queued only when the fragment tagged MessagesInsideCatFragment is a
        // CategoryListFragment, the category is non-null and the fragment's loadQuotes view model
        // exists. The repository's executor runs it.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("MessagesInsideCatFragment");
        if (fragment instanceof CategoryListFragment) {
            if (category != null) {
                MainViewModel viewModel = ((CategoryListFragment) fragment).loadQuotes;
                if (viewModel != null) {

                    AppRepository repository = viewModel.repository;
                    repository.executor.execute(new ClearBookmarkTask(repository, category, index));
                }
            }
        }
        // The ad load runs whether or not the task was queued. It starts only when the app's
        // RewardedAdManager exists and holds no ad, so an ad that is already loaded is not
        // replaced.
        FBApplication appInstance = (FBApplication) activity.getApplication();
        RewardedAdManager manager = appInstance.rewardedAdManager;
        if (manager != null && manager.rewardedAd == null) {

            AdRequest adRequest = new AdRequest.Builder().build();
            RewardAdLoadCallback loadCallback = new RewardAdLoadCallback(manager);
            RewardedAd.load(manager.app, manager.adUnitId, adRequest, loadCallback);
        }
    }

    @Override public Object execute() {
        TransportContext info = (TransportContext) payload;
        Uploader holder = (Uploader) target;
        // index is passed as given and incremented only here; for example, index 2 schedules with
        // 3.
        holder.workScheduler.schedule(info, index + 1);
        return null;
    }
}
