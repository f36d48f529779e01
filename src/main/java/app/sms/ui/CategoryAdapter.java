/*
 * Binds a list of categories to rows inflated from category_row, each row showing a title, a
 * description, a count and an icon. Two fixed English texts are swapped for string resources. The
 * count is shown, blanked, zeroed or bolded according to the item's id, bundle name, count and new
 * flag. Each bind installs a CategoryClickListener, which clears the item's new flag in the shared
 * items list, rebinds the row and hands the position and item to the ResultCallback given at
 * construction.
 */
package app.sms.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import downloads.ModuleInstaller;
import app.data.CategoryWithCount;
import app.icons.Transforms;
import modules.ModuleManagers;
import app.review.ResultCallback;
import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.dorrolor.love.romance.sms.tasks.AppOpenManager;
import com.bumptech.glide.Glide;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the message categories with their message counts.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final LayoutInflater inflater;
    public final ModuleInstaller moduleInstaller;
    public final ResultCallback listener;
    /**
     * Holds the caller's list itself, not a copy. CategoryClickListener writes entries back into
     * it by position, so the list must stay index-aligned with the rows shown.
     */
    public List<CategoryWithCount> items;

    public CategoryAdapter(Context context, ArrayList<CategoryWithCount> items, ResultCallback listener) {
        moduleInstaller = ModuleManagers.create(context);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.listener = listener;

        AppOpenManager appOpenManager = ((FBApplication) context.getApplicationContext()).appOpenManager;
    }


    @Override
    public final int getItemViewType(int viewType) {
        // Every row uses one view type, so onCreateViewHolder always inflates the same layout and
        // ignores viewType.
        return 0;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns CategoryViewHolder.
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        CategoryWithCount item = items.get(position);
        int catId = item.id;
        // A new listener is set on every bind, capturing this item and the position it was bound
        // at, so a recycled holder never keeps a click target from its previous row.
        holder.itemView.setOnClickListener(new CategoryClickListener(this, item, position));


        try {

            String description = item.description;


            // A null description shows no text, so a recycled row drops its previous text.
            if ("SMS for any occasion".equals(description)) {
                // Only the exact text SMS for any occasion is replaced by the messages_for string;
                // any other description is shown as stored.
                holder.descriptionView.setText(context.getString(R.string.messages_for));
            } else {
                holder.descriptionView.setText(description);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The failure is logged with the category id, and the bind goes on to the title and
            // count.
            Log.e("5klovequotes", "tagline is null:" + catId);
        }

        try {

            String category = item.category;
            // A null category throws here: it is logged and the old text is left in place.
            if (category.equals("SMS Collection")) {

                // The exact title SMS Collection is replaced by the quotes_collection resource;
                // other titles are shown as stored.
                holder.nameView.setText(context.getString(R.string.quotes_collection));
            } else {
                holder.nameView.setText(category);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("5klovequotes", "title is null:" + catId);
        }
        // The progress bar is hidden on every bind, so no category row shows it.
        holder.progressBar.setVisibility(View.GONE);
        int count = item.quoteCount;
        // A nonzero count is shown only for categories with no bundle and an id other than 1001,
        // 1003, 1004, 1005 or 1006. Those show empty text. A zero count shows "0" and disables the
        // row; a nonzero count enables it again, as the holder may come from a zero-count row.
        if (count != 0) {
            holder.itemView.setEnabled(true);
            if(!TextUtils.isEmpty(item.bundleName)){
                holder.countView.setText("");
            }
            else if (catId == 1001 || catId == 1006) {
                holder.countView.setText("");
            } else if (catId == 1003) {
                holder.countView.setText("");
            } else if (catId == 1004 || catId == 1005) {
                holder.countView.setText("");
            } else {
                // MessageFormat applies locale number formatting: a count of 42 shows (42), and
                // 1234 shows (1,234) under an English locale.
                holder.countView.setText(MessageFormat.format("({0})", count));
            }

        } else {
            holder.countView.setText("0");

            holder.itemView.setEnabled(false);
        }

        // Highlight the count when the category has new messages
        if (item.hasNew == 1) {
            holder.countView.setTypeface(Typeface.DEFAULT_BOLD);
            holder.countView.setTextColor(context.getResources().getColor(R.color.md_blue_grey_700));
            holder.countView.setShadowLayer(2, 1, 1, context.getResources().getColor(R.color.md_pink_100));
        } else {
            // This reset is needed because holders are reused: without it, a row bound after a
            // new-flagged row would keep the bold face and pink shadow.
            holder.countView.setTypeface(Typeface.DEFAULT);
            holder.countView.getPaint().clearShadowLayer();
            holder.countView.setTextColor(context.getResources().getColor(R.color.md_blue_grey_700));
        }

        String iconfile = item.iconFile;
        ImageView iconView = holder.iconView;
        // With no icon file, the row shows a built-in icon chosen by the category id. Otherwise
        // Glide loads the string, using the id-0 icon while loading and if loading fails.
        if (iconfile == null || TextUtils.isEmpty(iconfile)) {
            Glide
                    .with(context)
                    .load(Transforms.Companion.iconFor(catId))
                    .into(iconView);
        } else {
            Glide
                    .with(context)
                    .load(iconfile)
                    .error(Transforms.Companion.iconFor(0))
                    .placeholder(Transforms.Companion.iconFor(0))
                    .into(iconView);
        }

    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to its parent itself; passing
        // parent still gives the root its layout parameters.
        View view = inflater.inflate(R.layout.category_row, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * View holder for a category row.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final TextView descriptionView;
        public final TextView countView;
        public final ImageView iconView;
        public final ProgressBar progressBar;

        public CategoryViewHolder(View view) {
            super(view);
            // The views are looked up once per holder, so binding a recycled row does no
            // findViewById calls.
            nameView = (TextView) view.findViewById(R.id.category_name);
            descriptionView = (TextView) view.findViewById(R.id.categoryDescription);
            countView = (TextView) view.findViewById(R.id.category_count);
            iconView = (ImageView) view.findViewById(R.id.categoryIcon);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBundle);

        }

    }

}
