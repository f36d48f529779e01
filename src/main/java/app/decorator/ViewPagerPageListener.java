/*
 * Only page selection does anything here. The two scroll callbacks are left empty because
 * ViewPager.OnPageChangeListener requires all three methods to be present.
 */
package app.decorator;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.ViewPager;

import com.dorrolor.love.romance.sms.fancy.DecoratorMainActivity;

/**
 * Hides the soft keyboard when the user moves to another page of the decorator screen.
 */
public final class ViewPagerPageListener implements ViewPager.OnPageChangeListener {
    public final DecoratorMainActivity activity;

    public ViewPagerPageListener(DecoratorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The focused view supplies the window token the keyboard is attached to. When nothing has
        // focus there is no keyboard to hide, so the method does nothing.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            // getSystemService can return null, so the result is checked before use. Flags 0 hides
            // the keyboard without any condition.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
