/*
 * Shows a bottom sheet of share targets, and every tap forwards the tapped view's id to the
 * hosting activity, which must implement ShareListener. onAttach takes the listener, and onCreate
 * may swap the layout from a layout argument. setupDialog inflates the layout, wires the click
 * handlers, places any preset contentView into nativeContainer and expands the sheet. When the
 * sheet is dragged to hidden, the state callback releases contentView, reports onDismiss and
 * dismisses the fragment.
 */
package app.sms.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorrolor.love.romance.sms.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.share.ShareListener;

/**
 * Material Design bottom sheet
 */
public class ShareBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements View.OnClickListener {


    public static final int DEFAULT_VALUE = 0;
    /**
     * One callback instance per fragment, registered on the sheet behavior in setupDialog.
     */
    public final BottomSheetStateCallback stateCallback = new BottomSheetStateCallback();
    /**
     * Default layout; onCreate replaces it when the arguments carry an int under the layout key.
     */
    public int layoutResId = R.layout.fragment_bottom_sheet;
    /**
     * Set by the caller before the sheet is shown. setupDialog adds it to nativeContainer, and
     * hiding the sheet clears it.
     */
    public View contentView;
    public ShareListener shareListener;

    // Here we set the callback methods of the Bottom sheet behaviour.
    final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public final void onSlide(View bottomSheet, float slideOffset) {
        }

        // What to do when the state of the bottom sheet is switched.
        @Override
        public final void onStateChanged(View bottomSheet, int newState) {

            // shareListener is set in onAttach. Hiding the sheet drops the contentView reference before
            // notifying the listener and calling dismiss.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                contentView = null;
                Log.e("5klovequotes", "onStateChanged hidden:");
                shareListener.onDismiss();
                dismiss();
            } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                // Collapsing only logs; the sheet stays open.
                Log.e("5klovequotes", "onStateChanged STATE_COLLAPSED:");
            }

        }

    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflated with no parent because setContentView below attaches it to the dialog.
        View sheetView = View.inflate(getContext(), layoutResId, null);
        dialog.setContentView(sheetView);
        TextView textButton = (TextView) sheetView.findViewById(R.id.textView);
        // The textView item shares the same onClick as the share targets, so its id also reaches
        // the listener.
        textButton.setOnClickListener(this);
        LinearLayout facebook = (LinearLayout) sheetView.findViewById(R.id.facebook);
        LinearLayout facebookMsg = (LinearLayout) sheetView.findViewById(R.id.facebookMsg);
        LinearLayout gplus = (LinearLayout) sheetView.findViewById(R.id.gplus);
        LinearLayout whatsapp = (LinearLayout) sheetView.findViewById(R.id.whatsapp);
        LinearLayout moreApps = (LinearLayout) sheetView.findViewById(R.id.moreApps);
        LinearLayout edit = (LinearLayout) sheetView.findViewById(R.id.edit);
        LinearLayout copy = (LinearLayout) sheetView.findViewById(R.id.copy);
        LinearLayout share = (LinearLayout) sheetView.findViewById(R.id.share);


        LinearLayout adLayout = (LinearLayout) sheetView.findViewById(R.id.nativeContainer);

        facebook.setOnClickListener(this);
        facebookMsg.setOnClickListener(this);
        gplus.setOnClickListener(this);
        whatsapp.setOnClickListener(this);
        moreApps.setOnClickListener(this);
        edit.setOnClickListener(this);
        copy.setOnClickListener(this);
        share.setOnClickListener(this);


        if (this.contentView != null) {
            adLayout.setVisibility(View.VISIBLE);
            Log.e("5klovequotes", "Count of child:" + adLayout.getChildCount());

            // A container that already holds a child is left as it is, still visible and showing
            // that child.
            if (adLayout.getChildCount() < 1) {
                if (this.contentView.getParent() == null) {
                    adLayout.addView(this.contentView);
                } else {
                    // A view can have only one parent, and addView throws if it already has one,
                    // so when contentView is still attached elsewhere the container is hidden
                    // instead.
                    adLayout.setVisibility(View.GONE);
                }
            }
        } else {
            adLayout.setVisibility(View.GONE);
        }

        //Set the coordinator layout behavior
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) sheetView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        //Set callback
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            Log.e("5klovequotes", "Found BottomSheetBehavior:");
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(stateCallback);
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);

        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {

            shareListener = (ShareListener) context;

        } catch (ClassCastException e) {
            // Fails at attach time with the host named, so a host without ShareListener never
            // reaches the clicks or the state callback with a null listener.
            throw new ClassCastException(context.toString()
                    + " must implement ShareInterface");
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments or without the layout key, the default layout stays.
        if (bundle != null && bundle.containsKey("layout")) {
            int layoutResId = bundle.getInt("layout");
            this.layoutResId = layoutResId;
        }
    }

    @Override
    public final void onClick(View view) {
        // Example: tapping the whatsapp row passes R.id.whatsapp, and the listener decides what
        // each id does.
        shareListener.onShareItemClick(view.getId());
    }
}
