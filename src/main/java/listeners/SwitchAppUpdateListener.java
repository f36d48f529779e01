package listeners;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.view.SMSCategoryListFragment;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;

import app.listeners.BundleDownloadListener;

import downloads.DownloadListener;

/**
 * The on-demand bundle download listener under the name the category list activity declares;
 * app.listeners.BundleDownloadListener handles each session state.
 */
public final class SwitchAppUpdateListener implements DownloadListener {
    public final BundleDownloadListener listener;

    public SwitchAppUpdateListener(CategoryListActivity activity, SMSCategoryListFragment fragment) {
        this.listener = new BundleDownloadListener(activity, fragment);
    }

    @Override
    public void onStateUpdate(SplitInstallSessionState state) {
        listener.onStateUpdate(state);
    }
}
