package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import android.view.View;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;

/**
 * The sign-in dialog's Google button: starts Google Sign-In with the screen's client, for the result
 * its onActivityResult reads (its signInRequestCode). Kinds 0 and 1 are the bookmarks' detail (the
 * dialog shown at start, and the one the bookmark action shows), 2 a category's detail.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public SignInClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            DetailActivity detail = (DetailActivity) activity;
            detail.startActivityForResult(GoogleSignInApi.getSignInIntent(detail.googleApiClient), detail.signInRequestCode);
        } else {
            FavoriteDetailActivity detail = (FavoriteDetailActivity) activity;
            detail.startActivityForResult(GoogleSignInApi.getSignInIntent(detail.googleApiClient), detail.signInRequestCode);
        }
    }
}
