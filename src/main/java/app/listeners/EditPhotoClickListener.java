/*
 * Click handler with two behaviours chosen by kind. Kind 0 tells a CategoryListActivity's update
 * manager to complete an update; any other kind starts the photo-editing screen from a
 * MessageFragment, passing the fragment's current message text.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.fragments.MessageFragment;

public final class EditPhotoClickListener implements View.OnClickListener {

    public final Object target;
    public final int    kind;

    public EditPhotoClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void onClick(View v) {
        int cas = kind;
        Object key = target;

        switch (cas) {
            case 0:
                CategoryListActivity activity = (CategoryListActivity) key;
                activity.appUpdateManager.completeUpdate();
                return;
            default:
                MessageFragment instance = (MessageFragment) key;
                // The target activity is addressed by class-name string rather than a class
                // reference, and the text travels under the "quote" extra.
                instance.startActivity(
                        new Intent(). setClassName(instance.context, "com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity")
                                .putExtra("quote", instance.getMessageText())
                );
        }
    }
}
