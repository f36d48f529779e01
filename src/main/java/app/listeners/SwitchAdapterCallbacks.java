package app.listeners;

import android.view.View;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.view.SMSCategoryListFragment;

import java.util.List;

/**
 * Each method casts target to a different type, so an instance serves only the callback its target
 * fits.
 */
public final class SwitchAdapterCallbacks implements ha.c_2, androidx.lifecycle.t_2, s0.d_2, sc.a_2.a_3 {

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
	public final void e(sc.b_2 future) {
		var t = (ub.e) target;
		wa.b_2 result = (wa.b_2) future.get();
		t.b.set(result);
	}


	@Override
	public final void g(Object o) {
		var fragment = (SMSCategoryListFragment) target;
		var  bundles = (List) o;
		fragment.categoryAdapter.items = bundles;
		fragment.categoryAdapter.notifyDataSetChanged();
	}


	@Override
	public final void onSuccess(Object o) {
		var activity = (CategoryListActivity) target;
		var updateInfo = (r9.a_2) o;
		if ((updateInfo.b) == 11) {
			activity.showUpdateSnackbar();
		}
	}
}
