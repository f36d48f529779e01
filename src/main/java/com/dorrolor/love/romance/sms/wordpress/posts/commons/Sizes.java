/*
 * Wraps the "full" size entry of a media item for Gson and Parcel transfer, sitting between
 * MediaDetails and FullSize. writeToParcel writes the nested FullSize along with its class name.
 * The Parcel constructor restores it using the FullSize class loader.
 */
package com.dorrolor.love.romance.sms.wordpress.posts.commons;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Sizes implements Parcelable {
    @SerializedName("full")
    public FullSize fullSize = new FullSize();

    public Sizes() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.fullSize, flags);
    }

    public Sizes(Parcel parcel) {
        // This replaces the initializer's default, so fullSize can end up null if null was written
        // to the Parcel.
        this.fullSize = (FullSize) parcel.readParcelable(FullSize.class.getClassLoader());
    }

    public static final Parcelable.Creator<Sizes> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new Sizes(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new Sizes[i];
        }
    };
}
