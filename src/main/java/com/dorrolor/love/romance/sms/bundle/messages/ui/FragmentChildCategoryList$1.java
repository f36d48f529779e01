package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j1_2;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.bundle.messages.viewholders.CategoryViewHolder;
import com.firebase.ui.database.FirebaseRecyclerAdapter;

import com.dorrolor.love.romance.sms.bundle.messages.fb.ChildCategory;

/**
 * Adapter for child categories. Icon choice falls back in order: the row's own icon, then the
 * fragment's defaultIcon, then the bundled drawable.
 */
class FragmentChildCategoryList$1 extends FirebaseRecyclerAdapter<ChildCategory, CategoryViewHolder> {
    public final FragmentChildCategoryList outerFragment;

    public FragmentChildCategoryList$1(FragmentChildCategoryList fragmentChildCategoryList, vf.i_2 options) {
        super(options);
        this.outerFragment = fragmentChildCategoryList;
    }


    @Override
    public final j1_2 onCreateViewHolder(RecyclerView parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_row, parent, false));
    }


    @Override
    public final void onBindViewHolder(j1_2 categoryViewHolder, Object model) {
        CategoryViewHolder categoryViewHolder2 = ((CategoryViewHolder) categoryViewHolder);
        ChildCategory childCategory = (ChildCategory) model;
        FragmentChildCategoryList outerFragment = this.outerFragment;
        // The visibility check makes hiding a one-time step; later binds skip it.
        if (outerFragment.progressView.getVisibility() == View.VISIBLE)
            outerFragment.progressView.setVisibility(View.GONE);
        categoryViewHolder2.placeName.setText(childCategory.cname);
        categoryViewHolder2.placeImage.setColorFilter(outerFragment.B().getColor(R.color.colorAccent));
        if (!TextUtils.isEmpty(childCategory.icon)) {
            ad.i_2 pathRef = ad.f_2.a().e(childCategory.icon);

            nf.v_2.i0(outerFragment.hostActivity).v(pathRef).h(R.drawable.ic_default).I(categoryViewHolder2.placeImage);
        } else {
            // Only null is checked here, so an empty defaultIcon still goes to a storage lookup.
            if (outerFragment.defaultIcon != null) {
                ad.i_2 pathRef = ad.f_2.a().e(outerFragment.defaultIcon);

                nf.v_2.i0(outerFragment.hostActivity).v(pathRef).h(R.drawable.ic_default).I(categoryViewHolder2.placeImage);
            } else {
                categoryViewHolder2.placeImage.setImageDrawable(outerFragment.B().getDrawable(R.drawable.ic_default, outerFragment.hostActivity.getTheme()));
            }
        }
    }
}
