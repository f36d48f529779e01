/*
 * Empty success listener: any result passed to it is ignored.
 */
package com.dorrolor.love.romance.sms.activity;

import async.SuccessListener;

public final class SuccessCallback implements SuccessListener {
    @Override
    public final void onSuccess(Object result) {
    }
}
