/*
 * Four callbacks share one target, each cast to the type it needs, so an instance must be built
 * for the callback it serves. Touch-exploration changes need a DropdownMenuIcon, the deferred
 * handler needs a Crashlytics deferred proxy, list updates need an SMSCategoryListFragment, and
 * app update info needs a CategoryListActivity.
 */
package app.listeners;

import android.view.View;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.view.SMSCategoryListFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;

import java.util.List;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import textfield.DropdownMenuIcon;

public final class SwitchAdapterCallbacks implements OnSuccessListener<Object>, androidx.lifecycle.Observer, AccessibilityManagerCompat.TouchExplorationStateChangeListener, Deferred.DeferredHandler<Object> {

	public final Object target;

	public SwitchAdapterCallbacks(Object target) {
		this.target = target;
	}


	@Override
	public final void onTouchExplorationStateChanged(boolean enabled) {
		var t = (DropdownMenuIcon) target;
		var v = t.autoCompleteTextView;
		if (v == null) { return; }
		// Only a dropdown whose text view exists with input type 0, meaning not editable, is
		// changed. With touch exploration on, the end icon is hidden from accessibility services;
		// otherwise it is exposed.
		if (v.getInputType() != 0) { return; }
		var myImportantForAccessibility = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
		ViewCompat.setImportantForAccessibility(t.endIcon, myImportantForAccessibility);
	}

	@Override
	public final void handle(Provider<Object> future) {
		var t = (CrashlyticsNativeComponentDeferredProxy) target;
		CrashlyticsNativeComponent result = (CrashlyticsNativeComponent) future.get();
		// The provider's value is cast to CrashlyticsNativeComponent and published through
		// availableNativeComponent.
		t.availableNativeComponent.set(result);
	}


	@Override
	public final void onChanged(Object o) {
		var fragment = (SMSCategoryListFragment) target;
		var  bundles = (List) o;
		// The adapter's list becomes the observed list itself, and the whole list is redrawn.
		// categoryAdapter must already be set.
		fragment.categoryAdapter.items = bundles;
		fragment.categoryAdapter.notifyDataSetChanged();
	}


	@Override
	public final void onSuccess(Object o) {
		var activity = (CategoryListActivity) target;
		var updateInfo = (AppUpdateInfo) o;
		// Only install status 11 shows the update snackbar; every other status is ignored.
		if ((updateInfo.installStatus()) == 11) {
			activity.showUpdateSnackbar();
		}
	}
}
