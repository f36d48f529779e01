package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j1_2;

import com.bumptech.glide.RequestBuilder;
import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.bundle.messages.viewholders.CategoryViewHolder;
import com.firebase.ui.database.FirebaseRecyclerAdapter;

import com.dorrolor.love.romance.sms.bundle.messages.fb.Category;

/**
 * Binds Category rows from a Firebase query into the fragment's list. The first bind or an error
 * hides the fragment's progress view.
 */
class FragmentCategoryList$1 extends FirebaseRecyclerAdapter<Category, CategoryViewHolder> {


    public final FragmentCategoryList outerFragment;

    public FragmentCategoryList$1(FragmentCategoryList fragmentCategoryList, vf.i_2 options) {
        super(options);
        this.outerFragment = fragmentCategoryList;
    }

    @Override
    public final j1_2 onCreateViewHolder(RecyclerView parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(j1_2 categoryViewHolder, Object model) {

        CategoryViewHolder categoryViewHolder2 = ((CategoryViewHolder) categoryViewHolder);
        Category category = (Category) model;
        FragmentCategoryList outerFragment = this.outerFragment;
        // The visibility check makes hiding a one-time step; later binds skip it.
        if (outerFragment.progressView.getVisibility() == View.VISIBLE)
            outerFragment.progressView.setVisibility(View.GONE);
        categoryViewHolder2.placeName.setText(category.cname);
        categoryViewHolder2.placeImage.setColorFilter(outerFragment.B().getColor(R.color.colorAccent));

        // isEmpty is true for null as well as "". Both show the bundled default drawable with no
        // storage lookup.
        if (TextUtils.isEmpty(category.icon)) {
            ThreadLocal threadLocal = h0.p_2.a;
            categoryViewHolder2.placeImage.setImageDrawable(h0.i_2.a(outerFragment.B(), R.drawable.ic_default, ((g.n_2) outerFragment.hostActivity).getTheme()));
        } else {
            ad.i_2 pathRef = ad.f_2.a().e(category.icon);
            // The default drawable is given to both builder steps, so the row shows it while
            // loading from storage.
            RequestBuilder builder = nf.v_2.i0(outerFragment.hostActivity).l().N(pathRef).h(R.drawable.ic_default).q(R.drawable.ic_default);
            builder.into(new CategoryIconTarget(categoryViewHolder2.placeImage));
        }
    }

    @Override
    public void onError(sb.c_2 error) {
        FragmentCategoryList outerFragment = this.outerFragment;
        // Hidden on error too, so the spinner does not stay when no rows arrive.
        super.onError(error);
        if (outerFragment.progressView.getVisibility() == View.VISIBLE)
            outerFragment.progressView.setVisibility(View.GONE);

    }

}
