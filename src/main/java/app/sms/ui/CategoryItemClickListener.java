/*
 * Routes a tap on a category tile in SMSCategoryListFragment by the tapped CategoryWithCount's id.
 * Id 1000 opens NickNameSMSActivity, either directly or through a her/him dialog whose button
 * listeners build the extras. Ids 1001, 1003, 1004 and 1006 open an installed split module's
 * activity by class name, or hand the tile position and module name to the fragment's
 * downloadHost. Id 1005 opens DecoratorMainActivity. Any id outside 1000–1006 loads a
 * CategoryListFragment into a container. Every branch reads its context, type, isPro flag and host
 * callbacks from the one fragment given to the constructor.
 */
package app.sms.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import app.data.CategoryWithCount;
import app.quotes.CategoryListFragment;
import app.review.ResultCallback;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.activity.NickNameSMSActivity;
import com.dorrolor.love.romance.sms.fancy.DecoratorMainActivity;
import com.dorrolor.love.romance.sms.view.SMSCategoryListFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

/**
 * Keeps no state of its own between clicks; every decision reads the fragment's fields at the
 * moment of the tap.
 */
public final class CategoryItemClickListener implements ResultCallback {
    /**
     * Set once in the constructor; its type, isPro, context and callbacks pick the branch and fill
     * the extras.
     */
    public final SMSCategoryListFragment fragment;

