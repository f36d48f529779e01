package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.s_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The parent categories of the messages bundle: the names under "categories" in the database
 * tree (sb.h_2), in their stored order.
 */
public class FragmentCategoryList extends s_2 {
    public View progressView;
    public Activity hostActivity;
    public final List<String> categoryNames = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostActivity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_category_list, container, false);
        progressView = view.findViewById(R.id.progress);
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        categoryNames.clear();
        Object categories = sb.h_2.b().value("categories");
        if (categories instanceof Map) {
            for (Object category : ((Map<?, ?>) categories).values()) {
                if (category instanceof Map && ((Map<?, ?>) category).get("cname") != null) {
                    categoryNames.add(String.valueOf(((Map<?, ?>) category).get("cname")));
                }
            }
        }
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(categoryNames.get(position));
            }

            @Override
            public int getItemCount() {
                return categoryNames.size();
            }
        });
        progressView.setVisibility(View.GONE);
        return view;
    }
}
