/*
 * Builds its whole layout in code: an EditText above a RecyclerView of nicknames. Every edit
 * updates name and rebinds all rows. Each row joins a decoration's prefix, the current name and
 * its suffix, and there is one row per entry of FancyText.decorations. Taps go to the listener
 * that ListHostFragment sets on attach and clears on detach.
 */
package app.decorator;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.dorrolor.love.romance.sms.fancy.Decoration;
import com.dorrolor.love.romance.sms.fancy.FancyText;

/**
 * "Nickname Creator" page: the typed name between each prefix and suffix of FancyText.decorations.
 * A tap hands the nickname to the host (ListInteractionListener).
 */
public class NicknameFragment extends ListHostFragment {
    public EditText nameInput;
    /**
     * Shown while the field is empty, so the list always has a name to decorate.
     */
    public String name = "Nick";
    public final NicknameAdapter adapter = new NicknameAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        nameInput = new EditText(context);
        nameInput.setHint("Type your name");
        nameInput.setInputType(InputType.TYPE_CLASS_TEXT);
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field falls back to "Nick" instead of showing bare decorations. Any
                // change rebinds every row, because each row depends on name.
                name = s.length() == 0 ? "Nick" : s.toString();
                adapter.notifyDataSetChanged();
            }
        });
        root.addView(nameInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Height 0 with weight 1 lets the list take all the space left under the input.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    public final class NicknameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(24, 24, 24, 24);
            row.setTextSize(18);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Decoration decoration = FancyText.decorations.get(position);
            // For example, prefix "<" and suffix ">" with name "Ann" give "<Ann>". The string is
            // fixed at bind time and refreshed by the next rebind.
            final String nickname = decoration.prefix + name + decoration.suffix;
            ((TextView) holder.itemView).setText(nickname);
            holder.itemView.setOnClickListener(v -> {
                // listener is null once the fragment is detached, so a late tap is ignored.
                if (listener != null) {
                    listener.onTextChosen(nickname);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Read on each call, so the count follows the current contents of the shared list.
            List<Decoration> decorations = FancyText.decorations;
            return decorations.size();
        }
    }
}
