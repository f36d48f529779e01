/*
 * A fragment that lists message categories in a RecyclerView fed by MainViewModel's categoryItems
 * LiveData. onAttach casts the host context to each host interface it uses. onActivityCreated
 * reads "type" from the arguments, sets up the toolbar, adapter and observer, then queues a
 * repository task. That task is LoadBookmarkedCategoriesTask for type 1 and SideSheetStateTask for
 * any other type. The options menu switches between all and bookmarked categories, opens or
 * downloads language modules, and calls host actions. On first display it also shows a showcase
 * hint on the sort action unless a preference flag is set. The fragment is registered with
 * EventBus from onStart to onStop.
 */
package com.dorrolor.love.romance.sms.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.common.ActivityHost;
import app.common.CategoryHost;
import app.common.DownloadHost;
import app.common.DrawerHost;
import app.common.HostCallback;
import app.common.BundleLabels;
import app.common.ProHost;
import app.data.MainViewModel;
import app.data.SideSheetStateTask;
import app.events.MessageEvent;
import app.listeners.SwitchAdapterCallbacks;
import app.market.MarketLauncher;
import app.review.PrefsHelper;
import app.sms.ui.CategoryAdapter;
import app.sms.ui.CategoryItemClickListener;
import app.sms.ui.FragmentHolder;

import com.dorrolor.love.romance.sms.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import data.LoadBookmarkedCategoriesTask;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.ShowOnLayoutListener;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;

import kotlin.jvm.internal.Intrinsics;
import android.preference.PreferenceManager;

public class SMSCategoryListFragment extends Fragment {
public static final int DEFAULT_TYPE = 0;
public CategoryAdapter categoryAdapter;
/**
 * 0 by default, and 1 selects bookmarks. openLanguageBundle gives new fragments 3, 4 or 5.
 */
public int type;
public CategoryHost hostListener;
public DownloadHost downloadHost;
public HostCallback hostCallback;
public Context context;
public RecyclerView recyclerView;
/**
 * Action view of the hidden sort item, used as the showcase target.
 */
public View actionSortView;
/**
 * When true, no menu is inflated and every item selection is ignored.
 */
public boolean isPro;

public MainViewModel viewModel;
public DrawerHost drawerHost;
public ProHost proHost;

static {
    Uri.parse("content://smscontentprovider.example/smscategory");
}

public SMSCategoryListFragment() {
    this.type = DEFAULT_TYPE;
    new HashSet<>();
}

/**
 * Stores the choice and queues a reload on the repository executor. 0 uses SideSheetStateTask and
 * any other value loads bookmarked categories. The menu's 0 and 1 therefore match what
 * onActivityCreated does for those types.
 */
public final void setSortType(int sort) {

    type = sort;
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    if (type	== 0 ){
       viewModel.repository.executor.execute(new SideSheetStateTask(type,0,viewModel.repository));
    } else {
        viewModel.repository.executor.execute(new LoadBookmarkedCategoriesTask(2,viewModel.repository));
    }

}
    public final void openLanguageBundle(String pack) {
        // TextUtils.isEmpty is true for null as well as "", so both are ignored.
        if (!TextUtils.isEmpty(pack)) {

            // An installed module opens at once; otherwise the host is asked to download it.
            if (playstore.PlayStore.splitInstallManager(this.context).getInstalledModules().contains(pack)) {
                Log.w("5klovequotes", "Downloaded already:");
                Bundle bundle = new Bundle();
                bundle.putString("bundle_name",pack);
                bundle.putString("bundle_status", "OPEN");
                FirebaseAnalytics.getInstance(context).a(bundle,"open_bundle");

                // Relies on the attached context being an AppCompatActivity.
                FragmentManager manager = ((androidx.appcompat.app.AppCompatActivity)this.context).getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();

                // Maps the module to a fragment type. For example, "bengali_sms" gives 5,
                // "gujrati_sms" gives 4, and "marathi_sms" keeps the default 3.
                int type = 3;
                HashMap<String,String> map = BundleLabels.map;
                if(pack.equals("bengali_sms")) {

                    type = 5;
                } else if(pack.equals("gujrati_sms")) {

                    type = 4;
                }
                Fragment fragment = new SMSCategoryListFragment();
                Bundle args = new Bundle();
                args.putInt("type", type);
                fragment.setArguments(args);
                transaction.replace(R.id.content_main_activity, fragment, "SMSCategoryListFragment");
                // Added to the back stack, so Back returns to the current list.
                transaction.addToBackStack(null);
                transaction.commit();
            } else {
                Log.w("5klovequotes", "Download starting.. Install manager:");
                // -1 is passed as the download's first argument together with the module name.
                downloadHost.startDownload(-1, pack);
            }

        }

    }

@Override
public final void onStart() {
    super.onStart();
    // Paired with the unregister in onStop, so each start registers once.
    EventBus.getDefault().register(this);

}

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMessageEvent(MessageEvent event) {
        throw null;
    }

@Override
public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    if (isPro) return;

