/*
 * A dialog fragment that offers a rewarded ad for the item id passed in its arguments. newInstance
 * builds and shows it. onAttach stores the context, onCreate reads the id, and onViewCreated finds
 * the button and spinner, sets click listeners and requests a native ad for the view.
 * loadRewardedAd shows the spinner and starts a load. RewardDialogListener then shows the ad and
 * passes the caller's RewardCallback on to RewardEarnedListener. Between onStart and onStop the
 * dialog is registered for activity callbacks, which keep currentActivity pointing at the latest
 * started or resumed activity.
 */
package com.dorrolor.love.romance.sms.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.listeners.CategoryClickListener;
import app.listeners.SearchToggleClickListener;
import app.sms.ui.IgnoringAdListener;
import app.sms.ui.NativeAdLoadedListener;
import app.sms.ui.RewardEarnedListener;

import com.dorrolor.love.romance.sms.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

public class RewardDialog extends DialogFragment implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
   /**
    * Set in onStart, then replaced by each activity that starts or resumes while the callbacks are
    * registered.
    */
   public Activity currentActivity;
   public Button unlockButton;
   public Context context;
   public View.OnClickListener clickListener;
   /**
    * Holds the loaded ad. It is cleared on a failed load and again once the ad has been shown.
    */
   public RewardedAd rewardedAd;
   public ProgressBar progressBar;
   /**
    * Stays empty unless the arguments carry an "id".
    */
   public String rewardId = "";

   public static final int NO_REQUEST = 0;

   /**
    * Supplied by the caller of loadRewardedAd and handed, with the load listener, to
    * RewardEarnedListener when the ad is shown.
    */
   public interface RewardCallback{
      void onRewarded(String rewardId);
   }

   // Shows the rewarded ad as soon as it has been loaded.
   public final class RewardDialogListener extends RewardedAdLoadCallback {
      /**
       * The enclosing fragment, exposed so RewardAdCallback can clear its rewardedAd.
       */
      public final RewardDialog dialog = RewardDialog.this;
      private final RewardCallback rewardCallback;

      RewardDialogListener(RewardCallback rewardCallback) {
         this.rewardCallback = rewardCallback;
      }

      @Override
      public final void onAdFailedToLoad(LoadAdError error) {
         dialog.rewardedAd = null;
         dialog.progressBar.setVisibility(View.INVISIBLE);
         dialog.unlockButton.setEnabled(true);
      }

      @Override
      public final void onAdLoaded(RewardedAd ad) {
         Log.e("5klovequotes", "Ad loaded");
         dialog.rewardedAd = ad;
         dialog.progressBar.setVisibility(View.INVISIBLE);
         // Without a context, the ad is kept in rewardedAd but not shown. The cast relies on the
         // attached context being an Activity.
         if(dialog.context != null) {
            ad.show((Activity) dialog.context, new RewardEarnedListener(this, rewardCallback));
         }
         // Attached whether or not show was called above, and given this listener so
         // RewardAdCallback can reach the dialog.
         dialog.rewardedAd.setFullScreenContentCallback(new RewardAdCallback(this));
      }
   }

   /**
    * Shows the spinner and disables the unlock button before requesting, so the button cannot
    * start a second request while one runs; a failed load enables it again.
    */
   public final void loadRewardedAd(RewardCallback callback) {

      // Both views are first assigned in onViewCreated, so this method must not run before that.
      this.progressBar.setVisibility(View.VISIBLE);
      this.unlockButton.setEnabled(false);
      // context is assigned only in onAttach, so no request is made before that has run.
      if(this.context == null) {
         Log.e("5klovequotes", "activity is null");
      } else {
         String adUnitId = getString(R.string.admob_rewarded_mediation);
         RewardedAd.load(this.context, adUnitId, (new AdRequest.Builder()).build(), new RewardDialogListener(callback));
      }
   }

   public static RewardDialog newInstance(FragmentManager manager, String id) {
      RewardDialog dialog = new RewardDialog();
      Bundle args = new Bundle();
      args.putString("id", id);
      dialog.setArguments(args);
      if (FragmentManager.isLoggingEnabled(2)) {
         Log.d("FragmentManager", "Setting style and theme for DialogFragment " + dialog + " to 0, 2131951638");
      }
      // Style 0 is DialogFragment.STYLE_NORMAL, paired with the app's full-screen dialog theme.
      dialog.setStyle(0, R.style.AppTheme_FullScreenDialog);
      // show only commits a transaction. The caller gets the instance before onAttach and
      // onViewCreated have run.
      dialog.show(manager, "rewardDialog");
      return dialog;
   }

   @Override
   public final void onAttach(Context activity) {
      super.onAttach(activity);
      this.context = activity;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle bundle = new Bundle();
      bundle.putString("ad_unit_id",  getString(R.string.admob_rewarded_mediation));
      // context is already set here, because the fragment lifecycle runs onAttach before onCreate.
      FirebaseAnalytics.getInstance(context).a(bundle,"ad_prompt");
      Bundle args = getArguments();
      // Without an "id" argument, rewardId keeps its empty default.
      if(args != null && args.containsKey("id")) {
         this.rewardId = args.getString("id");
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.reward_video_unlock, container, false);
      return view;
   }

   @Override
   public final void onStart() {
      super.onStart();
      // The dialog adds itself as an observer of the whole process lifecycle, not only of its own
      // activity.
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
      // From here the dialog follows the activities (see onActivityStarted/Resumed); its host is
      // the current one, so the native ad requested in onViewCreated reaches its view.
      this.currentActivity = requireActivity();
      this.currentActivity.getApplication().registerActivityLifecycleCallbacks(this);
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Both are added again in onStart when the dialog starts again.
      ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
      requireActivity().getApplication().unregisterActivityLifecycleCallbacks(this);
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      this.currentActivity = activity;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      unlockButton =  view.findViewById(R.id.button2);
      progressBar = view.findViewById(R.id.progressBar3);

      // unlockButton and progressBar are first assigned just above; loadRewardedAd and the load
      // listener use them.
      unlockButton.setOnClickListener(new SearchToggleClickListener(1,this));
      ((ImageView)view.findViewById(R.id.imageView5)).setOnClickListener(new CategoryClickListener(1,this));
      (new AdLoader.Builder(this.context, "ca-app-pub-0000000000000000/0000000000")).forNativeAd(new NativeAdLoadedListener(this, view)).withAdListener(new IgnoringAdListener()).withNativeAdOptions((new NativeAdOptions.Builder()).build()).build().loadAd((new AdRequest.Builder()).build());
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      // Cleared only when the tracked activity is destroyed.
      if (this.currentActivity == activity) {
         this.currentActivity = null;
      }
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public final void onActivityStopped(Activity activity) {
   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      this.currentActivity = activity;
   }

}
