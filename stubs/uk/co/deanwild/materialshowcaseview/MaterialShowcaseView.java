// Stand-in for uk.co.deanwild.materialshowcaseview.MaterialShowcaseView (MaterialShowcaseView library,
// not served here), with the members the code calls under their R8 names (the library's Builder was
// inlined into the caller): after the delay, a dimming overlay with a clear shape around the target
// view is laid over the activity; a touch dismisses it. Listeners hear of both. A single-use
// showcase (W) shows once: the prefs manager (a0) remembers that it fired.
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

public class MaterialShowcaseView extends FrameLayout {
    /** target */
    public eg.b_2 x;
    /** shape drawn around the target */
    public dg.a_2 y;
    /** shape padding in pixels */
    public int C = 10;
    /** animation factory */
    public IAnimationFactory Q;
    /** fade in instead of the circular reveal */
    public boolean S;
    /** single use: shown once, then remembered by a0 */
    public boolean W;
    /** prefs manager that remembers a fired single-use showcase */
    public cg.d_2 a0;
    /** listeners */
    public ArrayList<IShowcaseListener> b0 = new ArrayList<>();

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

    public void setTarget(eg.b_2 target) {
        this.x = target;
        if (this.y != null) {
            this.y.target = target;
        }
    }

    public void setShape(dg.a_2 shape) {
        this.y = shape;
    }

    public void setAnimationFactory(IAnimationFactory factory) {
        this.Q = factory;
    }

    /** Builder switch: a touch anywhere dismisses the showcase. */
    public static void a(MaterialShowcaseView showcaseView) {
        showcaseView.dismissOnTouch = true;
    }

    /** Builder switch: a touch on the target passes through to it. */
    public static void b(MaterialShowcaseView showcaseView) {
        showcaseView.targetTouchable = true;
    }

    /** Builder: delay before showing, in milliseconds. */
    public static void c(MaterialShowcaseView showcaseView, int delay) {
        showcaseView.delay = delay;
    }

    /** Builder switch: fade in instead of the circular reveal. */
    public static void d(MaterialShowcaseView showcaseView) {
        showcaseView.S = true;
    }

    /** Builder switch: a touch on the target dismisses the showcase. */
    public static void e(MaterialShowcaseView showcaseView) {
        showcaseView.dismissOnTargetTouch = true;
    }

    /** Builder switch: the shape uses the plain mask colour. */
    public static void f(MaterialShowcaseView showcaseView) {
        showcaseView.maskPaint.setColor(Color.argb(0xdd, 0x20, 0x20, 0x20));
    }

    /**
     * Shows the showcase over the activity after the delay. A single-use showcase that already fired
     * is not shown again; false is returned then.
     */
    public boolean j(final Activity activity) {
        if (W && a0 != null) {
            if (a0.a()) {
                return false;
            }
            a0.b();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (activity.isFinishing()) {
                return;
            }
            ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
            root.addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (Q != null) {
                Q.animateIn(this, x);
            }
            for (IShowcaseListener listener : new ArrayList<>(b0)) {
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
        for (IShowcaseListener listener : new ArrayList<>(b0)) {
            listener.onShowcaseDismissed(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        boolean onTarget = y != null && y.contains(this, event.getX(), event.getY());
        if (onTarget && targetTouchable && x != null) {
            x.view.performClick();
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
        if (y != null) {
            y.addTo(this, maskPath);
        }
        // Everything outside the shape is dimmed.
        maskPath.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(maskPath, maskPaint);
    }
}
