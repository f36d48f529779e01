package app.decorator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.fancy.TextDecoratorActionActivity;

import java.util.ArrayList;
import java.util.List;

import app.data.DecoratorItem;
import com.dorrolor.love.romance.sms.fancy.FancyText;

/**
 * Rows of a decorator page: the preview text in each style. A tap on an open style hands the
 * styled text to the host; a tap on a locked one asks for the reward dialog. On the fonts page
 * (type 0) the heart makes a style the favourite, the one the bubble writes with.
 */
public class FontListAdapter extends RecyclerView.Adapter<TextDecoratorActionActivity.ItemViewHolder> {

    /** Shows the unlock offer for a locked style. */
    public interface PurchaseHandler {
        void showRewardDialog(DecoratorItem item);
    }

    public final Context context;
    public final ListInteractionListener listener;
    public final PurchaseHandler purchaseHandler;
    public String previewText = "";
    public int type;
    public List<DecoratorItem> items = new ArrayList<>();

    public FontListAdapter(Context context, ListInteractionListener listener, PurchaseHandler purchaseHandler) {
        this.context = context;
        this.listener = listener;
        this.purchaseHandler = purchaseHandler;
    }

    /** The preview text in the item's style, between its start and end text. */
    public String styled(DecoratorItem item) {
        String start = item.startText == null ? "" : item.startText;
        String end = item.endText == null ? "" : item.endText;
        return start + FancyText.applyStyle(previewText, item, 0) + end;
    }

    @Override
    public TextDecoratorActionActivity.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextDecoratorActionActivity.ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_textdecoratorobject, parent, false));
    }

    @Override
    public void onBindViewHolder(TextDecoratorActionActivity.ItemViewHolder holder, int position) {
        final DecoratorItem item = items.get(position);
        final String text = styled(item);
        holder.numberView.setText(String.valueOf(position + 1));
        holder.contentView.setText(text);
        if (item.isLocked) {
            holder.lockedButton.setVisibility(View.VISIBLE);
            holder.favoriteButton.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> purchaseHandler.showRewardDialog(item));
            holder.contentView.setOnClickListener(v -> purchaseHandler.showRewardDialog(item));
            return;
        }
        holder.lockedButton.setVisibility(View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTextChosen(text);
            }
        });
        holder.contentView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTextChosen(text);
            }
        });
        if (type == 0) {
            int favourite = context.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE).getInt("FAV_FONT", 0);
            holder.favoriteButton.setVisibility(View.VISIBLE);
            holder.favoriteButton.setImageResource(position == favourite ? R.drawable.heart_selected : R.drawable.heart);
            holder.favoriteButton.setOnClickListener(v -> {
                context.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE).edit().putInt("FAV_FONT", holder.getBindingAdapterPosition()).apply();
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onFavoritesChanged();
                }
            });
        } else {
            holder.favoriteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
