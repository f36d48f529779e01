/*
 * Shows a dialog titled by the bundle argument, holding a progress layout and a negative button
 * that dismisses it, while a status line cycles through four Downloading texts. onAttach keeps the
 * context, onCreate fills the texts, and onCreateDialog builds the dialog and queues
 * MessageRotator on the fragment's Handler. The rotator reposts itself every 400 ms and advances a
 * shared index. onStart resets that index and restarts the loop, and onStop removes it so no
 * updates run while the dialog is stopped.
 */
package app.sms.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrolor.love.romance.sms.R;

import java.util.ArrayList;

public class DownloadingDialog extends androidx.fragment.app.DialogFragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment, so the
     * rotator's text updates run on that thread.
     */
    public final Handler handler = new Handler();
    public final MessageRotator messageRotator = new MessageRotator();
    public final ArrayList<String> messages = new ArrayList<>();
    public TextView statusView;
    public ProgressBar progressBar;
    public Context context;
    /**
     * Index into messages for the next text to show; the rotator keeps it between 0 and 3.
     */
    public int messageIndex = 0;


    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        androidx.appcompat.app.ParamsAlertDialog.Builder builder = new androidx.appcompat.app.ParamsAlertDialog.Builder(context);

        builder.setNegativeButton(getString(R.string.drawer_close), new DismissClickListener(this));

        // The "bundle" argument is passed unchanged into dialogParams.title.
        String bundleName = getArguments().getString("bundle");

        androidx.appcompat.app.ParamsAlertDialog.Params dialogParams = builder.params;

        dialogParams.title = bundleName;

        // context is assigned in onAttach and must be a BaseActivity, so onCreateDialog has to run after onAttach.
        app.signin.BaseActivity activity = (app.signin.BaseActivity) context;
        View layout = activity.getLayoutInflater().inflate(R.layout.dialog_downloading, null);
        statusView = (TextView) layout.findViewById(R.id.textView5);
        progressBar = (ProgressBar) layout.findViewById(R.id.progressBundle);

        dialogParams.view = layout;

        handler.removeCallbacks(messageRotator);
        // The first tick is delayed 100 ms; onStart normally replaces it with an immediate post.
        handler.postDelayed(messageRotator, 100);

        return builder.create();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rotator divides by messages.size(), so the list is filled here, before
        // onCreateDialog queues any tick, which keeps that size at 4.
        messages.add("Downloading.");
        messages.add("Downloading..");
        messages.add("Downloading...");
        messages.add("Downloading...!");

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public final void onStart() {
        super.onStart();
        // Restarts the cycle at "Downloading." each time onStart runs.
        this.messageIndex = DEFAULT_INDEX;
        if (this.handler != null) {
            // The chain that onCreateDialog queued is taken off first, so only one runs.
            this.handler.removeCallbacks(messageRotator);
            this.handler.post(messageRotator);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.handler != null) {
            this.handler.removeCallbacks(messageRotator);
        }
    }

    // Cycles the "Downloading" text every 400 ms
    final class MessageRotator implements Runnable {
        @Override
        public final void run() {

            DownloadingDialog dialog = DownloadingDialog.this;
            if (dialog.handler == null) {
                return;
            }

            TextView view = dialog.statusView;
            // statusView is set only in onCreateDialog; until then a tick skips the text but still
            // reposts.
            if (view != null) {
                view.setText(dialog.messages.get(dialog.messageIndex));
            }
            dialog.handler.postDelayed(this, 400);
            // Worked example: after showing index 3, Downloading...!, (3 + 1) % 4 wraps the index
            // back to 0.
            dialog.messageIndex = (dialog.messageIndex + 1) % dialog.messages.size();
        }
    }
}
