// Stand-in for SimpleSearchView (com.ferfalk.simplesearchview, not served): a plain search box,
// hidden until a toolbar menu item opens it, passing the typed text to its OnQueryTextListener.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

public class SimpleSearchView extends FrameLayout {
    private final EditText input;
    private OnQueryTextListener listener;
    /** the search box (the same view as input) */
    public EditText D;
    /** the query listener set last (the same as listener) */
    public OnQueryTextListener K;
    /** the open/close animation's duration in ms; this stand-in does not animate */
    public static final int N = 0;
    /** the context the view was made with; the voice search starts from its activity */
    public Context s;
    /** voice search prompt (null: none) */
    public String A;

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        s = context;
        setVisibility(GONE);
        input = new EditText(context);
        D = input;
        input.setSingleLine(true);
        input.setHint(android.R.string.search_go);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    if (s.length() == 0) {
                        listener.onQueryTextCleared();
                    } else {
                        listener.onQueryTextChange(s.toString());
                    }
                }
            }
        });
        input.setOnEditorActionListener((view, actionId, event) ->
                listener != null && listener.onQueryTextSubmit(input.getText().toString()));
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
        this.K = listener;
    }

    /** The menu item shows the search box when tapped. */
    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            setVisibility(VISIBLE);
            input.requestFocus();
            return true;
        });
    }

    /** Closes the search box. */
    public void a() {
        input.clearFocus();
        setVisibility(GONE);
    }

    /** The query listener under its obfuscated name. */
    public interface d_2 extends OnQueryTextListener {
    }

    public interface OnQueryTextListener {
        default boolean onQueryTextSubmit(String query) {
            return false;
        }

        default boolean onQueryTextChange(String newText) {
            return false;
        }

        default boolean onQueryTextCleared() {
            return false;
        }
    }
}
