package app.accessibility;

import android.os.CountDownTimer;
import android.view.View;

import com.dorrolor.love.romance.sms.fancy.accessibility.FloatingService;

public final class FloatingServiceClickListener implements View.OnClickListener {
    public final FloatingService service;

    public FloatingServiceClickListener(FloatingService floatingService) {
        this.service = floatingService;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // While decorators is still null there is no style to paste: the service is stopped (when
        // autoClose is set) and nothing is pasted.
        if (this.service.decorators == null) {
            CountDownTimer countDownTimer = this.service.timer;
            if (countDownTimer != null && this.service.autoClose) {
                countDownTimer.cancel();
                this.service.stopSelf();
            }
            return;
        }
        AccessibilityHelper.pasteText(this.service, this.service.node, this.service.text, this.service.decorators);
        // After pasting, a running timer is cancelled and the service stops, but only if autoClose
        // is set.
        CountDownTimer countDownTimer = this.service.timer;
        if (countDownTimer != null && this.service.autoClose) {
            countDownTimer.cancel();
            this.service.stopSelf();
        }
    }
}