    /**
     * Position is used only when a module must be downloaded; obj must be a CategoryWithCount or
     * the cast below throws ClassCastException.
     */
    @Override
    public final void onResult(final int position, final Object obj) {
        SMSCategoryListFragment sMSCategoryListFragment = this.fragment;
        // Dereferencing the fragment makes a null field fail here with a NullPointerException,
        // before any logging or navigation.
        sMSCategoryListFragment.getClass();
        CategoryWithCount category = (CategoryWithCount) obj;
        // The same content URI goes into every "uri" extra below, whichever category was tapped.
        Uri uri = Uri.parse("content://com.dorrolor.love.romance.com.dorrolor.love.romance.sms.providers.smscontentprovider/smscategory/1");
        String bundleName = category.bundleName;
        // The bundle name is recorded in the Crashlytics log and in Logcat before the category id
        // is checked.
        FirebaseCrashlytics.getInstance().log("Bundle clicked:" + bundleName);
        Log.w("5klovequotes", "Downloaded bundleName:" + bundleName);
        int categoryId = category.id;
        // Ids 1000 to 1006 are special tiles with their own branches; any other id falls through
        // to the ordinary category screen at the end.
        if (categoryId == 1000) {
            // With type 1 no dialog is shown: the extras carry type 3 and position 0, the same
            // values either dialog button would send for this fragment type.
            if (sMSCategoryListFragment.type == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("uri", uri.toString());
                bundle.putString("cat_name", category.category);
                bundle.putInt("cat_id", category.id);
                bundle.putInt("type", 3);
                bundle.putInt("position", 0);
                sMSCategoryListFragment.startActivity(new Intent(sMSCategoryListFragment.requireActivity(), NickNameSMSActivity.class).putExtras(bundle));
                return;
            }
            // Otherwise the user picks in a dialog; the HER listener sends type 1 and the HIM
            // listener type 0, each building its own extras.
            androidx.appcompat.app.ParamsAlertDialog.Builder builder = new androidx.appcompat.app.ParamsAlertDialog.Builder(sMSCategoryListFragment.context);
            androidx.appcompat.app.ParamsAlertDialog.Params params = builder.params;
            params.title = "Nick Name Category";
            params.message = "Do you want to select nickname?";
            builder.setPositiveButton("For HER", new NickNameForHerListener(sMSCategoryListFragment, uri, category));
            builder.setNegativeButton("For HIM", new NickNameForHimListener(sMSCategoryListFragment, uri, category));
            builder.create().show();
        } else if (categoryId == 1001) {
            // When the result contains "pictures", the bundle is logged as opened and its entry
            // activity is started. Otherwise the tile's position and bundle name go to
            // downloadHost.onDownload.
            if (playstore.PlayStore.splitInstallManager(sMSCategoryListFragment.context).getInstalledModules().contains("pictures")) {
                Log.w("5klovequotes", "Downloaded already:");
                Bundle bundle2 = new Bundle();
                bundle2.putString("bundle_name", "pictures");
                bundle2.putString("bundle_status", "OPEN");
                // The "open_bundle" analytics event records the module name with status OPEN
                // before its activity starts.
                FirebaseAnalytics.getInstance(sMSCategoryListFragment.context).a(bundle2, "open_bundle");
                // The activity is in the split module, so it is named by a class string; starting
                // it relies on the installed-module check above.
                sMSCategoryListFragment.startActivity(new Intent().setClassName(sMSCategoryListFragment.context, "com.dorrolor.love.romance.sms.bundle.pictures.quotes.QuotesCategoryActivity"));
                return;
            }
            Log.w("5klovequotes", "Download starting.. Install manager:");
            sMSCategoryListFragment.categoryAdapter.getClass();
            // The position and module name go to the fragment's downloadHost; this listener does
            // nothing further after the request.
            sMSCategoryListFragment.downloadHost.onDownload(position, "pictures");
        } else if (categoryId == 1006) {
            // Same check-then-open-or-download steps as the 1001 tile, for the "statussaver"
            // module and its MainActivity.
            if (playstore.PlayStore.splitInstallManager(sMSCategoryListFragment.context).getInstalledModules().contains("statussaver")) {
                Log.w("5klovequotes", "Downloaded already:");
                Bundle bundle3 = new Bundle();
                bundle3.putString("bundle_name", "statussaver");
                bundle3.putString("bundle_status", "OPEN");
                FirebaseAnalytics.getInstance(sMSCategoryListFragment.context).a(bundle3, "open_bundle");
                sMSCategoryListFragment.startActivity(new Intent().setClassName(sMSCategoryListFragment.context, "com.dorrolor.love.romance.sms.bundle.statussaver.activity.MainActivity"));
                return;
            }
            Log.w("5klovequotes", "Download starting.. Install manager:");
            sMSCategoryListFragment.categoryAdapter.getClass();
            sMSCategoryListFragment.downloadHost.onDownload(position, "statussaver");
        } else if (categoryId == 1003) {
            // Same pattern for the "messages" module, whose entry point is its
            // SMSCategoryListActivity.
            if (playstore.PlayStore.splitInstallManager(sMSCategoryListFragment.context).getInstalledModules().contains("messages")) {
                Log.w("5klovequotes", "Downloaded already:");
                Bundle bundle4 = new Bundle();
                bundle4.putString("bundle_name", "messages");
                bundle4.putString("bundle_status", "OPEN");
                FirebaseAnalytics.getInstance(sMSCategoryListFragment.context).a(bundle4, "open_bundle");
                sMSCategoryListFragment.startActivity(new Intent().setClassName(sMSCategoryListFragment.context, "com.dorrolor.love.romance.sms.bundle.messages.ui.SMSCategoryListActivity"));
                return;
            }
            Log.w("5klovequotes", "Download starting.. Install manager:");
            sMSCategoryListFragment.categoryAdapter.getClass();
            sMSCategoryListFragment.downloadHost.onDownload(position, "messages");
        } else if (categoryId == 1004) {
            // Same pattern for the "stickers" module, opened through its EntryActivity.
            if (playstore.PlayStore.splitInstallManager(sMSCategoryListFragment.context).getInstalledModules().contains("stickers")) {
                Log.w("5klovequotes", "Downloaded already:");
                Bundle bundle5 = new Bundle();
                bundle5.putString("bundle_name", "stickers");
                bundle5.putString("bundle_status", "OPEN");
                FirebaseAnalytics.getInstance(sMSCategoryListFragment.context).a(bundle5, "open_bundle");
                sMSCategoryListFragment.startActivity(new Intent().setClassName(sMSCategoryListFragment.context, "com.dorrolor.love.romance.sms.bundle.stickers.EntryActivity"));
                return;
            }
            Log.w("5klovequotes", "Download starting.. Install manager:");
            sMSCategoryListFragment.categoryAdapter.getClass();
            sMSCategoryListFragment.downloadHost.onDownload(position, "stickers");
        } else if (categoryId == 1005) {
            // DecoratorMainActivity is referenced as a class here rather than by a module class
            // string, and no install check is made; the open_bundle event is still logged with
            // name "fancy".
            Bundle bundle6 = new Bundle();
            bundle6.putString("bundle_name", "fancy");
            bundle6.putString("bundle_status", "OPEN");
            FirebaseAnalytics.getInstance(sMSCategoryListFragment.context).a(bundle6, "open_bundle");
            sMSCategoryListFragment.startActivity(new Intent(sMSCategoryListFragment.context, DecoratorMainActivity.class).addFlags(67108864));
        } else if (categoryId == 1002) {
            // A generic "event" is logged with item, id and destination fields describing this
            // tile.
            Bundle bundle7 = new Bundle();
            bundle7.putString("item_name", "Open My Category");
            bundle7.putString("item_id", "Banner");
            bundle7.putString("destination", "Love Quotes App");
            FirebaseAnalytics.getInstance(sMSCategoryListFragment.context).a(bundle7, "event");
            Bundle bundle8 = new Bundle();
            bundle8.putString("uri", uri.toString());
            bundle8.putInt("cat_id", category.id);
            bundle8.putString("cat_bookmark", category.category);
            bundle8.putString("cat_name", category.category);
            bundle8.putInt("type", sMSCategoryListFragment.type);
            bundle8.putBoolean("isTwoPane", sMSCategoryListFragment.isPro);
            FragmentManager manager = sMSCategoryListFragment.requireActivity().getSupportFragmentManager();
            manager.getClass();
            manager.executePendingTransactions();
            new ArrayList<>();
        } else {
            // Both host callbacks are told before the detail fragment is built, hostListener
            // first, then hostCallback.
            sMSCategoryListFragment.hostListener.onCategoryOpening();
            sMSCategoryListFragment.hostCallback.onCategoryOpened();
            Bundle bundle9 = new Bundle();
            bundle9.putString("uri", uri.toString());
            bundle9.putInt("cat_id", category.id);
            bundle9.putString("cat_bookmark", category.category);
            bundle9.putString("cat_name", category.category);
            // Only this path adds the "bundle" extra, carrying the category's extraCatId as a
            // long.
            bundle9.putLong("bundle", category.extraCatId);
            bundle9.putInt("type", sMSCategoryListFragment.type);
            // isTwoPane copies the fragment's isPro flag, which also picks the container below.
            bundle9.putBoolean("isTwoPane", sMSCategoryListFragment.isPro);
            androidx.fragment.app.Fragment detailFragment = new CategoryListFragment();
            detailFragment.setArguments(bundle9);
            FragmentManager fragmentManager = sMSCategoryListFragment.requireActivity().getSupportFragmentManager();
            fragmentManager.getClass();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Arguments are enter, exit, pop-enter and pop-exit animations; 0 means no animation
            // when the fragment is popped.
            transaction.setCustomAnimations(R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right, 0);
            // two-pane layouts show the messages beside the list, otherwise they replace the main content
            if (sMSCategoryListFragment.isPro) {
                // Both containers use the tag "MessagesInsideCatFragment" and add the transaction
                // to the back stack, so Back restores the previous content.
                transaction.replace(R.id.category_detail_container, detailFragment, "MessagesInsideCatFragment");
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            // Single-pane case: the category screen replaces the activity's main content area.
            transaction.replace(R.id.content_main_activity, detailFragment, "MessagesInsideCatFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * The fragment is stored unchecked; a null only fails at the first click.
     */
    public CategoryItemClickListener(SMSCategoryListFragment fragment) {
        this.fragment = fragment;
    }
}
