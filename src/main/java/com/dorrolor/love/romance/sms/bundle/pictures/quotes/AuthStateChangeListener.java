package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzx;

/**
 * Told when the signed-in user changes. Kind 0 (the bookmarks' detail) logs it; kind 1 (the
 * bookmarks list) starts listening to the signed-in user's bookmarks, users/{uid}, in key order.
 */
public final class AuthStateChangeListener implements cb.b_2 {
    public final BaseActivity activity;
    public final int kind;
    /** Kind 1: the listener of the bookmarks being shown. */
    public QuoteDataListener bookmarksListener;

    public AuthStateChangeListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void a(FirebaseAuth auth) {
        Log.d("AuthStateChangeListener", auth.f != null ? "signed in" : "signed out");
        if (kind != 1 || auth.f == null) {
            return;
        }
        FavoriteQuotesListActivity list = (FavoriteQuotesListActivity) activity;
        sb.f_2 userQuotes = sb.h_2.b().c().s("users").s(((zzx) auth.f).b.a);
        if (list.userQuotesRef != null && userQuotes.c.toString().equals(list.userQuotesRef.c.toString())) {
            return;
        }
        if (bookmarksListener != null) {
            list.pendingLoad.removeEventListener(bookmarksListener);
        }
        list.userQuotesRef = userQuotes;
        list.pendingLoad = userQuotes.k();
        bookmarksListener = new QuoteDataListener(list, 2);
        list.pendingLoad.b(bookmarksListener);
    }
}
