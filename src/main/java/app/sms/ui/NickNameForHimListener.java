/*
 * Starts NickNameSMSActivity when the dialog's "For HIM" button is pressed, with the content URI,
 * category name and id captured when the dialog was built.
 */
package app.sms.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.data.CategoryWithCount;

import com.dorrolor.love.romance.sms.activity.NickNameSMSActivity;
import com.dorrolor.love.romance.sms.view.SMSCategoryListFragment;

public final class NickNameForHimListener implements DialogInterface.OnClickListener {
    public final SMSCategoryListFragment fragment;
    public final Uri uri;
    public final CategoryWithCount category;

    public NickNameForHimListener(final SMSCategoryListFragment fragment, final Uri uri, final CategoryWithCount category) {
        this.fragment = fragment;
        this.uri = uri;
        this.category = category;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are ignored; all extras come from the constructor's
        // fields and the fragment's type.
        SMSCategoryListFragment listFragment = this.fragment;
        listFragment.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("uri", this.uri.toString());
        bundle.putString("cat_name", this.category.category);
        // Bundle.putInt replaces an earlier value for the same key, so this type is overwritten:
        // the activity finally gets 0, or 3 when the list fragment's type is 1.
        bundle.putInt("type", listFragment.type);
        bundle.putInt("cat_id", this.category.id);
        bundle.putInt("type", 0);
        if (listFragment.type == 1) {
            bundle.putInt("type", 3);
        }

        // Position is fixed at 0 whatever tile was tapped.
        bundle.putInt("position", 0);
        listFragment.startActivity((new Intent(listFragment.requireActivity(), NickNameSMSActivity.class)).putExtras(bundle));
    }
}
