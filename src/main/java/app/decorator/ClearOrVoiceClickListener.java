/*
 * Handles two click actions chosen by the action code. Code 0 empties the text input of a
 * TextDecoratorFragment. Any other code starts speech recognition for a SimpleSearchView through
 * its host activity. The target is cast according to the code, so the action and the target must
 * be paired correctly when the listener is constructed.
 */
package app.decorator;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.ferfalk.simplesearchview.utils.ContextUtils;

public final class ClearOrVoiceClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch(action) {
            case 0: {
                ((TextDecoratorFragment) target).textInput.setText("");
                break;
            }
            default: {
                SimpleSearchView searchView = (SimpleSearchView) target;
                Activity activity = ContextUtils.scanForActivity(searchView.context);
                // When no activity can be found from the view's context, the click does nothing.
                if(activity != null) {
                    int REQUEST_SPEECH_INPUT = 735;
                    Intent searchIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    String prompt = searchView.voiceSearchPrompt;
                    // The prompt extra is added only for a non-null, non-empty prompt. The result
                    // is capped at one match and returns to the activity under request code 735.
                    if(prompt != null && !prompt.isEmpty()) {
                        searchIntent.putExtra("android.speech.extra.PROMPT", searchView.voiceSearchPrompt);
                    }

                    searchIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "web_search");
                    searchIntent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                    activity.startActivityForResult(searchIntent, REQUEST_SPEECH_INPUT);
                }

                break;
            }
        }
    }

    public ClearOrVoiceClickListener(int action, Object target) {
        super();
        this.action = action;
        this.target = target;
    }
}
