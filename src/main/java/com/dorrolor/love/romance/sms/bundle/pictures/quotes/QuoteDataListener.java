package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import android.util.Log;
import android.view.View;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.bundle.pictures.quotes.models.QuoteModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Hears the signed-in user's bookmarks (users/{uid}: quoteId -> id, quotePath).
 * Kind 0 (the bookmarks' detail): the bookmarked ids.
 * Kind 1 (the bookmarks' detail): a page of bookmarked pictures, added after those loaded (a picture
 * already loaded is skipped); the first page shows the picture asked for.
 * Kind 2 (the bookmarks list): the bookmarked pictures, or the empty view when there are none.
 * Kind 3 (a category's detail): the bookmarked ids.
 */
public final class QuoteDataListener implements ValueEventListener {
    public final BaseActivity activity;
    public final int kind;

    public QuoteDataListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (kind == 0) {
            FavoriteDetailActivity detail = (FavoriteDetailActivity) activity;
            detail.bookmarkedIds.clear();
            for (DataSnapshot child : snapshot.getChildren()) {
                detail.bookmarkedIds.add(child.getKey());
            }
        } else if (kind == 1) {
            FavoriteDetailActivity detail = (FavoriteDetailActivity) activity;
            boolean firstPage = detail.pictures.isEmpty();
            for (DataSnapshot child : snapshot.getChildren()) {
                QuoteModel quote = child.getValue(QuoteModel.class);
                if (!detail.quoteBookmarkIds.containsKey(quote.quotePath)) {
                    detail.quoteBookmarkIds.put(quote.quotePath, child.getKey());
                    detail.pictures.add(quote);
                }
            }
            detail.picCount = detail.pictures.size();
            if (firstPage && detail.positionOfPic < detail.picCount) {
                detail.showPicture(detail.positionOfPic);
            }
        } else if (kind == 2) {
            FavoriteQuotesListActivity list = (FavoriteQuotesListActivity) activity;
            list.quotes.clear();
            list.quoteIds.clear();
            for (DataSnapshot child : snapshot.getChildren()) {
                QuoteModel quote = child.getValue(QuoteModel.class);
                list.quotes.add(quote);
                list.quoteIds.put(quote.quotePath, child.getKey());
            }
            list.adapter.notifyDataSetChanged();
            list.progressBar.setVisibility(View.GONE);
            list.findViewById(R.id.empty_view).setVisibility(list.quotes.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            DetailActivity detail = (DetailActivity) activity;
            detail.bookmarkedIds.clear();
            for (DataSnapshot child : snapshot.getChildren()) {
                detail.bookmarkedIds.add(child.getKey());
            }
            detail.updateBookmarkIcon();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.w("QuoteDataListener", "bookmarks not read: " + error);
    }
}
