package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * Alias of androidx.fragment.app.Fragment under the obfuscated name the app's fragments extend.
 * Fragment's callbacks are routed to the obfuscated overrides (onAttach to S, onCreate to V,
 * onCreateView to X, ...), after Fragment's own work has run, so a super call of an obfuscated
 * override does nothing more. The obfuscated getters hand on to Fragment's public API.
 */
public class n_2 extends Fragment {
    /** The "called" flag the overrides set (Fragment keeps its own one private). */
    public boolean X;
    /** The arguments, as set by u0/setArguments. */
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
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Q(savedInstanceState);
    }

    public void Q(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        g0();
    }

    public void g0() {
    }

    @Override
    public void onResume() {
        super.onResume();
        e0();
    }

    public void e0() {
    }

    @Override
    public void onPause() {
        super.onPause();
        Z();
    }

    public void Z() {
    }

    @Override
    public void onStop() {
        super.onStop();
        h0();
    }

    public void h0() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        a0();
    }

    public void a0() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        f0(outState);
    }

    public void f0(Bundle outState) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        R(requestCode, resultCode, data);
    }

    @SuppressWarnings("deprecation")
    public void R(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        W(menu, inflater);
    }

    @SuppressWarnings("deprecation")
    public void W(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onPrepareOptionsMenu(Menu menu) {
        d0(menu);
    }

    @SuppressWarnings("deprecation")
    public void d0(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean onOptionsItemSelected(MenuItem item) {
        return c0(item);
    }

    @SuppressWarnings("deprecation")
    public boolean c0(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /** Set while the default T (no context-menu handling) runs. */
    private boolean contextItemIgnored;

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        contextItemIgnored = false;
        T(item);
        return !contextItemIgnored;
    }

    /** onContextItemSelected; a fragment that overrides it handles the item. */
    public void T(MenuItem item) {
        contextItemIgnored = true;
    }

    /** requireActivity; the host is an app activity (q_2). */
    public final q_2 z() {
        return (q_2) requireActivity();
    }

    /** getContext. */
    public final Context C() {
        return getContext();
    }

    /** getResources. */
    public final Resources I() {
        return getResources();
    }

    /** getString. */
    public final String L(int resId) {
        return getString(resId);
    }

    /** getViewLifecycleOwner. */
    public final LifecycleOwner M() {
        return getViewLifecycleOwner();
    }

    /** isAdded. */
    public final boolean O() {
        return isAdded();
    }

    /** isVisible. */
    public final boolean P() {
        return isVisible();
    }

    /** setHasOptionsMenu(true). */
    @SuppressWarnings("deprecation")
    public final void v0() {
        setHasOptionsMenu(true);
    }

    /** startActivity. */
    public final void z0(Intent intent) {
        startActivity(intent);
    }

    /** setRetainInstance(true). */
    @SuppressWarnings("deprecation")
    public final void x0() {
        setRetainInstance(true);
    }
}
