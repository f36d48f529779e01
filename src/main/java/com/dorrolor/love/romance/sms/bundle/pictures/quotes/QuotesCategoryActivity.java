/*
 * Lists the category names read from the database's quotes/categories node and opens a tapped
 * category's picture list. onCreate sets up the list and registers this activity as the value
 * listener. onDataChange replaces the names and refreshes the adapter each time the node changes.
 * The options menu opens the bookmarked pictures.
 */
package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * The picture quotes' entry screen (the pictures tile opens it by name): the categories of the
 * database's quotes/categories. A tapped category opens its pictures (QuotesListActivity, with
 * "place_id" the category's link and its name as "place_id_2"); the menu opens the bookmarks.
 */
public class QuotesCategoryActivity extends BaseActivity implements ValueEventListener {

    /**
     * Holds only node keys, in the order orderByKey gives; the adapter reads this list directly.
     */
    public final ArrayList<String> categories = new ArrayList<>();
    public DatabaseReference categoriesRef;
    public RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pics_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.picture_quotes));

        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(QuotesCategoryActivity.this).inflate(android.R.layout.simple_list_item_1, parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Dashes show as spaces, so "true-love" reads "true love". The click still passes
                // on the raw key, because the key is also part of the database path.
                String name = categories.get(position);
                ((TextView) holder.itemView).setText(name.replace("-", " "));
                holder.itemView.setOnClickListener(view -> openCategory(name));
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }
        });

        categoriesRef = FirebaseDatabase.getInstance().getReference().child("quotes/categories");
        // Ordering by key sorts the category names as strings. The listener fires once with the
        // current data and again after each change.
        categoriesRef.orderByKey().addValueEventListener(this);
    }

    public final void openCategory(String name) {
        // Both extras carry the raw key: "place_id" as the category's path, for example
        // "quotes/categories/true-love", and "place_id_2" as the name itself.
        startActivity(new Intent(this, QuotesListActivity.class)
                .putExtra("place_id", "quotes/categories/" + name)
                .putExtra("place_id_2", name));
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Clearing first makes each snapshot replace the list instead of appending duplicates.
        categories.clear();
        for (DataSnapshot category : snapshot.getChildren()) {
            categories.add(category.getKey());
        }
        list.getAdapter().notifyDataSetChanged();
        // The progress bar stays until the first snapshot arrives; after a read error it is never
        // hidden and the list stays empty.
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.w("QuotesCategoryActivity", "categories not read: " + error);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quotes_category, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_bookmark) {
            startActivity(new Intent(this, FavoriteQuotesListActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        categoriesRef.removeEventListener(this);
        super.onDestroy();
    }
}
