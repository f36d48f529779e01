package com.dorrolor.love.romance.sms.bundle.messages.viewholders;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.bundle.messages.fb.MessageData;

import java.io.IOException;
import java.util.HashSet;

import android.preference.PreferenceManager;

import utils.ObjectSerializer;

public class MessageRecycleRow extends FrameLayout{
    public final ImageView likeImageView;

    public TextView textLikes;
    public TextView placeName;
    public final ImageView bookmarkmageView;
    public final ImageView btnShare;
    final Context mContext;
    private HashSet<String> mLikesArray, mBookmarksArray;
    public final CardView placeCard;

    public MessageRecycleRow(Context context) {
        super(context);

        View view = View.inflate(context, R.layout.message_list_row, this);

        placeName = (TextView) view.findViewById(R.id.textName);
        textLikes = (TextView) view.findViewById(R.id.textLikes);
        likeImageView = (ImageView) view.findViewById(R.id.likeImageView);
        placeCard = (CardView) view.findViewById(R.id.placeCard);
        bookmarkmageView = (ImageView) view.findViewById(R.id.bookmarkmageView);
        btnShare = (ImageView) view.findViewById(R.id.btnShare);

        mContext = context;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        try {
            mLikesArray = (HashSet<String>) ObjectSerializer.deserialize(prefs.getString(context.getString(R.string.likes), ObjectSerializer.serialize(new HashSet<String>())));
            mBookmarksArray = (HashSet<String>) ObjectSerializer.deserialize(prefs.getString(context.getString(R.string.bookmarks), ObjectSerializer.serialize(new HashSet<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassCastException e2) {
            e2.printStackTrace();
        }

    }
    public void bind(MessageData md, String userId) {
        placeName.setText(Html.fromHtml(md.message, Html.FROM_HTML_MODE_LEGACY));

        textLikes.setText(( -md.stars) + " Likes");

        if(this.mLikesArray.contains(md.mid)) {
            likeImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_liked));
        } else {
            if(userId != null && md.starUsers.containsKey(userId)) {
                likeImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_liked));
            } else {
                likeImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_like));
            }
        }


        if(this.mBookmarksArray.contains(md.mid) || md.isBookmarked) {
            bookmarkmageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_bookmarked));
        } else {
            bookmarkmageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
        }
    }
}
