// Alias of androidx.core.app.ActivityCompat; its nested b_3 is ActivityOptionsCompat:
// a(activity, view, name) = makeSceneTransitionAnimation. a(activity) = NavUtils.getParentActivityIntent.
package e0;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.NavUtils;

public class b_2 {

    public static Intent a(Activity activity) {
        return NavUtils.getParentActivityIntent(activity);
    }

    public static class b_3 {
        public static ActivityOptionsCompat a(Activity activity, View sharedElement, String sharedElementName) {
            return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName);
        }
    }
}
