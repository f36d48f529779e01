// Stand-in for com.google.android.gms.common.api.internal.LifecycleActivity under its obfuscated
// name: the activity whose lifecycle manages a Google API client.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

public final class i_2 {
    public final Activity activity;

    public i_2(Activity activity) {
        this.activity = activity;
    }
}
