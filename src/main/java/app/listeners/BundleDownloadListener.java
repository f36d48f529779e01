/*
 * Handles split-install session updates for the category the activity is fetching, and acts only
 * on the session whose id matches act.updateSessionId. On status 5 it hides progress, shows a
 * snackbar, logs the install, may open the bundle's own activity, refreshes the category list and
 * clears act.selectedCategory. On status 6 it closes the reward dialog and clears the selection.
 * On status 2 it moves the reward dialog's progress bar. The activity must set updateSessionId and
 * selectedCategory before updates arrive.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.view.SMSCategoryListFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.review.PrefsHelper;
import app.common.BundleLabels;

import downloads.DownloadListener;

public final class BundleDownloadListener implements DownloadListener {

	public final CategoryListActivity activity;
	public final SMSCategoryListFragment fragment;

	public BundleDownloadListener(CategoryListActivity act, SMSCategoryListFragment frag) {
		this.activity = act;
		this.fragment = frag;
	}

	@Override
	public final void onStateUpdate(SplitInstallSessionState spst) {
		var state = (SplitInstallSessionState) spst;
		var act = this.activity;
		if (state.sessionId() == act.updateSessionId) {
			switch (state.status()) {
				case 5:
					Log.w("5klovequotes", "Downloaded listener:" + act.updateSessionId);
					if (act.rewardDialog != null) {
						act.rewardDialog.dismiss();
					}
					act.progressBar.setVisibility(View.GONE);
					Snackbar.make(
							act.progressBar,
							BundleLabels.map.get(act.selectedCategory) + " downloaded!",
							Snackbar.LENGTH_SHORT).show();
					var bundle = new Bundle();
					bundle.putString("bundle_name", act.selectedCategory);
					bundle.putString("bundle_status", "INSTALLED");
					FirebaseAnalytics.getInstance(act).a(bundle, "download_bundle");
					FirebaseCrashlytics.getInstance().log("Bundle downloaded:" + act.selectedCategory);
					switch (act.selectedCategory) {
						case "gujrati_sms":
						case "marathi_sms":
						case "bengali_sms":
							// Only the three regional categories reach here. Their activity opens
							// only while the boolean stored under the category key is false, which
							// is also the default when nothing is stored.
							if (!PrefsHelper.getBoolean2(act, act.selectedCategory, false)) {
								act.progressBar.setVisibility(View.VISIBLE);
								new Handler().post(new EmptyRunnable());
								Context packageContext = null;
								try {
									var pkg = act.getPackageName();
									packageContext = act.createPackageContext(pkg, Context.MODE_PRIVATE);
									// The class name is built from the category: marathi_sms gives
									// ...bundle.marathi_sms.ExtraSMSMainActivity. It is resolved
									// through a package context for the app's own package.
									var name = "com.dorrolor.love.romance.sms.bundle." +
										       act.selectedCategory +
										       ".ExtraSMSMainActivity";
									act.startActivity(new Intent().
											setClassName(packageContext, name).
											putExtra("bundle", act.selectedCategory));
								} catch (PackageManager.NameNotFoundException e) {
									// If the package context cannot be created, the trace is
									// printed and no activity starts.
									e.printStackTrace();
								}
							}
					}
					// A null or detached fragment means the list is not refreshed here.
					if (this.fragment != null && this.fragment.isAdded()) {
						if (this.fragment.categoryAdapter != null) //reload category
							this.fragment.categoryAdapter.notifyDataSetChanged();
					}
					// The selection is cleared so later events are not tied to this category. Case
					// 2 stops reporting progress once it is empty.
					act.selectedCategory = "";
					break;
				case 6:
					if (act.rewardDialog != null) act.rewardDialog.dismiss();
					act.selectedCategory = "";
					break;
				case 2:
					int total = (int)state.totalBytesToDownload();
					int downloaded = (int)state.bytesDownloaded();
					if (!TextUtils.isEmpty(act.selectedCategory)) {
						Log.w("5klovequotes","startSplitListener Downloading " +
							  act.selectedCategory + " listner:" +
							  total + "::" + downloaded);
						if (act.rewardDialog != null && total > 0) {
							// The multiply is done in long to avoid int overflow. 30,000,000 of
							// 40,000,000 bytes gives 3,000,000,000 / 40,000,000 = 75. The total >
							// 0 check prevents division by zero.
							int percent = (int) (downloaded * 100L / total);
							act.rewardDialog.progressBar.setProgress(percent);
						}
					}
			}
		}
	}
}
