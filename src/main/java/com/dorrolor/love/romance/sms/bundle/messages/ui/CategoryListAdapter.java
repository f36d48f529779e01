/*
 * Binds Firebase Realtime Database Category records to RecyclerView rows for FragmentCategoryList.
 * It uses that fragment's progress view, resources and host activity. The first bind, or a
 * database error, hides the fragment's progress indicator. Each row shows the category name and a
 * tinted icon, which is either a default drawable or an image Glide loads from Firebase Storage
 * into a CategoryIconTarget.
 */
package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.RequestBuilder;
import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.bundle.messages.viewholders.CategoryViewHolder;
import com.firebase.ui.database.FirebaseRecyclerAdapter;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.dorrolor.love.romance.sms.bundle.messages.fb.Category;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;

class CategoryListAdapter extends FirebaseRecyclerAdapter<Category, CategoryViewHolder> {


    /**
     * The adapter reads the fragment's progressView and hostActivity on each bind, so the fragment
     * must have set up both before data arrives.
     */
    public final FragmentCategoryList outerFragment;

    public CategoryListAdapter(FragmentCategoryList fragmentCategoryList, FirebaseRecyclerOptions options) {
        super(options);
        this.outerFragment = fragmentCategoryList;
    }

    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, Object model) {

        CategoryViewHolder categoryViewHolder = ((CategoryViewHolder) holder);
        Category category = (Category) model;
        FragmentCategoryList outerFragment = this.outerFragment;
        // The spinner is hidden on the first bound row; later binds find it already GONE and skip
        // the call.
        if (outerFragment.progressView.getVisibility() == View.VISIBLE)
            outerFragment.progressView.setVisibility(View.GONE);
        categoryViewHolder.placeName.setText(category.cname);
        // The accent colour filter tints whichever icon ends up in the view, the default drawable
        // as well as a loaded bitmap.
        categoryViewHolder.placeImage.setColorFilter(outerFragment.getResources().getColor(R.color.colorAccent));

        // A null or empty icon URL goes straight to the default drawable, and no Storage reference
        // or Glide request is created.
        if (TextUtils.isEmpty(category.icon)) {
            categoryViewHolder.placeImage.setImageDrawable(ResourcesCompat.getDrawable(outerFragment.getResources(), R.drawable.ic_default, outerFragment.hostActivity.getTheme()));
        } else {
            // getReferenceFromUrl turns the stored icon URL into a StorageReference for Glide to
            // load.
            StorageReference pathRef = FirebaseStorage.getInstance().getReferenceFromUrl(category.icon);
            // ic_default is shown while loading and again if the load fails, so a row never shows
            // an empty image slot.
            RequestBuilder builder = Glide.with(outerFragment.hostActivity).asBitmap().load(pathRef).placeholder(R.drawable.ic_default).error(R.drawable.ic_default);
            builder.into(new CategoryIconTarget(categoryViewHolder.placeImage));
        }
    }

    @Override
    public void onError(DatabaseError error) {
        FragmentCategoryList outerFragment = this.outerFragment;
        super.onError(error);
        if (outerFragment.progressView.getVisibility() == View.VISIBLE)
            outerFragment.progressView.setVisibility(View.GONE);

    }

}
