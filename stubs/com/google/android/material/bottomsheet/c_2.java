package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.y_2;

/**
 * Alias of com.google.android.material.bottomsheet.BottomSheetDialogFragment under the obfuscated
 * name the app's share sheets extend. Its callbacks run their own work first and are then routed
 * to the obfuscated overrides (onAttach to S, onCreate to V, setupDialog to D0, onViewCreated to
 * i0, onDestroyView to a0); the obfuscated
 * members hand on to the public API (C getContext, E0 show, F0 dismiss, y the arguments).
 */
public class c_2 extends BottomSheetDialogFragment {
    /** The arguments, as set by setArguments. */
    public Bundle y;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        y = args;
    }

    /** setArguments. */
    public final void u0(Bundle args) {
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        y = getArguments();
        S(context);
    }

    public void S(Context context) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        V(savedInstanceState);
    }

    public void V(Bundle savedInstanceState) {
    }

    @Override
    @SuppressWarnings("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        D0(dialog, style);
    }

    @SuppressWarnings("RestrictedApi")
    public void D0(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        i0(view);
    }

    public void i0(android.view.View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        a0();
    }

    public void a0() {
    }

    /** getContext. */
    public final Context C() {
        return getContext();
    }

    /** show(manager, tag). */
    public void E0(y_2 manager, String tag) {
        show(manager.manager, tag);
    }

    /** dismiss. */
    public void F0() {
        dismiss();
    }
}
