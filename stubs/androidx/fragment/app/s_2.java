package androidx.fragment.app;

import android.content.Intent;
import android.content.res.Resources;

/**
 * Alias of androidx.fragment.app.Fragment under the second dictionary's obfuscated name: o0 =
 * startActivity, s = getActivity, B = getResources.
 */
public class s_2 extends Fragment {
    /** startActivity. */
    public final void o0(Intent intent) {
        startActivity(intent);
    }

    /** getActivity. */
    public final FragmentActivity s() {
        return getActivity();
    }

    /** getResources. */
    public final Resources B() {
        return getResources();
    }
}
