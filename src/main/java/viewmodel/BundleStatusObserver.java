package viewmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;

/**
 * Observes a regional pack's bundleStatus on its holding screen (the Marathi, Gujarati and
 * Bengali packs' alike). Once the pack is loaded, a resumed screen
 * returns to the category list as its onResume does; a screen not yet resumed leaves that to its
 * onResume, which finds the pack's preference set.
 */
public class BundleStatusObserver implements Observer<Boolean> {
    public final Activity activity;

    public BundleStatusObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean loaded) {
        if (loaded && !activity.isFinishing()
                && ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            activity.finish();
            activity.startActivity(new Intent(activity, CategoryListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }
}
