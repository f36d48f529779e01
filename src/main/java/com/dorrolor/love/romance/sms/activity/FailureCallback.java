/*
 * Empty failure listener: exceptions passed to it are ignored.
 */
package com.dorrolor.love.romance.sms.activity;

import async.FailureListener;

public final class FailureCallback implements FailureListener {
    @Override
    public final void onFailure(Exception exc) {
    }
}
