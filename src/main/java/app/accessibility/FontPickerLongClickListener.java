/*
 * On a long press, builds and shows a font picker dialog as an overlay window. The dialog holds a
 * RecyclerView filled by FontAdapter, a Set button that pastes through FontApplyClickListener, and
 * a Close button with an empty listener. The service's text and node are captured when the press
 * happens.
 */
package app.accessibility;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.app.ParamsAlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.fancy.accessibility.FloatingService;
import com.dorrolor.love.romance.sms.fancy.accessibility.FontAdapter;

public final class FontPickerLongClickListener implements View.OnLongClickListener {
    public final FloatingService service;

    public FontPickerLongClickListener(FloatingService floatingService) {
        this.service = floatingService;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        String string = this.service.text;
        AccessibilityNodeInfo accessibilityNodeInfo = this.service.node;
        Context applicationContext = this.service.getApplicationContext();
        // Built from the application context with an AppCompat light theme, because the service
        // has no activity to host it.
        ParamsAlertDialog.Builder builder = new ParamsAlertDialog.Builder(R.style.Theme_AppCompat_Light, applicationContext);
        String title = applicationContext.getResources().getString(R.string.set_tyle);
        ParamsAlertDialog.Params params = builder.params;
        params.title = title;
        builder.setPositiveButton("Set", new FontApplyClickListener(this.service, accessibilityNodeInfo, string));
        DismissClickListener dismissClickListener = new DismissClickListener();
        params.negativeText = "Close";
        params.negativeListener = dismissClickListener;
        RecyclerView recyclerView = new RecyclerView(applicationContext);
        recyclerView.setPadding(16, 16, 16, 16);
        params.view = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(applicationContext));
        recyclerView.setHasFixedSize(true);
        // Seeded from the saved FAV_FONT index (0 when unset) before the adapter is attached.
        this.service.selectedFont = applicationContext.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE).getInt("FAV_FONT", 0);
        recyclerView.setAdapter(new FontAdapter(this.service, applicationContext));
        Dialog dialog = builder.create();
        // API 26 and later require the application-overlay window type; older releases use the
        // system-alert type.
        if (Build.VERSION.SDK_INT >= 26) {
            dialog.getWindow().setType(2038);
        } else {
            dialog.getWindow().setType(2003);
        }
        dialog.show();
        // Returning false leaves the long press unconsumed, so the view may still deliver a normal
        // click when the touch ends.
        return false;
    }
}
