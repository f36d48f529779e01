/*
 * Shows a fixed palette of 14 colours as round swatches in a RecyclerView and passes the tapped
 * colour to a ColorSwatchListener. onCreateViewHolder builds a bare square View for each row.
 * onBindViewHolder paints that view with an oval GradientDrawable of COLORS[position] and wires
 * its click. getItemCount ties the row count to the array length, so adding a colour to COLORS is
 * enough to show it.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of colour swatches; a tap hands the swatch's colour to the listener.
 */
public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.SwatchHolder> {
    /**
     * Palette in display order: list position i shows COLORS[i], starting with black and white.
     */
    public static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.parseColor("#F44336"),
            Color.parseColor("#E91E63"), Color.parseColor("#9C27B0"), Color.parseColor("#3F51B5"),
            Color.parseColor("#2196F3"), Color.parseColor("#00BCD4"), Color.parseColor("#4CAF50"),
            Color.parseColor("#CDDC39"), Color.parseColor("#FFEB3B"), Color.parseColor("#FF9800"),
            Color.parseColor("#795548"), Color.parseColor("#9E9E9E")};

    public final Context context;
    public final ColorSwatchListener listener;

    public ColorListAdapter(Context context, ColorSwatchListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        // Swatch side of 36 dp converted to pixels; at density 3.0 this is 108 px, and the 4 dp
        // margin below becomes 12 px.
        int size = Math.round(36 * density);
        View swatch = new View(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        int margin = Math.round(4 * density);
        params.setMargins(margin, margin, margin, margin);
        swatch.setLayoutParams(params);
        return new SwatchHolder(swatch);
    }

    @Override
    public void onBindViewHolder(SwatchHolder holder, int position) {
        int color = COLORS[position];
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        circle.setStroke(1, Color.GRAY);
        holder.itemView.setBackground(circle);
        // The lambda captures the colour value rather than the position, and each bind replaces
        // the click listener, so a recycled view reports the colour it was last bound with. Unless
        // onSwatchSelected is overridden, it forwards that colour to onColorSelected.
        holder.itemView.setOnClickListener(v -> listener.onSwatchSelected(color));
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    public static final class SwatchHolder extends RecyclerView.ViewHolder {
        public SwatchHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Told of the swatch tapped. Pages implement either name: onSwatchSelected hands on to
     * onColorSelected unless overridden.
     */
    public interface ColorSwatchListener {
        default void onSwatchSelected(int color) {
            onColorSelected(color);
        }

        default void onColorSelected(int color) {
        }
    }
}
