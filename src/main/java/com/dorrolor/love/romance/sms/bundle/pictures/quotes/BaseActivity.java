package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

/**
 * The base of the picture-quote screens: an AppCompatActivity under the second dictionary's names
 * (O = setSupportActionBar, L = getSupportActionBar).
 */
public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
