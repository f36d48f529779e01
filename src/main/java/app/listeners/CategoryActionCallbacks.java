/*
 * Holds four unrelated callbacks around one target whose required type depends on the callback.
 * Drawer clicks need a CategoryListActivity, the observer needs a TextDecoratorActionActivity, the
 * OkHttp factory needs an EventListener and the reward listener needs an UnlockCountDownTimer; any
 * other type throws ClassCastException at the cast. Drawer clicks start a purchase, open the
 * market page or a fixed URL, or store a notification interval. The observer fills a style picker
 * dialog from a decorator list, and the reward unlocks the current message of the timer's
 * fragment.
 */
package app.listeners;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.dorrolor.love.romance.sms.fancy.TextDecoratorActionActivity;
import com.dorrolor.love.romance.sms.fancy.TextDecoratorAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;

import app.data.AppRepository;
import app.data.CategoryItem;
import app.data.ClearBookmarkTask;
import app.decorator.CloseDialogClickListener;
import app.decorator.ExitDialogClickListener;
import app.market.MarketLauncher;
import app.quotes.UnlockCountDownTimer;
import android.preference.PreferenceManager;

public final class CategoryActionCallbacks implements Drawer.OnDrawerItemClickListener, EventListener.Factory, androidx.lifecycle.Observer, OnUserEarnedRewardListener {
	// drawer item identifiers
	private static final long REMOVE_AD_ITEM_ID = 2131296977L;
	private static final long RATE_APP_ITEM_ID = 2L;
	private static final long HIRE_DEV_TEM_ID = 2131296669L;
	private static final long ADD_TO_WA_ITEM_ID = 2131296967L;
	private static final long FOLLOW_USE_ITEM_ID = 2131297125L;
	private static final long GET_QUESTION_ITEM_ID = 2000L;
	private static final long GET_POEM_ITEM_ID = 2001L;
	private static final long GET_ROMANTIC_ITEM_ID = 2002L;
	private static final long GET_FAVORITE_ITEM_ID = 2003L;
	private static final long OFF_NOTIF_ITEM_ID = 2131296905L;
	private static final long HOUR_NOTIF_ITEM_ID = 2131296902L;
	private static final long SIX_NOTIF_ITEM_ID = 2131296904L;
	private static final long TWELVE_NOTIF_ITEM_ID = 2131296901L;
	private static final long DAILY_NOTIF_ITEM_ID = 2131296903L;

	public final Object target;

	public CategoryActionCallbacks(Object curActivity) {
		this.target = curActivity;
	}


@Override
public boolean onItemClick(View view, int position, IDrawerItem l) {
	var act = (CategoryListActivity) target;
	// Items are matched on l.getIdentifier(); a null item or unknown identifier does nothing, yet
	// true is still returned.
	if ((l != null) && (l.getIdentifier() == REMOVE_AD_ITEM_ID)) {
		(((FBApplication) act.getApplication())).launchPurchaseFlow(act);
	} else if ((l != null) && (l.getIdentifier() == RATE_APP_ITEM_ID)) {
		// Failures opening the market page are printed and swallowed, so the click still returns
		// true.
		try {
			MarketLauncher.openMarketPage(act, 14);
		} catch (Exception e) {
			e.printStackTrace();
		}
	} else if ((l != null) && (l.getIdentifier() == HIRE_DEV_TEM_ID)) {
		act.openUrl("https://links-a.example/instagram");
	} else if ((l != null) && (l.getIdentifier() == ADD_TO_WA_ITEM_ID)) {
		act.openUrl("https://links-b.example/quotes");
	} else if ((l != null) && (l.getIdentifier() == FOLLOW_USE_ITEM_ID)) {
		act.openUrl("https://links-a.example/instagramapp");
	} else if ((l != null) && (l.getIdentifier() == GET_QUESTION_ITEM_ID)) {
		act.openUrl("https://links-c.example/lYHi");
	} else if ((l != null) && (l.getIdentifier() == GET_POEM_ITEM_ID)) {
		act.openUrl("https://links-c.example/1oPo");
	} else if ((l != null) && (l.getIdentifier() == GET_ROMANTIC_ITEM_ID)) {
		act.openUrl("https://links-c.example/JPYQ");
	} else if ((l != null) && (l.getIdentifier() == GET_FAVORITE_ITEM_ID)) {
		act.openUrl("https://links-c.example/Y2QC");
	} else if ((l != null) &&
			 ((l.getIdentifier() == OFF_NOTIF_ITEM_ID) || (l.getIdentifier() == HOUR_NOTIF_ITEM_ID) || (l.getIdentifier() == SIX_NOTIF_ITEM_ID) || (l.getIdentifier() == TWELVE_NOTIF_ITEM_ID) || (l.getIdentifier() == DAILY_NOTIF_ITEM_ID) )) {
		act.drawer.closeDrawer();
		// res is the interval in milliseconds: 86400000 = 24 h, 43200000 = 12 h, 21600000 = 6 h,
		// 3600000 = 1 h, and 0 for off.
		var res = 0;
		long id = l.getIdentifier();
		if (id == DAILY_NOTIF_ITEM_ID) {
			res = 86400000;
		} else if (id == TWELVE_NOTIF_ITEM_ID) {
			res = 43200000;
		} else if (id == SIX_NOTIF_ITEM_ID) {
			res = 21600000;
		} else if (id == HOUR_NOTIF_ITEM_ID) {
			res = 3600000;
		} else if (id == OFF_NOTIF_ITEM_ID) {
			res = 0;
		}
		// This goes to the default shared preferences, not act.mPrefs, where ActivityHolder and
		// AnonymousSignInCallback keep notif_status.
		PreferenceManager.getDefaultSharedPreferences(act).edit().putInt("notification_time", res).apply();
		act.drawer.closeDrawer();
		// Only the off choice shows a toast; the interval choices give no feedback.
		if (id == OFF_NOTIF_ITEM_ID) {
			var toast = Toast.makeText(act, "Notifications are turned OFF!", Toast.LENGTH_SHORT);
			toast.show();
		}
	}
	return true;
}



