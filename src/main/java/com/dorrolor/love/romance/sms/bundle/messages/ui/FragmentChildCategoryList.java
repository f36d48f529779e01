/*
 * Shows the child categories under one category and opens a child's messages when it is tapped.
 * newInstance stores the category key and the parent's icon as the arguments "cid" and "icon".
 * onAttach reads the icon, onCreateView builds the list over the matching database node, and
 * CategoryRowClicks routes row taps to onItemClick. While binding, the adapter reads progressView,
 * hostActivity and defaultIcon from this fragment.
 */
package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.R;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.dorrolor.love.romance.sms.bundle.messages.fb.ChildCategory;

import utils.ItemClickListener;

/**
 * The child categories of one category of the messages bundle: the children of
 * "childcategories/{category key}", shown by ChildCategoryListAdapter. A row without an icon shows
 * its parent's (defaultIcon). A tap on one opens its messages.
 */
public class FragmentChildCategoryList extends Fragment implements ItemClickListener {
    public View progressView;
    public Activity hostActivity;
    /** The parent category's icon; null when it has none. */
    public String defaultIcon;
    public ChildCategoryListAdapter adapter;

    /**
     * Either argument may be null: icon is normalised in onAttach, and cid is read in
     * onCreateView.
     */
    public static FragmentChildCategoryList newInstance(String categoryKey, String icon) {
        Bundle args = new Bundle();
        args.putString("cid", categoryKey);
        args.putString("icon", icon);
        FragmentChildCategoryList fragment = new FragmentChildCategoryList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostActivity = (Activity) context;
        String icon = requireArguments().getString("icon");
        // Empty becomes null so that the adapter's null check alone decides the fallback: with
        // icon "", every row without its own icon gets the bundled drawable instead of a storage
        // lookup.
        defaultIcon = TextUtils.isEmpty(icon) ? null : icon;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_category_list, container, false);
        progressView = view.findViewById(R.id.progress);
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(hostActivity));
        DatabaseReference children = FirebaseDatabase.getInstance().getReference().child("childcategories").child(requireArguments().getString("cid"));
        adapter = new ChildCategoryListAdapter(this, new FirebaseRecyclerOptions<>(children, ChildCategory.class, getViewLifecycleOwner()));
        list.setAdapter(adapter);
        list.addOnChildAttachStateChangeListener(new CategoryRowClicks(list, this));
        return view;
    }

    @Override
    public void onItemClick(int position, View view) {
        // The child category's key becomes the message list's cid, which that list matches against
        // each message's cid field.
        FragmentSMSMessage messages = FragmentSMSMessage.newInstance(adapter.getRef(position).getKey());
        // The transaction is added to the back stack, so Back returns to this list of child
        // categories.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.content, messages, "FragmentSMSMessage")
                .addToBackStack(null)
                .commit();
    }
}
