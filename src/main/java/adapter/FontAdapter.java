/*
 * Lists font previews, each row an image with a centred ProgressBar over it that shows while its
 * FontItem is still loading. Rows are built in code in onCreateViewHolder and filled from the raw
 * fonts list, whose elements are cast to FontItem. refreshInstalledFonts asks the module manager
 * which modules are installed and clears the loading flag of every matching item. It then rebinds
 * all rows, which is how the spinners disappear after a download.
 */
package adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Set;

import editing.FontItem;
import modules.ModuleManagers;

/**
 * Rows of the font wheel: each FontItem's preview image, with a spinner while its module downloads.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontHolder> {
    public final Activity activity;
    public final ArrayList fonts;

    public FontAdapter(Activity activity, ArrayList fonts) {
        this.activity = activity;
        this.fonts = fonts;
    }

    @Override
    public FontHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        FrameLayout frame = new FrameLayout(parent.getContext());
        // Fixed width of 112 dp (224 px at density 2.0) and the parent's full height.
        frame.setLayoutParams(new RecyclerView.LayoutParams(Math.round(112 * density), ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView preview = new ImageView(parent.getContext());
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        frame.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progress = new ProgressBar(parent.getContext());
        frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new FontHolder(frame, preview, progress);
    }

    @Override
    public void onBindViewHolder(FontHolder holder, int position) {
        FontItem item = (FontItem) fonts.get(position);
        holder.preview.setImageResource(item.previewRes);
        // GONE rather than INVISIBLE, so a recycled row that showed a spinner loses it when it is
        // bound to a loaded item.
        holder.progress.setVisibility(item.loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return fonts == null ? 0 : fonts.size();
    }

    /**
     * Refreshes the rows once a font pack is installed (FontsAddedRunnable): the rows of installed
     * packs stop their spinner.
     */
    public final void refreshInstalledFonts() {
        // Matched against each item's bundleName; items whose module is not in the set keep their
        // loading flag unchanged.
        Set<String> installed = ModuleManagers.create(activity).installedModules();
        for (Object font : fonts) {
            FontItem item = (FontItem) font;
            if (installed.contains(item.bundleName)) {
                item.loading = false;
            }
        }
        // The flags were changed in place, so a full rebind is needed for onBindViewHolder to
        // re-read them.
        notifyDataSetChanged();
    }

    public static final class FontHolder extends RecyclerView.ViewHolder {
        public final ImageView preview;
        public final ProgressBar progress;

        public FontHolder(View itemView, ImageView preview, ProgressBar progress) {
            super(itemView);
            this.preview = preview;
            this.progress = progress;
        }
    }
}
