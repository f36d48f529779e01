/*
 * Holds a term's "name" for Gson mapping and Parcel transfer. Embedded keeps these in nested
 * lists, and the Parcel constructor reads back the single string that writeToParcel wrote.
 */
package com.dorrolor.love.romance.sms.wordpress.posts.commons;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WpTerm implements Parcelable {
    @SerializedName("name")
    public String name;

    public WpTerm() {
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
    }
    public WpTerm(Parcel parcel) {
        this.name = parcel.readString();
    }
    /**
     * CREATOR rebuilds a WpTerm through the Parcel constructor and makes typed arrays of the
     * requested size.
     */
    public static final Parcelable.Creator<WpTerm> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new WpTerm(parcel);
        }
        @Override
        public final Object[] newArray(int i) {
            return new WpTerm[i];
        }
    };
}
