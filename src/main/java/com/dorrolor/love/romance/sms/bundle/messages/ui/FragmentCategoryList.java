/*
 * Lists the top-level message categories and opens a category's child list when its row is tapped.
 * onAttach keeps the host activity and asks it, as an AnalyticsCallback, to set up analytics.
 * onCreateView builds the RecyclerView, its adapter over the "categories" node, and a
 * CategoryRowClicks that sends each row's taps back to onItemClick.
 */
package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.R;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.FirebaseDatabase;
import listeners.AnalyticsCallback;

import com.dorrolor.love.romance.sms.bundle.messages.fb.Category;

import utils.ItemClickListener;

/**
 * The parent categories of the messages bundle: the children of "categories" in the Realtime
 * Database, shown by CategoryListAdapter. A tap on one opens its child categories.
 */
public class FragmentCategoryList extends Fragment implements ItemClickListener {
    /**
     * Set in onCreateView; the adapter hides it on the first bind or on a load error.
     */
    public View progressView;
    public Activity hostActivity;
    public CategoryListAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostActivity = (Activity) context;
        ((AnalyticsCallback) context).initAnalytics();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_category_list, container, false);
        progressView = view.findViewById(R.id.progress);
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(hostActivity));
        // The options take the view's lifecycle owner, which follows the view rather than the
        // fragment; the view is rebuilt when the fragment comes back from the back stack.
        adapter = new CategoryListAdapter(this, new FirebaseRecyclerOptions<>(FirebaseDatabase.getInstance().getReference().child("categories"), Category.class, getViewLifecycleOwner()));
        list.setAdapter(adapter);
        list.addOnChildAttachStateChangeListener(new CategoryRowClicks(list, this));
        return view;
    }

    @Override
    public void onItemClick(int position, View view) {
        // The tapped row's database key becomes the child list's category id, and its icon, which
        // may be null or empty, becomes that list's default icon.
        FragmentChildCategoryList children = FragmentChildCategoryList.newInstance(adapter.getRef(position).getKey(), adapter.getItem(position).icon);
        getParentFragmentManager().beginTransaction()
                .replace(R.id.content, children, "FragmentChildCategoryList")
                .addToBackStack(null)
                .commit();
    }
}
