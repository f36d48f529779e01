package app.messaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread handler of the decorator screen's edit dialog: a message carries the edited text
 * (obj), which onEdited receives.
 */
public class MessageHandler extends Handler {

    public MessageHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj instanceof String) {
            onEdited((String) msg.obj);
        }
    }

    /** Receives the edited text; the default does nothing. */
    public void onEdited(String text) {
    }
}
