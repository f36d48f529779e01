/*
 * Holds the "source_url" string of a full-size image for Gson mapping and Parcel transfer. Sizes
 * embeds one instance, and the Parcel constructor reads back the one string that writeToParcel
 * wrote.
 */
package com.dorrolor.love.romance.sms.wordpress.posts.commons;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FullSize implements Parcelable {
    @SerializedName("source_url")
    public String sourceUrl;

    public FullSize() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(sourceUrl);
    }

    public FullSize(Parcel parcel) {
        this.sourceUrl = parcel.readString();
    }

    /**
     * CREATOR is used when Sizes calls readParcelable, which rebuilds this object through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<FullSize> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new FullSize(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new FullSize[i];
        }
    };
}
