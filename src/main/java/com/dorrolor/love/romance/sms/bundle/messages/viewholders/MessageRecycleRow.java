/*
 * Inflates one message card and binds a MessageData to it: HTML text, like count, like state and
 * bookmark state. At construction it loads the liked and bookmarked id sets from default shared
 * preferences; bind then checks them together with per-user data on the message.
 */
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
    public final ImageView bookmarkImageView;
    public final ImageView btnShare;
    final Context mContext;
    private HashSet<String> mLikedIds, mBookmarkedIds;
    public final CardView placeCard;

    public MessageRecycleRow(Context context) {
        super(context);

        View view = View.inflate(context, R.layout.message_list_row, this);

        placeName = (TextView) view.findViewById(R.id.textName);
        textLikes = (TextView) view.findViewById(R.id.textLikes);
        likeImageView = (ImageView) view.findViewById(R.id.likeImageView);
        placeCard = (CardView) view.findViewById(R.id.placeCard);
        bookmarkImageView = (ImageView) view.findViewById(R.id.bookmarkmageView);
        btnShare = (ImageView) view.findViewById(R.id.btnShare);

        mContext = context;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        try {
            // When a key is missing, its default is a serialized empty set, so a first run
            // deserializes to an empty HashSet.
            mLikedIds = (HashSet<String>) ObjectSerializer.deserialize(prefs.getString(context.getString(R.string.likes), ObjectSerializer.serialize(new HashSet<String>())));
            mBookmarkedIds = (HashSet<String>) ObjectSerializer.deserialize(prefs.getString(context.getString(R.string.bookmarks), ObjectSerializer.serialize(new HashSet<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

    }
    public void bind(MessageData messageData, String userId) {
        placeName.setText(Html.fromHtml(messageData.message, Html.FROM_HTML_MODE_LEGACY));

        // Stars are stored negated, so the sign is flipped for display; stars of -12 shows "12
        // Likes".
        textLikes.setText(( -messageData.stars) + " Likes");

        // Shown as liked if the id is in the local set, or failing that if a non-null userId is a
        // key of starUsers; otherwise the empty icon is used.
        if(this.mLikedIds.contains(messageData.mid)) {
            likeImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_liked));
        } else {
            if(userId != null && messageData.starUsers.containsKey(userId)) {
                likeImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_liked));
            } else {
                likeImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_like));
            }
        }


        // The bookmark icon is filled when either the local set or the message's own isBookmarked
        // flag marks it.
        if(this.mBookmarkedIds.contains(messageData.mid) || messageData.isBookmarked) {
            bookmarkImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_bookmarked));
        } else {
            bookmarkImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
        }
    }
}
