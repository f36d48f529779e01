// Stand-in for uk.co.deanwild.materialshowcaseview.MaterialShowcaseView (MaterialShowcaseView library,
// not served here), with the members the code calls (the library's Builder was inlined into the
// caller, so its switches are static setters here): after the delay, a dimming overlay with a clear
// shape around the target view is laid over the activity; a touch dismisses it. Listeners hear of
// both. A single-use showcase (mSingleUse) shows once: the prefs manager (mPrefsManager) remembers
// that it fired.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import uk.co.deanwild.materialshowcaseview.shape.CircleShape;
import uk.co.deanwild.materialshowcaseview.target.ViewTarget;

public class MaterialShowcaseView extends FrameLayout {
    /** target */
    public ViewTarget mTarget;
    /** shape drawn around the target */
    public CircleShape mShape;
    /** shape padding in pixels */
    public int mShapePadding = 10;
    /** animation factory */
    public IAnimationFactory mAnimationFactory;
    /** fade in instead of the circular reveal */
    public boolean mUseFadeAnimation;
    /** single use: shown once, then remembered by mPrefsManager */
    public boolean mSingleUse;
    /** prefs manager that remembers a fired single-use showcase */
    public PrefsManager mPrefsManager;
    /** listeners */
    public ArrayList<IShowcaseListener> mListeners = new ArrayList<>();

    private int delay;
    private boolean dismissOnTouch;
    private boolean targetTouchable;
    private boolean dismissOnTargetTouch;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private boolean dismissed;

    public MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        maskPaint.setColor(Color.argb(0xdd, 0x20, 0x20, 0x20));
        setClickable(true);
    }

    public void setTarget(ViewTarget target) {
        this.mTarget = target;
        if (this.mShape != null) {
            this.mShape.target = target;
        }
    }

    public void setShape(CircleShape shape) {
        this.mShape = shape;
    }

    public void setAnimationFactory(IAnimationFactory factory) {
        this.mAnimationFactory = factory;
    }

    /** Builder switch: a touch anywhere dismisses the showcase. */
    public static void setDismissOnTouch(MaterialShowcaseView showcaseView) {
        showcaseView.dismissOnTouch = true;
    }

    /** Builder switch: a touch on the target passes through to it. */
    public static void setTargetTouchable(MaterialShowcaseView showcaseView) {
        showcaseView.targetTouchable = true;
    }

    /** Builder: delay before showing, in milliseconds. */
    public static void setDelay(MaterialShowcaseView showcaseView, int delay) {
        showcaseView.delay = delay;
    }

    /** Builder switch: fade in instead of the circular reveal. */
    public static void setUseFadeAnimation(MaterialShowcaseView showcaseView) {
        showcaseView.mUseFadeAnimation = true;
    }

    /** Builder switch: a touch on the target dismisses the showcase. */
    public static void setDismissOnTargetTouch(MaterialShowcaseView showcaseView) {
        showcaseView.dismissOnTargetTouch = true;
    }

    /** Builder switch: the shape uses the plain mask colour. */
    public static void setDefaultMaskColour(MaterialShowcaseView showcaseView) {
        showcaseView.maskPaint.setColor(Color.argb(0xdd, 0x20, 0x20, 0x20));
    }

    /**
     * Shows the showcase over the activity after the delay. A single-use showcase that already fired
     * is not shown again; false is returned then.
     */
    public boolean show(final Activity activity) {
        if (mSingleUse && mPrefsManager != null) {
            if (mPrefsManager.hasFired()) {
                return false;
            }
            mPrefsManager.setFired();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (activity.isFinishing()) {
                return;
            }
            ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
            root.addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mAnimationFactory != null) {
                mAnimationFactory.animateIn(this, mTarget);
            }
            for (IShowcaseListener listener : new ArrayList<>(mListeners)) {
                listener.onShowcaseDisplayed(this);
            }
        }, delay);
        return true;
    }

    private void hide() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        for (IShowcaseListener listener : new ArrayList<>(mListeners)) {
            listener.onShowcaseDismissed(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        boolean onTarget = mShape != null && mShape.contains(this, event.getX(), event.getY());
        if (onTarget && targetTouchable && mTarget != null) {
            mTarget.view.performClick();
        }
        if (onTarget ? (dismissOnTargetTouch || dismissOnTouch) : dismissOnTouch) {
            hide();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        maskPath.reset();
        if (mShape != null) {
            mShape.addTo(this, maskPath);
        }
        // Everything outside the shape is dimmed.
        maskPath.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(maskPath, maskPaint);
    }
}
