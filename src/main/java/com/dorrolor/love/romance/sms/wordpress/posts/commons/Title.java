/*
 * Holds the "rendered" title string of a post for Gson mapping and Parcel transfer. PostDetails
 * keeps one and writes it with writeParcelable, while this class writes and reads only that single
 * string.
 */
package com.dorrolor.love.romance.sms.wordpress.posts.commons;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Title implements Parcelable {
    @SerializedName("rendered")
    public String rendered;

    public Title() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.rendered);
    }

    public Title(Parcel parcel) {
        this.rendered = parcel.readString();
    }

    /**
     * CREATOR rebuilds a Title through the Parcel constructor when PostDetails unparcels its title
     * field.
     */
    public static final Parcelable.Creator<Title> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new Title(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new Title[i];
        }
    };
}
