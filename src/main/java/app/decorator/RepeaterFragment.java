/*
 * Builds a form in code: text and count inputs, a new-line checkbox, a Repeat button and a
 * scrollable result. The button checks both inputs and then fills the result with repeat. Tapping
 * a non-empty result hands its text to the listener that ListHostFragment attaches.
 */
package app.decorator;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


/**
 * "Text Repeater" page: repeats the typed text the given number of times, on one line or one per
 * line. A tap on the result hands it to the host (ListInteractionListener).
 */
public class RepeaterFragment extends ListHostFragment {
    /**
     * Upper bound on repetitions, applied inside repeat whatever count the caller passes.
     */
    public static final int MAX_REPEAT = 1000;

    public EditText textInput;
    public EditText countInput;
    public CheckBox newLineBox;
    public TextView resultView;

    /** The text repeated count times (at most MAX_REPEAT), separated by a new line or a space. */
    public static String repeat(String text, int count, boolean newLine) {
        StringBuilder result = new StringBuilder();
        // A count of 0 or less runs no iterations and returns an empty string.
        int times = Math.min(count, MAX_REPEAT);
        for (int i = 0; i < times; i++) {
            // The separator goes before every piece but the first, so ("ab", 3, false) gives "ab
            // ab ab" with no trailing space.
            if (i > 0) {
                result.append(newLine ? "\n" : " ");
            }
            result.append(text);
        }
        return result.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(16, 16, 16, 16);
        textInput = new EditText(context);
        textInput.setHint("Text to repeat");
        root.addView(textInput);
        countInput = new EditText(context);
        countInput.setHint("How many times");
        countInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        root.addView(countInput);
        newLineBox = new CheckBox(context);
        newLineBox.setText("Each on a new line");
        root.addView(newLineBox);
        Button repeatButton = new Button(context);
        repeatButton.setText("Repeat");
        root.addView(repeatButton);
        resultView = new TextView(context);
        resultView.setTextIsSelectable(false);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(resultView);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        repeatButton.setOnClickListener(v -> {
            String text = textInput.getText().toString();
            String count = countInput.getText().toString();
            if (TextUtils.isEmpty(text)) {
                textInput.setError("Type some text");
                return;
            }
            // A limit of six digits keeps parseInt within int range (up to 999999), and the order
            // of the tests means parseInt only sees a non-empty string. Values above MAX_REPEAT
            // pass this check and are cut to 1000 in repeat.
            if (TextUtils.isEmpty(count) || count.length() > 6 || Integer.parseInt(count) < 1) {
                countInput.setError("Type a number from 1 to " + MAX_REPEAT);
                return;
            }
            resultView.setText(repeat(text, Integer.parseInt(count), newLineBox.isChecked()));
        });
        resultView.setOnClickListener(v -> {
            // The length check stops an empty result, as before any Repeat, from being sent;
            // listener is null after detach.
            if (listener != null && resultView.length() > 0) {
                listener.onTextChosen(resultView.getText().toString());
            }
        });
        return root;
    }
}