    inflater.inflate(R.menu.shortcuts, menu);
    // The item may have no action view; then only an error is logged and no hint is shown.
    actionSortView = menu.findItem(R.id.action_sort_hidden).getActionView();
    String title = "Enable more languages";
    if (actionSortView == null) {
        Log.e("5klovequotes", "cat menu is null");
    } else if (!PrefsHelper.getBoolean2(context, "2showcase_14", false)) {
        Activity activity = (Activity) context ;
            BubbleShowCaseBuilder showcaseBuilder = new BubbleShowCaseBuilder(activity);
        showcaseBuilder.mTitle = title;
        // The builder's arrow list is cleared, so TOP is the only arrow position.
        ArrayList<BubbleShowCase.ArrowPosition> positions = showcaseBuilder.mArrowPositionList;
        positions.clear();
        positions.add(BubbleShowCase.ArrowPosition.TOP);
        showcaseBuilder.mBackgroundColor = Color.DKGRAY;

            View targetView = actionSortView;
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        // The target is held weakly by the builder; actionSortView still holds it strongly here.
        showcaseBuilder.mTargetView = new WeakReference<>(targetView);

        // The listener receives this fragment.
        showcaseBuilder.mBubbleShowCaseListener = new FragmentHolder(this);

        // mIsFirstOfSequence and mIsLastOfSequence are set to TRUE only when left unset.
        Boolean bool = showcaseBuilder.mIsFirstOfSequence;
        if (bool == null) {
            showcaseBuilder.mIsFirstOfSequence = Boolean.TRUE;
    }

        bool = showcaseBuilder.mIsLastOfSequence;
        if (bool == null) {
            showcaseBuilder.mIsLastOfSequence = Boolean.TRUE;
    }

            BubbleShowCase showcase = new BubbleShowCase(showcaseBuilder);
        // mTargetView was assigned above, so this reference is non-null here.
        Reference targetReference = showcaseBuilder.mTargetView;
        if (targetReference != null) {
            View view = (View) targetReference.get();
            if (view == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Show the hint right away if the target is laid out, otherwise after layout.
            if (view.getHeight() != 0 && view.getWidth() != 0) {
                showcase.show();
            } else {
                // Kept on the builder, so the listener can be found again after the target's first
                // layout.
                showcaseBuilder.onGlobalLayoutListenerTargetView = new ShowOnLayoutListener(showcaseBuilder, showcase, view);
                view.getViewTreeObserver().addOnGlobalLayoutListener(showcaseBuilder.onGlobalLayoutListenerTargetView);
            }

        } else {
            showcase.show();
        }

    }

}

@Override
public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // attachToRoot is false because the fragment manager adds the view to the container itself.
    View view = inflater.inflate(R.layout.fragment_category_list, container, false);

    // Stored for onActivityCreated, which the lifecycle runs after this method.
    this.recyclerView = (RecyclerView) view.findViewById(R.id.listView);

    return view;

}
@Override
public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
}

@Override
public final void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);


}

