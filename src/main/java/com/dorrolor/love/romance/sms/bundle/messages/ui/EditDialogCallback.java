package com.dorrolor.love.romance.sms.bundle.messages.ui;

/**
 * The edit dialog's buttons for a linked message: MessageDialogCallback under the name the
 * message-link screen calls it by.
 */
public final class EditDialogCallback extends MessageDialogCallback {
    public EditDialogCallback(FragmentAppLinkSMSMessage fragment, int kind) {
        super(fragment, kind);
    }
}
