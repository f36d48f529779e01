package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.s_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.R;

import com.dorrolor.love.romance.sms.bundle.messages.fb.ChildCategory;

import utils.ItemClickListener;

/**
 * The child categories of one category of the messages bundle: the children of
 * "childcategories/{category key}", shown by FragmentChildCategoryList$1. A row without an icon shows
 * its parent's (defaultIcon). A tap on one opens its messages.
 */
public class FragmentChildCategoryList extends s_2 implements ItemClickListener {
    public View progressView;
    public Activity hostActivity;
    /** The parent category's icon; null when it has none. */
    public String defaultIcon;
    public FragmentChildCategoryList$1 adapter;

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
        defaultIcon = TextUtils.isEmpty(icon) ? null : icon;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_category_list, container, false);
        progressView = view.findViewById(R.id.progress);
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(hostActivity));
        sb.f_2 children = sb.h_2.b().c().s("childcategories").s(requireArguments().getString("cid"));
        adapter = new FragmentChildCategoryList$1(this, new vf.i_2<>(children, ChildCategory.class, getViewLifecycleOwner()));
        list.setAdapter(adapter);
        list.addOnChildAttachStateChangeListener(new CategoryRowClicks(list, this));
        return view;
    }

    @Override
    public void onItemClick(int position, View view) {
        FragmentSMSMessage messages = FragmentSMSMessage.newInstance(adapter.getRef(position).getKey());
        getParentFragmentManager().beginTransaction()
                .replace(R.id.content, messages, "FragmentSMSMessage")
                .addToBackStack(null)
                .commit();
    }
}
