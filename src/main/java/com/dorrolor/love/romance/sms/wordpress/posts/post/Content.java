/*
 * Holds the "rendered" body of a post for Gson mapping and Parcel transfer. PostDetails keeps one,
 * and the Parcel constructor reads back the single string that writeToParcel wrote.
 */
package com.dorrolor.love.romance.sms.wordpress.posts.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Content implements Parcelable {
    @SerializedName("rendered")
    public String rendered;

    public Content() {
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(rendered);
    }
    public Content(Parcel parcel) {
        rendered = parcel.readString();
    }
    /**
     * CREATOR rebuilds a Content through the Parcel constructor when PostDetails unparcels its
     * content field.
     */
    public static final Parcelable.Creator<Content> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new Content(parcel);
        }
        @Override
        public final Object[] newArray(int i) {
            return new Content[i];
        }
    };
}
