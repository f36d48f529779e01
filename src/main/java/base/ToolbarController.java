package base;

import androidx.appcompat.app.ActionBar;

/**
 * Sets the titles and buttons of an activity's action bar; does nothing when it has none.
 */
public class ToolbarController {
    public final ActionBar actionBar;

    public ToolbarController(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setTitle(CharSequence title) {
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public void setSubtitle(CharSequence subtitle) {
        if (actionBar != null) {
            actionBar.setSubtitle(subtitle);
        }
    }

    /** Shows or hides the title and subtitle. */
    public void setDisplayShown(boolean shown) {
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(shown);
        }
    }

    public void setHomeButtonEnabled(boolean enabled) {
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(enabled);
        }
    }

    /** Shows the Up (back) arrow. */
    public void setBackEnabled(boolean enabled) {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }
}
