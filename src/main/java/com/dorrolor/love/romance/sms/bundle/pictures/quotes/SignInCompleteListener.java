package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.zzx;

/**
 * Told when the Google account's credential has signed the user in to Firebase. Kind 0 (a category's
 * detail) closes the sign-in dialog and listens to the user's bookmarks; kind 1 (the bookmarks'
 * detail) loads the user's bookmarks and their first pictures, as onCreate does for a signed-in user.
 */
public final class SignInCompleteListener implements OnCompleteListener<AuthResult> {
    public final BaseActivity activity;
    public final int kind;

    public SignInCompleteListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        if (!task.isSuccessful()) {
            Log.w("SignInCompleteListener", "sign-in failed", task.getException());
            Toast.makeText(activity, "Authentication failed.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (kind == 0) {
            DetailActivity detail = (DetailActivity) activity;
            if (detail.signInDialog != null) {
                detail.signInDialog.dismiss();
            }
            detail.loadBookmarks();
        } else {
            FavoriteDetailActivity detail = (FavoriteDetailActivity) activity;
            detail.userQuotesRef = detail.databaseRoot.child("users").child(((zzx) detail.firebaseAuth.f).b.a);
            detail.loadBookmarks();
            detail.loadQuotePage();
        }
    }
}