@Override
public final boolean onOptionsItemSelected(MenuItem item) {
    // Every branch returns false, so no item is reported as consumed.
    if (isPro) return false;
    int id = item.getItemId();

    if ( id == R.id.nav_go_pro) {
        proHost.goPro();
    }
    else if (id == R.id.action_sort_all) {
        // "All" maps to 0 and "bookmarked" to 1, the values setSortType tells apart.
        setSortType(0);
    } else if (id == R.id.action_sort_bookmark) {
        setSortType(1);
    }  else if (id == R.id.lang_marathi) {
        openLanguageBundle("marathi_sms");
    } else if (id == R.id.lang_gujrati) {
        openLanguageBundle("gujrati_sms");
    } else if (id == R.id.lang_bengali) {
        openLanguageBundle("bengali_sms");
    } else if (id == R.id.drawer) {
        drawerHost.openDrawer();

    }  else if (id == R.id.rate) {
        MarketLauncher.openAppPage(this.context);
    }

    return false;
}

@Override
public final void onPrepareOptionsMenu(Menu menu) {
    // The go-pro item stays visible unless the stored "isPaidAppAvailable" flag is true.
    if (m1.a_2.a(context).getBoolean("isPaidAppAvailable", false)) {
        menu.findItem(R.id.nav_go_pro).setVisible(false);
    }
}

@Override
public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

     // drawerHost was set in onAttach, which runs before this method.
     drawerHost.onFragmentReady();

    // The adapter starts with an empty list.
    categoryAdapter = new CategoryAdapter(context, new ArrayList<>(), new CategoryItemClickListener(this));

    PreferenceManager.getDefaultSharedPreferences(requireActivity());
    Log.e("5klovequotes", "GetUrl:https://site.example/");
    if (this.getArguments() != null) {
        // Without a "type" argument, the type stays 0.
        this.type = this.getArguments().getInt("type", DEFAULT_TYPE);
    }

    ActionBar toolbar = ((androidx.appcompat.app.AppCompatActivity) requireActivity()).getSupportActionBar();

    toolbar.setTitle(getString(R.string.omg_facts));
    toolbar.setSubtitle(null);
    toolbar.setHomeButtonEnabled(false);
    toolbar.setDisplayHomeAsUpEnabled(false);
    // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called for this fragment.
    setHasOptionsMenu(true);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
    recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
    recyclerView.setAdapter(categoryAdapter);
    // The fragment itself builds the list's context menu.
    recyclerView.setOnCreateContextMenuListener(this);
    // Scoped to this fragment, so each fragment pushed by openLanguageBundle has its own view
    // model.
    viewModel = new ViewModelProvider(this).get(MainViewModel.class);

    // Bound to the view lifecycle, so observation stops when the view is destroyed and a recreated
    // view does not add a second live observer.
    viewModel.categoryItems.observe(this.getViewLifecycleOwner(), new SwitchAdapterCallbacks(this));
    // Types 0, 3, 4 and 5 all take this branch. For example, a Bengali list queues
    // SideSheetStateTask(5, 0, repository).
    if (type	!= 1) {
        viewModel.repository.executor.execute(new SideSheetStateTask(type,0,viewModel.repository));
    } else {
        viewModel.repository.executor.execute(new LoadBookmarkedCategoriesTask(2,viewModel.repository));
    }


}
@Override
public final void onResume() {
    super.onResume();
}
    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

@Override
public final void onAttach(Context context){
    super.onAttach(context);
    this.context = context;
    // The host must implement all six interfaces; otherwise attaching throws ClassCastException.
    this.hostListener = (CategoryHost)context;
    this.downloadHost = (DownloadHost)context;
    this.drawerHost = (DrawerHost)context;
    this.proHost = (ProHost)context;
    ActivityHost activityHost = (ActivityHost) context;
    this.hostCallback = (HostCallback) context;


}

@Override
public final void onSaveInstanceState(Bundle bundle) {

    // onActivityCreated reads the type from the arguments, not from this saved state.
    bundle.putInt("msg",this.type);

}

}
