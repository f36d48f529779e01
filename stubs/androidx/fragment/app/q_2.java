package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Alias of androidx.fragment.app.FragmentActivity under its obfuscated name: the type a
 * fragment's z() (requireActivity) returns. It extends AppCompatActivity so that the app's
 * AppCompatActivity alias (f.j_2) can extend it. a0() hands on to getSupportFragmentManager.
 */
public class q_2 extends AppCompatActivity {
    private y_2 fragmentManager;

    /** getSupportFragmentManager. */
    public y_2 a0() {
        if (fragmentManager == null) {
            fragmentManager = new y_2(getSupportFragmentManager(), this);
        }
        return fragmentManager;
    }
}
