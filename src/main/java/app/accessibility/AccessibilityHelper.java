/*
 * Holds static helpers for the accessibility features: a secure-settings check for whether the
 * app's text accessibility service is on, a routine that writes styled text into an editable node,
 * and the permission dialog. showPermissionDialog stores its dialog in the static field dialog,
 * and the listeners on the dialog's buttons dismiss it from there. pasteText picks the style from
 * the FAV_FONT preference index and sends the text either as a set-text action or through the
 * clipboard and a paste action.
 */
package app.accessibility;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ParamsAlertDialog;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.fancy.accessibility.FloatingService;
import com.dorrolor.love.romance.sms.fancy.accessibility.TextAccessibilityService;

import java.lang.ref.WeakReference;
import java.util.List;

import app.data.DecoratorItem;
import com.dorrolor.love.romance.sms.fancy.FancyText;

public final class AccessibilityHelper {
    /**
     * Assigned before show in showPermissionDialog; it holds only the most recently shown dialog,
     * and the button listeners dismiss whatever it points to.
     */
    public static ParamsAlertDialog dialog;

    /**
     * Run by the enable button's listener after the optional preference write and before the
     * dialog is dismissed.
     */
    public interface DismissListener {
        void onConfirm();
    }

    public static boolean isServiceEnabled(Context context) {
        int enabled = 0;
        // The entry to match is the package name, a slash, then the service's canonical class
        // name.
        String serviceId = context.getPackageName() + "/" + TextAccessibilityService.class.getCanonicalName();
        try {
            // If the setting is missing, the exception is only logged and enabled stays 0, so the
            // method returns false.
            enabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), "accessibility_enabled");
            Log.v("tag", "accessibilityEnabled = " + enabled);
        } catch (Settings.SettingNotFoundException e) {
            Log.e("tag", "Error finding setting, default accessibility to not found: " + e.getMessage());
        }
        // The enabled-services setting is one string of component names joined by ':'. Each piece
        // is compared case-insensitively with serviceId, and the first match returns true.
        TextUtils.SimpleStringSplitter simpleStringSplitter = new TextUtils.SimpleStringSplitter(':');
        if (enabled == 1) {
            Log.v("tag", "***ACCESSIBILITY IS ENABLED*** -----------------");
            String enabledServices = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "enabled_accessibility_services");
            if (enabledServices != null) {
                simpleStringSplitter.setString(enabledServices);
                while (simpleStringSplitter.hasNext()) {
                    String service = simpleStringSplitter.next();
                    Log.v("tag", "-------------- > accessibilityService :: " + service + " " + serviceId);
                    if (service.equalsIgnoreCase(serviceId)) {
                        Log.v("tag", "We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }
        } else {
            Log.v("tag", "***ACCESSIBILITY IS DISABLED***");
        }
        return false;
    }

    public static void pasteText(FloatingService floatingService, AccessibilityNodeInfo accessibilityNodeInfo, String text, List<DecoratorItem> list) {
        if (accessibilityNodeInfo == null) {
            return;
        }
        // Only nodes whose class name is exactly EditText or AutoCompleteTextView are written to;
        // any other node is ignored silently.
        if (accessibilityNodeInfo.getClassName().equals("android.widget.EditText") || accessibilityNodeInfo.getClassName().equals("android.widget.AutoCompleteTextView")) {
            Bundle bundle = new Bundle();
            // Square brackets are stripped before styling, so "[hi]" becomes "hi".
            String strTrim = text.replace("[", "").replace("]", "");
            int fontIndex = floatingService.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE).getInt("FAV_FONT", 0);
            // The saved index (0 when unset) picks the style, so list must hold more entries than
            // that index or get throws.
            DecoratorItem decoratorItem = list.get(fontIndex);
            String strApplyStyle = FancyText.applyStyle(strTrim, decoratorItem, 0);
            // Above API 21 the set-text action replaces the field's whole content. On 21 and below
            // the styled text overwrites the clipboard and is pasted at the node.
            if (Build.VERSION.SDK_INT > 21) {
                bundle.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, strApplyStyle);
                accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, bundle);
            } else {
                ((ClipboardManager) floatingService.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("label", strApplyStyle));
                accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_PASTE);
            }
        }
    }

    public static void showPermissionDialog(Context mContext, String prefKey, DismissListener dismissListener) {
        WeakReference weakReference = new WeakReference(mContext);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from((Context) weakReference.get());
        View inflate = layoutInflaterFrom.inflate(R.layout.accessibility_dialog_permission, null);
        CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.checkedTextView);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView);
        Button button = (Button) inflate.findViewById(R.id.closeDialog);
        ((Button) inflate.findViewById(R.id.enableAcces)).setOnClickListener(new EnableServiceClickListener(checkBox, weakReference, prefKey, dismissListener));
        button.setOnClickListener(new CloseDialogClickListener(checkBox, weakReference, prefKey));
        // The animation starts only when the layout has this view, and its drawable must be an
        // AnimationDrawable or the cast throws.
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            animationDrawable.setCallback(imageView);
            animationDrawable.setVisible(true, true);
            animationDrawable.start();
        }
        ((TextView) inflate.findViewById(R.id.textView2)).setVisibility(View.GONE);
        ParamsAlertDialog.Builder builder = new ParamsAlertDialog.Builder((Context) weakReference.get());
        String title = mContext.getString(R.string.permissions);
        ParamsAlertDialog.Params params = builder.params;
        params.title = title;
        // Not cancelable, so back presses and outside taps leave it open; only the two buttons
        // close it.
        params.cancelable = false;
        params.message = ((Context) weakReference.get()).getString(R.string.accessibility_reason);
        params.view = inflate;
        dialog = builder.create();
        dialog.show();
    }
}
