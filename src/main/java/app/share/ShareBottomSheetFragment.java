/*
 * Bottom sheet offering share actions to its host. onAttach requires the host context to be a
 * ShareListener, and onCreate may swap the layout from the "layout" argument. setupDialog then
 * inflates that layout, routes the text view and four option rows to onClick, and expands the
 * sheet. Every click passes the view's id and the current shareText to the listener, which decides
 * what each id means.
 */
package app.share;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorrolor.love.romance.sms.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ShareBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public String shareText;
    public ShareListener shareListener;
    /**
     * Used unless the arguments bundle carries an int under "layout".
     */
    public int layoutResId = R.layout.fragment_bottom_sheet_fancy;

    @SuppressLint("RestrictedApi")
    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), layoutResId, null);
        dialog.setContentView(contentView);
        ((TextView) contentView.findViewById(R.id.textView)).setOnClickListener(this);
        // Each of these ids must exist in the chosen layout. A missing one makes findViewById
        // return null, and setOnClickListener then throws.
        LinearLayout whatsapp = (LinearLayout) contentView.findViewById(R.id.whatsapp);
        LinearLayout edit = contentView.findViewById(R.id.edit);
        LinearLayout copy = contentView.findViewById(R.id.copy);
        LinearLayout share = contentView.findViewById(R.id.share);
        whatsapp.setOnClickListener(this);
        edit.setOnClickListener(this);
        copy.setOnClickListener(this);
        share.setOnClickListener(this);

        // Expand the sheet and listen for it being hidden
        CoordinatorLayout.Behavior layoutBehavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        // Getting here needs the content view's parent to carry CoordinatorLayout.LayoutParams, or
        // the cast above throws. With any other behavior the sheet is neither expanded nor
        // watched.
        if (layoutBehavior != null && (layoutBehavior instanceof BottomSheetBehavior)) {
            BottomSheetBehavior behavior = (BottomSheetBehavior) layoutBehavior;
            // This callback turns a hidden sheet into onHidden and then dismiss.
            behavior.addBottomSheetCallback(bottomSheetCallback);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that isn't a ShareListener fails here, and the cast error is rethrown with
            // the host's toString in the message.
            shareListener = (ShareListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ShareInterface");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // Without arguments or the key, the default layout stays.
        if (bundle != null && bundle.containsKey("layout")) {
            layoutResId = bundle.getInt("layout");
        }
    }

    @Override
    public final void onClick(View view) {
        // shareText is whatever the field holds at click time.
        shareListener.onShare(view.getId(), shareText);
    }

    /**
     * Built with the fragment instance, so it exists before setupDialog registers it.
     */
    public final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public final void onSlide(View bottomSheet, float slideOffset) {
        }

        @Override
        public final void onStateChanged(View bottomSheet, int newState) {
            // The listener is told before dismiss runs.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                shareListener.onHidden();
                ShareBottomSheetFragment.this.dismiss();
            }
        }
    };
}
