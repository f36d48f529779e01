/*
 * Shows the web page whose address comes in the "url" extra, inside an AdvancedWebView. It passes
 * pause, resume and destroy on to the view, walks back through the page history first, and hands
 * file-chooser results back to the page. An optional "full" extra hides the status bar and adds an
 * up button and a title.
 */
package com.dorrolor.love.romance.sms.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrolor.love.romance.sms.R;

import im.delight.android.webview.AdvancedWebView;

public class LoveWebViewActivity extends AppCompatActivity implements AdvancedWebView.Listener {

    public AdvancedWebView webView;

    // Hands the files picked for a web page upload back to the web view
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        AdvancedWebView advancedWebView = this.webView;
        // Results for any other request code are ignored and leave both upload callbacks pending.
        if (requestCode != advancedWebView.mRequestCodeFilePicker) {
            return;
        }
        // -1 is Activity.RESULT_OK.
        if (resultCode == -1 && intent != null) {
            if (intent != null) {
                // The first callback takes a single Uri, the second an array; whichever is pending
                // gets the answer and is then cleared so it is never answered twice.
                ValueCallback<Uri> valueCallback = advancedWebView.mFileUploadCallbackFirst;
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(intent.getData());
                    advancedWebView.mFileUploadCallbackFirst = null;
                } else if (advancedWebView.mFileUploadCallbackSecond != null) {
                    Uri[] uris = null;
                    try {
                        // A data string gives a one-element array, and otherwise each clip item
                        // becomes one entry. Example: three picked files give an array of three.
                        // If reading fails, whatever was built so far, possibly null, is still
                        // delivered.
                        if (intent.getDataString() != null) {
                            uris = new Uri[]{Uri.parse(intent.getDataString())};
                        } else if (intent.getClipData() != null) {
                            int itemCount = intent.getClipData().getItemCount();
                            uris = new Uri[itemCount];
                            for (int index = 0; index < itemCount; index++) {
                                uris[index] = intent.getClipData().getItemAt(index).getUri();
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    advancedWebView.mFileUploadCallbackSecond.onReceiveValue(uris);
                    advancedWebView.mFileUploadCallbackSecond = null;
                }
            }
        } else {
            // A cancelled chooser, or one that returns no data, answers null so the page's
            // pending request is released.
            ValueCallback<Uri> valueCallback = advancedWebView.mFileUploadCallbackFirst;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
                advancedWebView.mFileUploadCallbackFirst = null;
            } else if (advancedWebView.mFileUploadCallbackSecond != null) {
                advancedWebView.mFileUploadCallbackSecond.onReceiveValue(null);
                advancedWebView.mFileUploadCallbackSecond = null;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The flag is true only when the page has no history; then the activity's default back
        // action runs, and otherwise the web view steps back one page.
        boolean handledByWebView;
        AdvancedWebView advancedWebView = this.webView;
        if (advancedWebView.canGoBack()) {
            advancedWebView.goBack();
            handledByWebView = false;
        } else {
            handledByWebView = true;
        }
        if (handledByWebView) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (getIntent().hasExtra("full")) {
            // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN; it is set before super.onCreate
            // and setContentView so the first layout already fills the screen.
            getWindow().setFlags(1024, 1024);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_love_web_view);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_actionbar));
        AdvancedWebView advancedWebView = (AdvancedWebView) findViewById(R.id.webview);
        this.webView = advancedWebView;
        advancedWebView.setListener(this, this);
        this.webView.setMixedContentAllowed(true);
        if (getIntent().hasExtra("full")) {
            // The action bar is non-null here because the toolbar was installed a few lines above.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            setTitle(getString(R.string.qureka_title));
        }
        // A missing "url" extra passes null to loadUrl.
        this.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public final void onDestroy() {
        AdvancedWebView advancedWebView = this.webView;
        advancedWebView.getClass();
        // Detaching and clearing child views are each wrapped so that a failure, such as a view
        // with no parent, does not stop destroy from running.
        try {
            ((ViewGroup) advancedWebView.getParent()).removeView(advancedWebView);
        } catch (Exception ignored) {
        }
        try {
            advancedWebView.removeAllViews();
        } catch (Exception ignored) {
        }
        advancedWebView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Up returns to CategoryListActivity with CLEAR_TOP, so activities above it are
            // removed, and this one finishes.
            startActivity(new Intent(this, CategoryListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    @SuppressLint({"NewApi"})
    public final void onPause() {
        // The web view pauses before the activity and resumes after it, so it runs only while the
        // activity is in the resumed state.
        this.webView.onPause();
        super.onPause();
    }

    @Override
    @SuppressLint({"NewApi"})
    public final void onResume() {
        super.onResume();
        this.webView.onResume();
    }
}
