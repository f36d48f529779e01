/*
 * Shows the user's bookmarks in a RecyclerView with a vertical staggered grid whose column count
 * switches between one and two from the menu. FavoriteQuotesAdapter is built over the quotes list.
 * If firebaseAuth.f is null at creation, the empty view is shown and the progress bar is hidden.
 * An auth state listener is added in onStart and removed in onStop.
 */
package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorrolor.love.romance.sms.R;
import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class FavoriteQuotesListActivity extends BaseActivity {

    public final int defaultSpanCount = 5;
    public final ArrayList      quotes   = new ArrayList();
    public final LinkedHashMap        quoteIds = new LinkedHashMap();
    public final String logTag = "robin";
    public Query pendingLoad;
    public FirebaseAuth       firebaseAuth;
    public FirebaseAuth.AuthStateListener  authListener;
    public Toolbar            toolbar;
    public RecyclerView       recyclerView;
    public MaterialProgressBar        progressBar;
    public DatabaseReference userQuotesRef;

    // Are we currently in grid view mode/list view mode
    public boolean                 isGridMode;
    public int                     spanCount = 5;
    public StaggeredGridLayoutManager layoutManager;
    public Menu                    optionsMenu;

    public String  title;
    public adapters.FavoriteQuotesAdapter adapter;

    /**
     * Called when the activity is first created
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pics_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setElevation(7.0F);
        }

        firebaseAuth = FirebaseAuth.getInstance();
        FirebaseAuth auth = firebaseAuth;

        getSupportActionBar().setTitle("Bookmarks");
        // Starts with one column, which matches isGridMode being set to true further down.
        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        progressBar = findViewById(R.id.progress_bar);
        // Despite its name, true goes with a span count of 1 and the grid icon. The menu toggle
        // always changes the flag, span count, icon and title together.
        isGridMode = true;
        title = "Bookmarks";
        adapter = new adapters.FavoriteQuotesAdapter(this, quotes);
        recyclerView.setAdapter(adapter);
        // Passes 1 where FavoriteDetailActivity passes 0 to the same listener class.
        authListener = new AuthStateChangeListener(this, 1);

        // When firebaseAuth.f is null, the empty view replaces the spinner straight away.
        if(auth.f == null){
            findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
            findViewById(R.id.progress_bar).setVisibility(View.INVISIBLE);
        }
    }

    @Override public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_grid, menu);
        // Stored so the toggle handler can find its own item and change its icon and title.
        optionsMenu = menu;
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_toggle) {
            MenuItem toggleItem = optionsMenu.findItem(R.id.action_toggle);
            // Example: while true, a tap sets two columns, shows the list icon titled "Show as
            // list" and sets the flag to false. The next tap reverses all of that.
            if (isGridMode) {
                layoutManager.setSpanCount(2);
                toggleItem.setIcon(R.drawable.ic_action_list);
                toggleItem.setTitle("Show as list");
                isGridMode = false;
            } else {
                layoutManager.setSpanCount(1);
                toggleItem.setIcon(R.drawable.ic_action_grid);
                toggleItem.setTitle("Show as grid");
                isGridMode = true;
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with onStop, so auth changes are only observed while the activity is started.
        firebaseAuth.addAuthStateListener(authListener);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (authListener != null) {
            // Removes the listener that onStart added, taking it out of firebaseAuth.d.
            firebaseAuth.d.remove(authListener);
        }
    }

}
