/*
 * Completion callback for a Firebase Auth sign-in task: it writes a debug line on success and a
 * warning with the task's exception on failure, and changes no state.
 */
package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Logs the outcome of the anonymous sign-in.
 */
public final class SignInCompleteListener implements OnCompleteListener<AuthResult> {
    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            Log.d("SignInCompleteListener", "anonymous sign-in done");
        } else {
            Log.w("SignInCompleteListener", "anonymous sign-in failed", task.getException());
        }
    }
}
