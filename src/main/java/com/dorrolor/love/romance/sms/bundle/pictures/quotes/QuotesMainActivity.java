/*
 * Lists the quotes stored under one fixed realtime-database node, showing each row's name and an
 * image loaded from cloud storage. onCreate builds adapter options from that node and the Quote
 * class, then sets up an anonymous FirebaseRecyclerAdapter: its method n inflates row_quote into a
 * QuoteViewHolder, and its method w fills a holder from a Quote. The adapter listens only between
 * onStart and onStop, so database updates reach the list only while the activity is visible. The
 * options menu switches between one and two columns, tracked by gridMode, and can open
 * FavoriteQuotesListActivity.
 */
package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.bundle.pictures.quotes.models.Quote;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.internal.measurement.m3_2;

import database.DatabaseClient;
import database.DatabaseNode;
import options.AdapterOptions;
import storage.StorageClient;
import storage.StorageNode;
import utils.AppUtils;

public class QuotesMainActivity extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;
    public RecyclerView recyclerView;
    /**
     * True while the list shows one column, meaning the next toggle tap moves to two columns.
     */
    public boolean gridMode;
    public Menu optionsMenu;

    public FirebaseRecyclerAdapter adapter;

    public StaggeredGridLayoutManager layoutManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pics_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().H(false);
            getSupportActionBar().J(true);
            getSupportActionBar().setElevation(7);
        }

        // Single column at start, matching gridMode set to true below.
        layoutManager = new StaggeredGridLayoutManager(1);

        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        gridMode = true;

        StorageClient.instance()
                .referenceFromUrl("gs://quotes-bucket.example/quotes/");

        // The category is fixed to this node; nothing passed in the intent changes it.
        DatabaseNode databaseReference = DatabaseClient.instance().reference("https://quotes-db.example/quotes/categories/kiss-quotes");

        m3_2 optionsBuilder = new m3_2(8, 0);
        // The options are built from the database node together with the Quote model class.
        optionsBuilder.u(databaseReference, Quote.class);
        AdapterOptions options = optionsBuilder.e();
        // The adapter's type parameters pair each Quote with a QuoteViewHolder, and w casts to
        // both types.
        adapter = new FirebaseRecyclerAdapter<Quote, QuoteViewHolder>(options) {

            @Override
            public final ViewHolder n(RecyclerView parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_quote, parent, false);

                return new QuoteViewHolder(view);
            }

            @Override
            public final void w(ViewHolder holder, Object model) {
                QuoteViewHolder viewHolder = (QuoteViewHolder) holder;
                Quote item = (Quote) model;

                String name = item.name;
                viewHolder.titleView.setText(name);
                // Rows show only the name and the image; the detail text is removed from the
                // layout.
                viewHolder.detailView.setVisibility(View.GONE);

                // item.path is appended to the bucket root, so a path of "img/1.jpg" resolves to
                // that file directly under the bucket.
                StorageNode imageRef = StorageClient.instance().referenceFromUrl("gs://quotes-bucket.example/" + item.path);

                // The activity is passed as context so the image load belongs to this screen.
                AppUtils.imageLoader(QuotesMainActivity.this)
                        .load(imageRef)
                        .into(viewHolder.imageView);
            }
        };

        recyclerView.setAdapter(adapter);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();

        inflater.inflate(R.menu.menu_pics_main, menu);

        this.optionsMenu = menu;

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.action_toggle) {
            MenuItem menuItem = this.optionsMenu.findItem(R.id.action_toggle);

            // From one column to two, the item then offers "Show as list"; from two back to one,
            // it offers "Show as grid". gridMode flips to match.
            if (gridMode) {
                layoutManager.setSpanCount(2);

                menuItem.setIcon(R.drawable.ic_action_list);
                menuItem.setTitle("Show as list");

                gridMode = false;
            } else {
                layoutManager.setSpanCount(1);

                menuItem.setIcon(R.drawable.ic_action_grid);
                menuItem.setTitle("Show as grid");

                gridMode = true;
            }

            return true;
        } else if (i == R.id.action_bookmark) {
            // Opening favorites does not return true here; the result comes from the superclass
            // call below.
            Intent intent = new Intent(this, FavoriteQuotesListActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();

        /*
        Connect to firebase database
         */
        if (adapter != null)
            adapter.startListening();
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Stopping here matches the start in onStart, so no updates arrive while the activity is
        // hidden.
        if (adapter != null)
            adapter.stopListening();
    }

}
