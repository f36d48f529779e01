/*
 * Turns a sign-in result Intent into a SignInResult. A null intent gives no account with Status.z.
 * An account extra forces Status.x whatever status extra is present. Otherwise the status extra is
 * used, or Status.z when it is absent.
 */
package textstyle;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import logging.TagLogger;
import signinresult.SignInResult;

public final class SignInResultParser {
    public final SignInResult parseSignInResult(Intent intent) {
        TagLogger log = SignInCommon.LOG;
        SignInResult result;
        if (intent == null) {
            result = new SignInResult(null, Status.z);
        } else {
            Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount account = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
            if (account != null) {
                status = Status.x;
            } else {
                if (status == null) {
                    status = Status.z;
                }
                account = null;
            }
            result = new SignInResult(account, status);
        }
        return result;
    }
}
