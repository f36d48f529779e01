/*
 * Shows the quotes of one category in a staggered RecyclerView and opens DetailActivity for a
 * chosen item. The category link and name come from the launching intent on first creation and
 * from saved state after recreation, and onSaveInstanceState writes them back under the same keys.
 * onCreate hands the lowercased category name to a RepositoryTask on the view model's repository
 * executor, then observes the repository's quotes with a QuotesListListener. A second
 * QuotesListListener handles taps through an ItemClickListener. Unless the application reports
 * ad-free, a banner AdView is built and then paused, resumed and destroyed along with the
 * activity.
 */
package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.activity.BannerAdListener;
import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import adapters.QuotesAdapter;
import data.QuoteItem;
import data.QuotesRepository;
import data.QuotesViewModel;
import data.RepositoryTask;
import listeners.ItemClickListener;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;
import utils.AppUtils;
import viewmodel.ViewModelLoader;

public class QuotesListActivity extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;
    public StaggeredGridLayoutManager layoutManager;
    public QuotesAdapter adapter;
    public Menu optionsMenu;
    /**
     * Raw map from a quote item's key to the string sent as "place_id_4", so lookups return Object
     * and need the cast in openDetail; a key with no entry sends a null extra.
     */
    public final LinkedHashMap placeIdMap = new LinkedHashMap();
    public String query = "";
    public String categoryLink;
    public String categoryName;

    public boolean adLoaded;
    public AdView adView;
    public SharedPreferences preferences;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes Android close the activities above an existing DetailActivity
     * in this task and reuse it, instead of stacking a second copy.
     */
    public final void openDetail(final int position, final View view) {
        Intent intent = new Intent(this, DetailActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("place_id", categoryLink);
        // Inside this intent "place_id_2" carries the clicked position, while the intent that
        // starts this activity uses that key for the category name.
        intent.putExtra("place_id_2", position);
        intent.putExtra("place_id_3", categoryName);

        // position must be a valid index into adapter.items, and the element there must be a
        // QuoteItem for the cast to succeed.
        QuoteItem itemData = (QuoteItem) adapter.items.get(position);
        intent.putExtra("place_id_4", (String) placeIdMap.get(itemData.key));

        View photoView = view.findViewById(R.id.placeImage);
        View nameHolderView = view.findViewById(R.id.placeNameHolder);
        findViewById(android.R.id.navigationBarBackground);
        findViewById(android.R.id.statusBarBackground);

        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pics_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The up arrow stays off until onCreate turns it back on, after the category name used
            // for the title is known.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setElevation(7);
        }

        preferences = AppUtils.getPreferences(this);

        boolean adFree = ((FBApplication) getApplication()).isAdFree();

        // Starts with two columns; the toggle menu item switches between one and two.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        RecyclerView listView = findViewById(R.id.list);
        listView.setLayoutManager(layoutManager);
        // Item changes never resize the RecyclerView itself, so it can skip laying itself out
        // again when its contents change.
        listView.setHasFixedSize(true);

        MaterialProgressBar progressBar = findViewById(R.id.progress_bar);

        RelativeLayout adContainer = findViewById(R.id.adViewContainer);
        // When the app is ad-free, adView stays null, which is why onPause, onResume and onDestroy
        // check it before use.
        if (!adFree) {
            adView = new AdView(this);
            AdSize adSize = banner.BannerSizes.adaptiveSize(this);
            adView.setAdSize(adSize);
            adView.setAdUnitId(getString(R.string.ad_banner_quotes_list));
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdListener(new BannerAdListener(adContainer));
            adContainer.addView(adView);
            adView.loadAd(adRequest);
        }

        // A null bundle means first creation, so the values come from the launching intent; after
        // recreation they come from the keys onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            categoryLink = getIntent().getStringExtra("place_id");
            categoryName = getIntent().getStringExtra("place_id_2");
        } else {
            categoryLink = savedInstanceState.getString("categoryLink");
            categoryName = savedInstanceState.getString("categoryName");
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // categoryName must be non-null here. Hyphens become spaces in the title, so "love-quotes"
        // shows as "love quotes".
        getSupportActionBar().setTitle("" + categoryName.replace("-", " "));

        // The adapter starts empty and receives its items through the observer registered below.
        adapter = new QuotesAdapter(this, new ArrayList<>());
        listView.setAdapter(adapter);

        /*
        Connect view model
         */
        QuotesViewModel viewModel = new ViewModelLoader(this).get(QuotesViewModel.class);

        QuotesRepository repository = viewModel.repository;
        // The repository's executor runs the task, which receives the lowercased name:
        // "Love-Quotes" becomes "love-quotes".
        repository.executor.execute(new RepositoryTask(1, repository, categoryName.toLowerCase()));

        // Passing the activity as owner ties the observer to this activity's lifecycle.
        viewModel.repository.quotes.observe(this, new QuotesListListener(this));

        listView.addOnScrollListener(new ListScrollListener(this, layoutManager, 1));

        ItemClickListener touchListener = new ItemClickListener(this, new QuotesListListener(this));

        listView.addOnItemTouchListener(touchListener);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_grid, menu);

        // The menu is kept so onOptionsItemSelected can look up the toggle item and change its
        // icon and title.
        this.optionsMenu = menu;

        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("categoryLink", categoryLink);
        outState.putString("categoryName", categoryName);

        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onStart and reads the same two keys that onCreate already read from the same
        // bundle.
        super.onRestoreInstanceState(savedInstanceState);
        categoryLink  = savedInstanceState.getString("categoryLink");
        categoryName = savedInstanceState.getString("categoryName");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            // The home (up) button behaves like the back button.
            this.onBackPressed();
            return true;

        } else if (i == R.id.action_toggle) {
            MenuItem menuItem = this.optionsMenu.findItem(R.id.action_toggle);

            // The icon and title describe the mode the next tap switches to: from one column to
            // two the item offers "Show as list", and from two back to one it offers "Show as
            // grid".
            if (layoutManager.getSpanCount() == 1) {
                layoutManager.setSpanCount(2);

                menuItem.setIcon(R.drawable.ic_action_list);
                menuItem.setTitle("Show as list");
            } else {
                layoutManager.setSpanCount(1);

                menuItem.setIcon(R.drawable.ic_action_grid);
                menuItem.setTitle("Show as grid");
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // The banner is paused before the superclass pause runs.
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

    }

    @Override
    public final void onDestroy() {
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();

    }

    @Override
    public final void onStop() {
        super.onStop();

    }
}
