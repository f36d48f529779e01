package app.listeners;

import android.view.View;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.view.SMSCategoryListFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.List;

/**
 * Each method casts target to a different type, so an instance serves only the callback its target
 * fits.
 */
public final class SwitchAdapterCallbacks implements OnSuccessListener<Object>, androidx.lifecycle.t_2, s0.d_2, Deferred.DeferredHandler<Object> {

	public final Object target;

	public SwitchAdapterCallbacks(Object target) {
		this.target = target;
	}


	@Override
	public final void onTouchExplorationStateChanged(boolean enabled) {
		var t = (n9.k_2) target;
		var v = t.h;
		if (v == null) { return; }
		// Only views with input type 0 go on; IMPORTANT_FOR_ACCESSIBILITY_NO is passed while touch
		// exploration is on, YES while it is off.
		if (v.getInputType() != 0) { return; }
		var myImportantForAccessibility = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
		r0.f0_2.d_2.s(t.d, myImportantForAccessibility);
	}

	@Override
	public final void handle(Provider<Object> future) {
		var t = (ub.e) target;
		wa.b_2 result = (wa.b_2) future.get();
		t.b.set(result);
	}


	@Override
	public final void g(Object o) {
		var t = (SMSCategoryListFragment) target;
		var  bundles = (List) o;
		t.categoryAdapter.items = bundles;
		t.categoryAdapter.r();
	}


	@Override
	public final void onSuccess(Object o) {
		var t = (CategoryListActivity) target;
		var gee = (r9.a_2) o;
		if ((gee.b) == 11) {
			t.showUpdateSnackbar();
		}
	}
}
