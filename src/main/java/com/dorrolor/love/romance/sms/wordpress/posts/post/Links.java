/*
 * Holds the "replies" entries of a post's "_links" object for Gson mapping and Parcel transfer.
 * Each Replies carries one href string, and the list is written with writeList and read back into
 * the same list instance.
 */
package com.dorrolor.love.romance.sms.wordpress.posts.post;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Links implements Parcelable {
    @SerializedName("replies")
    public final ArrayList<Replies> replies = new ArrayList();
    public Links() {
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(replies);
    }
    /**
     * readList appends each Replies rebuilt with the Replies class loader into the empty final
     * list.
     */
    public Links(Parcel parcel) {
        parcel.readList(this.replies, Replies.class.getClassLoader());
    }
    public static final Parcelable.Creator<Links> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new Links(parcel);
        }
        @Override
        public final Object[] newArray(int i) {
            return new Links[i];
        }
    };
}
