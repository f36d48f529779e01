package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Alias of androidx.fragment.app.DialogFragment under the obfuscated name the app's dialogs
 * extend. DialogFragment's callbacks run their own work first and are then routed to the obfuscated
 * overrides (S, V, X, i0, g0, h0, B0); the obfuscated members hand on to DialogFragment's public
 * API.
 */
public class m_2 extends DialogFragment {
    /** The arguments, as set by u0/setArguments. */
    public Bundle y;
    /** The style and theme that E0 applies (setStyle) before showing. */
    public int r0_3;
    public int s0;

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
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return B0(savedInstanceState);
    }

    public Dialog B0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return X(inflater, container, savedInstanceState);
    }

    public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        i0(view);
    }

    public void i0(View view) {
    }

    @Override
    public void onStart() {
        super.onStart();
        g0();
    }

    public void g0() {
    }

    @Override
    public void onStop() {
        super.onStop();
        h0();
    }

    public void h0() {
    }

    /** show(manager, tag), with the style and theme of r0_3 and s0 when they were set. */
    public void E0(FragmentManager manager, String tag) {
        if (r0_3 != 0 || s0 != 0) {
            setStyle(r0_3, s0);
        }
        show(manager, tag);
    }

    /** dismiss, or dismissAllowingStateLoss when allowStateLoss. */
    public void A0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** getResources. */
    public final Resources I() {
        return getResources();
    }

    /** getString. */
    public final String L(int resId) {
        return getString(resId);
    }
}
