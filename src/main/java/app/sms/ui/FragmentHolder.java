/*
 * Holds the SMSCategoryListFragment given at construction as a FragmentHolderCallback; it declares
 * no methods of its own.
 */
package app.sms.ui;

import com.dorrolor.love.romance.sms.view.SMSCategoryListFragment;

import callback.FragmentHolderCallback;

public final class FragmentHolder implements FragmentHolderCallback {
    public final SMSCategoryListFragment fragment;

    public FragmentHolder(SMSCategoryListFragment fragment) {
        this.fragment = fragment;
    }
}
