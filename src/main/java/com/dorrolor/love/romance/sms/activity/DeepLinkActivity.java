/*
 * Extends the sign-in activity only to supply two fixed URIs, parsed once in the static block and
 * returned by getViewUri and getBaseUri. Its lifecycle overrides only call the superclass, and
 * onCreate also fetches the default shared preferences.
 */
package com.dorrolor.love.romance.sms.activity;

import android.net.Uri;
import android.os.Bundle;

import preference.PreferenceHelper;

import app.signin.SignInActivity;

public class DeepLinkActivity extends SignInActivity {
    public static final Uri VIEW_URI;
    public static final Uri BASE_URI;

    static {
        Uri.parse("android-app://com.dorrolor.love.romance.sms/love-app/site.example/");
        VIEW_URI = Uri.parse("android-app://com.dorrolor.love.romance.sms/love-app/site.example");
        BASE_URI = Uri.parse("https://site.example");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceHelper.getDefaultSharedPreferences(this);
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }



    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both getters are final and return the same static instances on every call, so a subclass
     * cannot swap in other URIs.
     */
    @Override
    public final Uri getViewUri() {
        return VIEW_URI;
    }

    @Override
    public final Uri getBaseUri() {
        return BASE_URI;
    }
}
