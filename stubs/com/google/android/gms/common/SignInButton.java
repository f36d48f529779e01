// Stand-in for com.google.android.gms.common.SignInButton (Google Sign-In's button; the real one comes
// with the sign-in service, which is not rebuilt here): a plain button saying "Sign in with Google".
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.common.api.Scope;

public final class SignInButton extends android.widget.Button {
    public static final int SIZE_STANDARD = 0;

    public Scope[] scopes = new Scope[0];

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Sign in with Google");
    }

    public void setSize(int size) {
    }

    public void setScopes(Scope[] scopes) {
        this.scopes = scopes;
    }
}
