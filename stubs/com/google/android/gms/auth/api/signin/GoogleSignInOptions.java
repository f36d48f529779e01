// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Google Sign-In, a sign-in
// service that is not rebuilt here), with the obfuscated members the app reads: K = DEFAULT_SIGN_IN,
// the scopes L (email), M (openid), N (games), O (games lite); b = the scopes, c = the account, d =
// idTokenRequested, e = serverAuthCodeRequested, x = forceCodeForRefreshToken, y = serverClientId,
// H = hostedDomain, I = the extensions, J = logSessionId; q = the extensions as a map.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoogleSignInOptions {
    public static final Scope L = new Scope("email");
    public static final Scope M = new Scope("openid");
    public static final Scope N = new Scope("https://www.googleapis.com/auth/games");
    public static final Scope O = new Scope("https://www.googleapis.com/auth/games_lite");
    /** DEFAULT_SIGN_IN: the user's id and basic profile. */
    public static final GoogleSignInOptions K = new GoogleSignInOptions(3, new ArrayList<>(List.of(new Scope("profile"))),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean d;
    public final boolean e;
    public final boolean x;
    public final String y;
    public final String H;
    public final ArrayList<Object> I;
    public final String J;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, HashMap<?, ?> extensions, String logSessionId) {
        this.b = scopes;
        this.c = account;
        this.d = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.x = forceCodeForRefreshToken;
        this.y = serverClientId;
        this.H = hostedDomain;
        this.I = new ArrayList<>(extensions.values());
        this.J = logSessionId;
    }

    /** The extensions by their index. */
    public static HashMap<Integer, Object> q(List<?> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        for (int index = 0; index < extensions.size(); index++) {
            map.put(index, extensions.get(index));
        }
        return map;
    }
}
