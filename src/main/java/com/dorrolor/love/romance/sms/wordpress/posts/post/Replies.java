/*
 * Holds one "href" string from a post's replies link for Gson mapping and Parcel transfer. Links
 * keeps a list of these, and the Parcel constructor reads back the single string that
 * writeToParcel wrote.
 */
package com.dorrolor.love.romance.sms.wordpress.posts.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Replies implements Parcelable {
    @SerializedName("href")
    public String href;

    public Replies() {
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(href);
    }
    public Replies(Parcel parcel) {
        href = parcel.readString();
    }
    /**
     * CREATOR rebuilds each Replies when Links reads its list back from a Parcel.
     */
    public static final Parcelable.Creator<Replies> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new Replies(parcel);
        }
        @Override
        public final Object[] newArray(int i) {
            return new Replies[i];
        }
    };
}
