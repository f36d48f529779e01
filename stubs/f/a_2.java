// Alias of androidx.appcompat.app.ActionBar under its obfuscated name: it holds an activity's real
// action bar and hands on y = setTitle, w = setSubtitle, t = setHomeButtonEnabled, n =
// setDisplayHomeAsUpEnabled.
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
}