	@Override
	public void onChanged(Object o) {
		var activity = (TextDecoratorActionActivity) target;
		var decorators = (List) o;
		// A null or empty list only logs an error. Otherwise activity.items is replaced with the
		// new entries rather than merged.
		if (decorators != null && decorators.size() > 0) {
			activity.items.clear();
			activity.items.addAll(decorators);
			var builder = new AlertDialog.Builder(activity);
			var title = activity.getResources().getString(R.string.set_tyle);
			builder.setTitle(title);
			builder.setPositiveButton("Set", new ExitDialogClickListener(activity));
			builder.setNegativeButton("Close", new CloseDialogClickListener(activity));
			var recyclerView = new RecyclerView(activity);
			// setPadding takes pixels, so 16 is not scaled for screen density.
			recyclerView.setPadding(16, 16, 16, 16);
			builder.setView(recyclerView);
			recyclerView.setLayoutManager(new LinearLayoutManager(activity));
			recyclerView.setHasFixedSize(true);
			var settings = activity.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE);
			// selectedPosition is loaded from FAV_FONT in app_prefrences, or 0 when nothing is
			// stored, before the TextDecoratorAdapter is built from the activity.
			activity.selectedPosition = settings.getInt("FAV_FONT", 0);
			recyclerView.setAdapter(new TextDecoratorAdapter(activity));
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
		} else {
			Log.e("5klovequotes","Nothing found in text decorators:");
		}
	}

	@Override
	public EventListener create(Call cc) {
		// Every call returns the same target instance, so all calls share one EventListener.
		var act = (EventListener) target;
		return act;
	}

	@Override
	public void onUserEarnedReward(RewardItem rewardItem) {
		var holder = (UnlockCountDownTimer) target;
		var item = holder.fragment;
		// Without a view model or a message list, nothing is unlocked.
		if (item.viewModel != null && item.messages != null) {
			CategoryItem categoryItem = item.messages.get(item.position);
			AppRepository repository = item.viewModel.repository;
			// The task is handed to the repository's executor. The in-memory entry below is
			// updated right away without waiting for it.
			repository.executor.execute(new ClearBookmarkTask(repository, categoryItem, item.position));
			// The unlocked item is written back at item.position, which must be a valid index into
			// messages. The edit button is then shown and the message view redrawn.
			categoryItem.locked = 0;
			item.messages.set(item.position, categoryItem); //update item
			item.editFab.setVisibility(View.VISIBLE);
			item.updateMessageView(false);
		}
	}
}
