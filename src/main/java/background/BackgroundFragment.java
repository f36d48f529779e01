/*
 * The whole view is built in code with no layout file: a horizontal row inside a scroll view. The
 * gallery tile comes first, then one tile per BACKGROUNDS entry in array order. A click looks up
 * the host at that moment rather than storing it, so the tap reaches whichever activity the
 * fragment is attached to then.
 */
package background;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.dorrolor.love.romance.sms.FontEditor.R;

import editing.BackgroundItem;

/**
 * Background page of the editor: a "pick a photo" tile, then the built-in background images. A
 * tap goes to the host activity (a BackgroundHost).
 */
public class BackgroundFragment extends Fragment {
    public static final int[] BACKGROUNDS = {R.drawable.color18, R.drawable.color1, R.drawable.color2,
            R.drawable.color3, R.drawable.color4};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HorizontalScrollView scrollView = new HorizontalScrollView(requireContext());
        LinearLayout row = new LinearLayout(requireContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(row);
        // This converts 64 dp to pixels. At a density of 2.0 that is 128 px, with a margin of 128
        // / 8 = 16 px on each side.
        int size = Math.round(64 * getResources().getDisplayMetrics().density);
        int margin = size / 8;
        ImageView pickTile = new ImageView(requireContext());
        pickTile.setImageResource(android.R.drawable.ic_menu_gallery);
        pickTile.setScaleType(ImageView.ScaleType.CENTER);
        pickTile.setOnClickListener(v -> host().openImagePicker());
        row.addView(pickTile, tileParams(size, margin));
        for (int resourceId : BACKGROUNDS) {
            // Each tile captures its own item, so a tap reports the drawable of the tile that was
            // tapped.
            BackgroundItem item = new BackgroundItem(resourceId);
            ImageView tile = new ImageView(requireContext());
            tile.setImageResource(resourceId);
            tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tile.setOnClickListener(v -> host().onBackgroundSelected(item));
            row.addView(tile, tileParams(size, margin));
        }
        return scrollView;
    }

    private static LinearLayout.LayoutParams tileParams(int size, int margin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    /**
     * requireActivity throws when the fragment is detached. The cast throws ClassCastException
     * when the activity does not implement BackgroundHost.
     */
    private BackgroundHost host() {
        return (BackgroundHost) requireActivity();
    }
}
