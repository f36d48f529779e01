/*
 * Logs a line when a message whose what value is 2 arrives, and ignores every other message.
 */
package app.sms.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class SmsQuoteMessageHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                Log.w("5klovequotes", SmsQuoteMessageHandler.class.getSimpleName() + ":in handle message");
                break;
        }
    }
}
