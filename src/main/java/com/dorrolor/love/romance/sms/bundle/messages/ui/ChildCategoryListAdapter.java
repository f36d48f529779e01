/*
 * Fills the child-category list of FragmentChildCategoryList from its FirebaseUI options. Each
 * bound row gets the child category's name and an accent-tinted icon, and the first bind hides the
 * fragment's progress view. The icon is loaded from Firebase Storage through Glide when a storage
 * URL is available, and otherwise comes from the bundled drawable. The adapter reads the
 * fragment's progressView, hostActivity and defaultIcon, so onAttach and onCreateView must have
 * set them before any row is bound.
 */
package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.bundle.messages.viewholders.CategoryViewHolder;
import com.firebase.ui.database.FirebaseRecyclerAdapter;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.dorrolor.love.romance.sms.bundle.messages.fb.ChildCategory;
import com.bumptech.glide.Glide;

/**
 * Adapter for child categories. Icon choice falls back in order: the row's own icon, then the
 * fragment's defaultIcon, then the bundled drawable.
 */
class ChildCategoryListAdapter extends FirebaseRecyclerAdapter<ChildCategory, CategoryViewHolder> {
    /**
     * Supplies the progress view, the resources, the host activity for Glide and the fallback icon
     * URL.
     */
    public final FragmentChildCategoryList outerFragment;

    public ChildCategoryListAdapter(FragmentChildCategoryList fragmentChildCategoryList, FirebaseRecyclerOptions options) {
        super(options);
        this.outerFragment = fragmentChildCategoryList;
    }


    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_row, parent, false));
    }


    @Override
    public final void onBindViewHolder(ViewHolder holder, Object model) {
        CategoryViewHolder categoryViewHolder = ((CategoryViewHolder) holder);
        ChildCategory childCategory = (ChildCategory) model;
        FragmentChildCategoryList outerFragment = this.outerFragment;
        // The visibility check makes hiding a one-time step; later binds skip it.
        if (outerFragment.progressView.getVisibility() == View.VISIBLE)
            outerFragment.progressView.setVisibility(View.GONE);
        categoryViewHolder.placeName.setText(childCategory.cname);
        categoryViewHolder.placeImage.setColorFilter(outerFragment.getResources().getColor(R.color.colorAccent));
        // isEmpty covers both null and "", so a row with either one takes the fallback branch.
        if (!TextUtils.isEmpty(childCategory.icon)) {
            StorageReference pathRef = FirebaseStorage.getInstance().getReferenceFromUrl(childCategory.icon);

            // Glide is tied to hostActivity, and only a placeholder is set here; it shows while
            // the storage image loads.
            Glide.with(outerFragment.hostActivity).load(pathRef).placeholder(R.drawable.ic_default).into(categoryViewHolder.placeImage);
        } else {
            // Only null is checked here, so an empty defaultIcon still goes to a storage lookup.
            if (outerFragment.defaultIcon != null) {
                // FragmentChildCategoryList turns an empty icon argument into null in onAttach, so
                // on that path this branch only sees a non-empty parent icon URL.
                StorageReference pathRef = FirebaseStorage.getInstance().getReferenceFromUrl(outerFragment.defaultIcon);

                Glide.with(outerFragment.hostActivity).load(pathRef).placeholder(R.drawable.ic_default).into(categoryViewHolder.placeImage);
            } else {
                categoryViewHolder.placeImage.setImageDrawable(outerFragment.getResources().getDrawable(R.drawable.ic_default, outerFragment.hostActivity.getTheme()));
            }
        }
    }
}
