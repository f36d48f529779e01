/*
 * Base activity that switches between a progress layout and a content layout. showContent() hides
 * the first and shows the second, and skips whichever one is null. The other overrides pass
 * straight through to the superclass; the permission-result override is final, so subclasses
 * cannot replace it.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    public LinearLayout contentLayout;
    public LinearLayout progressLayout;

    public final void showContent() {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
        if (contentLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getApplicationContext();
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    @Override public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
