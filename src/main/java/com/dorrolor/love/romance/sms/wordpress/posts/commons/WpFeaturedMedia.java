/*
 * Holds the "media_details" of a post's featured media for Gson mapping and Parcel transfer.
 * Embedded keeps a list of these, and the image URL sits three levels down, through MediaDetails,
 * Sizes and FullSize.
 */
package com.dorrolor.love.romance.sms.wordpress.posts.commons;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WpFeaturedMedia implements Parcelable {
    @SerializedName("media_details")
    public MediaDetails mediaDetails = new MediaDetails();


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.mediaDetails, flags);
    }

    /**
     * The only constructor takes a Parcel, and it replaces the default MediaDetails with whatever
     * readParcelable returns, null included.
     */
    public WpFeaturedMedia(Parcel parcel) {
        this.mediaDetails = (MediaDetails) parcel.readParcelable(MediaDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<WpFeaturedMedia> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new WpFeaturedMedia(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new WpFeaturedMedia[i];
        }
    };
}
