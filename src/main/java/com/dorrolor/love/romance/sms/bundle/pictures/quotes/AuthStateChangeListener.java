package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Told when the signed-in user changes. Kind 0 (the bookmarks' detail) logs it; kind 1 (the
 * bookmarks list) starts listening to the signed-in user's bookmarks, users/{uid}, in key order.
 */
public final class AuthStateChangeListener implements FirebaseAuth.AuthStateListener {
    public final BaseActivity activity;
    public final int kind;
    /** Kind 1: the listener of the bookmarks being shown. */
    public QuoteDataListener bookmarksListener;

    public AuthStateChangeListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAuthStateChanged(FirebaseAuth auth) {
        Log.d("AuthStateChangeListener", auth.f != null ? "signed in" : "signed out");
        if (kind != 1 || auth.f == null) {
            return;
        }
        FavoriteQuotesListActivity list = (FavoriteQuotesListActivity) activity;
        DatabaseReference userQuotes = FirebaseDatabase.getInstance().getReference().child("users").child(((zzx) auth.f).b.a);
        if (list.userQuotesRef != null && userQuotes.path.toString().equals(list.userQuotesRef.path.toString())) {
            return;
        }
        if (bookmarksListener != null) {
            list.pendingLoad.removeEventListener(bookmarksListener);
        }
        list.userQuotesRef = userQuotes;
        list.pendingLoad = userQuotes.orderByKey();
        bookmarksListener = new QuoteDataListener(list, 2);
        list.pendingLoad.addValueEventListener(bookmarksListener);
    }
}
