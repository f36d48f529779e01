/*
 * Wraps the "sizes" object of a media item so that Gson can map it and Parcels can carry it.
 * WpFeaturedMedia holds one, and it nests a Sizes, which nests a FullSize. Each level is written
 * with writeParcelable and restored with readParcelable and its class loader.
 */
package com.dorrolor.love.romance.sms.wordpress.posts.commons;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MediaDetails implements Parcelable {
    @SerializedName("sizes")
    public Sizes sizes = new Sizes();

    public MediaDetails() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.sizes, flags);
    }

    public MediaDetails(Parcel parcel) {
        // readParcelable yields null if null was written, so after unparcelling this field can be
        // null despite the initializer default.
        this.sizes = (Sizes) parcel.readParcelable(Sizes.class.getClassLoader());
    }

    public static final Parcelable.Creator<MediaDetails> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new MediaDetails(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new MediaDetails[i];
        }
    };
}
