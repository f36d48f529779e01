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
    /** the search box */
    public EditText searchEditText;
    /** the query listener set last */
    public OnQueryTextListener onQueryChangeListener;
    /** the open/close animation's duration in ms; this stand-in does not animate */
    public static final int ANIMATION_DURATION_DEFAULT = 0;
    /** the context the view was made with; the voice search starts from its activity */
    public Context context;
    /** voice search prompt (null: none) */
    public String voiceSearchPrompt;

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setVisibility(GONE);
        searchEditText = new EditText(context);
        searchEditText.setSingleLine(true);
        searchEditText.setHint(android.R.string.search_go);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(searchEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onQueryChangeListener != null) {
                    if (s.length() == 0) {
                        onQueryChangeListener.onQueryTextCleared();
                    } else {
                        onQueryChangeListener.onQueryTextChange(s.toString());
                    }
                }
            }
        });
        searchEditText.setOnEditorActionListener((view, actionId, event) ->
                onQueryChangeListener != null && onQueryChangeListener.onQueryTextSubmit(searchEditText.getText().toString()));
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.onQueryChangeListener = listener;
    }

    /** The menu item shows the search box when tapped. */
    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            setVisibility(VISIBLE);
            searchEditText.requestFocus();
            return true;
        });
    }

    /** Closes the search box. */
    public void closeSearch() {
        searchEditText.clearFocus();
        setVisibility(GONE);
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
