package app.decorator;

import com.dorrolor.love.romance.sms.fancy.DecoratorMainActivity;

import app.review.PrefsHelper;
import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * Listens to the settings hint. When the hint is dismissed on the first visit, "FIRST_TIME" is
 * cleared and the accessibility dialog is offered.
 */
public final class FirstTimeDialogListener implements IShowcaseListener {
    public final DecoratorMainActivity activity;

    public FirstTimeDialogListener(DecoratorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
    }

    @Override
    public final void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
        if (PrefsHelper.getBoolean2(activity, "FIRST_TIME", true)) {
            PrefsHelper.putBoolean2(activity, "FIRST_TIME", false);
            if (!activity.isFinishing()) {
                activity.showNoShowDialog();
            }
        }
    }
}
