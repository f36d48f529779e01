package app.accessibility;

import android.content.DialogInterface;

import com.dorrolor.love.romance.sms.fancy.accessibility.FloatingService;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i2 = FloatingService.serviceState;
    }
}
