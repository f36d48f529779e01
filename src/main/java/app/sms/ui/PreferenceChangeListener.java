/*
 * Implements the shared-preference change callback; on each change it only reads the static
 * SmsQuoteFragment.backButton field.
 */
package app.sms.ui;

import android.content.SharedPreferences;
import android.widget.ImageButton;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences preferences, final String key) {
        ImageButton button = SmsQuoteFragment.backButton;
    }
}
