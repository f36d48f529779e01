/*
 * Dialog button handler that pastes the text captured at construction into the captured node,
 * styled with the saved favourite font.
 */
package app.accessibility;

import android.content.DialogInterface;
import android.view.accessibility.AccessibilityNodeInfo;

import com.dorrolor.love.romance.sms.fancy.accessibility.FloatingService;

public final class FontApplyClickListener implements DialogInterface.OnClickListener {
    public final FloatingService service;
    public final AccessibilityNodeInfo node;
    public final String text;

    public FontApplyClickListener(FloatingService floatingService, AccessibilityNodeInfo accessibilityNodeInfo, String text) {
        this.service = floatingService;
        this.node = accessibilityNodeInfo;
        this.text = text;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // decorators is read from the service at click time, not when the listener is built;
        // pasteText returns at once for a null node.
        AccessibilityHelper.pasteText(this.service, this.node, this.text, this.service.decorators);
    }
}
