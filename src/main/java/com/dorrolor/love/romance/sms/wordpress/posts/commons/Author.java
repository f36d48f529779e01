/*
 * Holds an author's name, which Gson maps from the JSON key "name", and carries it through Android
 * Parcels. writeToParcel writes the single string, and the Parcel constructor reads it back from
 * the same position.
 */
package com.dorrolor.love.romance.sms.wordpress.posts.commons;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Author implements Parcelable {
    @SerializedName("name")
    public String name;
    public Author() {
    }
    /**
     * Returns 0 because only a string is written and no file descriptors are involved.
     */
    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
    }
    public Author(Parcel parcel) {
        name = parcel.readString();
    }
    /**
     * CREATOR rebuilds an Author through the Parcel constructor, and newArray makes a typed array
     * of the requested size.
     */
    public static final Parcelable.Creator<Author> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new Author(parcel);
        }
        @Override
        public final Object[] newArray(int i) {
            return new Author[i];
        }
    };
}
