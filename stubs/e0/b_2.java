// Alias of androidx.core.app.ActivityCompat; its nested b_3 is ActivityOptionsCompat:
// a(activity, view, name) = makeSceneTransitionAnimation.
package e0;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

public class b_2 {

    public static class b_3 {
        public static ActivityOptionsCompat a(Activity activity, View sharedElement, String sharedElementName) {
            return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName);
        }
    }
}
