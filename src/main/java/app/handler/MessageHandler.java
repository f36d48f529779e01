package app.handler;

import com.dorrolor.love.romance.sms.fancy.DecoratorMainActivity;

import java.lang.ref.WeakReference;

/**
 * The decorator screen's handler: edited text goes back into the share sheet, so the user can send
 * it on. The activity is held weakly, as the handler is kept in a static field.
 */
public class MessageHandler extends app.messaging.MessageHandler {
    public final WeakReference<DecoratorMainActivity> activity;

    public MessageHandler(DecoratorMainActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void onEdited(String text) {
        DecoratorMainActivity host = activity.get();
        if (host != null && !host.isFinishing()) {
            host.onTextChosen(text);
        }
    }
}
