/*
 * Binds bookmarked QuoteModels into the shared row_picture layout, and Glide loads each picture
 * from the reference that AppUtils.pictureRef builds from its path. A tap starts
 * FavoriteDetailActivity with the row's position and the host activity's title as extras.
 */
package adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.bundle.pictures.quotes.FavoriteDetailActivity;
import com.dorrolor.love.romance.sms.bundle.pictures.quotes.FavoriteQuotesListActivity;
import com.dorrolor.love.romance.sms.bundle.pictures.quotes.models.QuoteModel;

import java.util.ArrayList;

import utils.AppUtils;

/**
 * The rows of the bookmarked pictures (QuoteModels): each shows its picture from Storage; a tapped
 * row opens the bookmarks' detail at that picture.
 */
public final class FavoriteQuotesAdapter extends RecyclerView.Adapter<FavoriteQuotesAdapter.Row> {
    public final FavoriteQuotesListActivity activity;
    public final ArrayList quotes;

    public FavoriteQuotesAdapter(FavoriteQuotesListActivity activity, ArrayList quotes) {
        this.activity = activity;
        this.quotes = quotes;
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.row_picture, parent, false);
        // row_picture is also used by QuotesAdapter, which shows a name there; here the name
        // holder is hidden so only the picture remains.
        view.findViewById(R.id.placeNameHolder).setVisibility(View.GONE);
        return new Row(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        QuoteModel quote = (QuoteModel) quotes.get(position);
        Glide.with(activity).load(AppUtils.pictureRef(quote.quotePath)).into(row.image);
        // The position is read when the tap happens rather than captured at bind time, so it stays
        // right if rows moved since binding. It is NO_POSITION (-1) when the row is no longer
        // bound.
        row.itemView.setOnClickListener(view -> activity.startActivity(new Intent(activity, FavoriteDetailActivity.class)
                .putExtra("place_id_2", row.getBindingAdapterPosition())
                .putExtra("place_id_3", activity.title)));
    }

    @Override
    public int getItemCount() {
        // There is no null check, so quotes must be non-null before the RecyclerView asks for its
        // count.
        return quotes.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final ImageView image;

        Row(View view) {
            super(view);
            image = view.findViewById(R.id.placeImage);
        }
    }
}
