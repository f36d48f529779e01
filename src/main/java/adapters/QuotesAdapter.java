/*
 * Binds a category's QuoteItems into row_picture. Each row shows the item's name and its picture,
 * which Glide loads from the reference that AppUtils.pictureRef builds from item.path. Rows have
 * no click handling here.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrolor.love.romance.sms.R;

import java.util.ArrayList;

import data.QuoteItem;
import utils.AppUtils;

/**
 * The rows of a category's pictures (QuoteItems in items): the picture from Storage and its name.
 */
public final class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.Row> {
    public final Context context;
    public final ArrayList<QuoteItem> items;

    public QuotesAdapter(Context context, ArrayList<QuoteItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(context).inflate(R.layout.row_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        QuoteItem item = items.get(position);
        row.name.setText(item.name);
        // Glide ties the load to the context's lifecycle and replaces any earlier load into the
        // same ImageView, so a recycled row does not keep showing the previous item's picture.
        Glide.with(context).load(AppUtils.pictureRef(item.path)).into(row.image);
    }

    @Override
    public int getItemCount() {
        // items must be non-null; a null list would throw here.
        return items.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        Row(View view) {
            super(view);
            image = view.findViewById(R.id.placeImage);
            name = view.findViewById(R.id.placeName);
        }
    }
}
