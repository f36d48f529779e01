package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrolor.love.romance.sms.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import share.ShareResultCallback;
import sheet.SheetActionCallback;

/**
 * The share options of a linked message as a bottom sheet: each option goes by its view id to
 * actionListener (the host), which closes the sheet through u0 (dismiss). When the sheet has closed,
 * the host drops its listener.
 */
public class ShareOptionsSheet extends BottomSheetDialogFragment {
    private static final int[] OPTIONS = {R.id.textView, R.id.facebook, R.id.facebookMsg, R.id.whatsapp,
            R.id.moreApps, R.id.edit, R.id.copy, R.id.share};

    public SheetActionCallback actionListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
        for (int option : OPTIONS) {
            view.findViewById(option).setOnClickListener(clicked -> {
                if (actionListener != null) {
                    actionListener.onActionSelected(clicked.getId());
                }
            });
        }
        return view;
    }

    /** dismiss. */
    public final void u0() {
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() instanceof ShareResultCallback) {
            ((ShareResultCallback) getActivity()).clearFragmentListener();
        }
    }
}
