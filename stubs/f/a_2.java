// Alias of androidx.appcompat.app.ActionBar under its obfuscated name: it holds an activity's real
// action bar and hands on y = setTitle, w = setSubtitle, t = setHomeButtonEnabled, n =
// setDisplayHomeAsUpEnabled; under the second dictionary's names (g.n_2.L): H = n, J =
// setDisplayShowHomeEnabled, K = setElevation, V = y.
package f;

import androidx.appcompat.app.ActionBar;

public class a_2 {
    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void y(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void w(CharSequence subtitle) {
        actionBar.setSubtitle(subtitle);
    }

    public void t(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    public void n(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void H(boolean showHomeAsUp) {
        n(showHomeAsUp);
    }

    public void J(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }

    public void K(float elevation) {
        actionBar.setElevation(elevation);
    }

    public void V(CharSequence title) {
        y(title);
    }
}
