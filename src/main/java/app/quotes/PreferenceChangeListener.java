package app.quotes;

import android.content.SharedPreferences;

public final class PreferenceChangeListener
implements SharedPreferences.OnSharedPreferenceChangeListener
{
    /**
     * A change to any key leaves the fragment and its views untouched.
     */
    @Override
    public final void  onSharedPreferenceChanged(final SharedPreferences preferences, final String settingsKey)
    {
    }
}
