package app.quotes;

import android.content.SharedPreferences;

import com.dorrolor.love.romance.sms.fragments.MessageFragment;

public final class PreferenceChangeListener
implements SharedPreferences.OnSharedPreferenceChangeListener
{
    /**
     * A change to any key leaves the fragment and its views untouched.
     */
    @Override
    public final void  onSharedPreferenceChanged(final SharedPreferences preferences, final String settingsKey)
    {
        final int flags = MessageFragment.NO_FLAGS;
    }
}
