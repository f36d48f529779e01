/*
 * Groups the author, featured-media and term lists that Gson maps from "author",
 * "wp:featuredmedia" and "wp:term", and carries them through a Parcel. writeToParcel and the
 * Parcel constructor handle the three lists in the same order. Reordering only one side would put
 * each list's data into the wrong field.
 */
package com.dorrolor.love.romance.sms.wordpress.posts.commons;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Embedded implements Parcelable {
    @SerializedName("author")
    public final ArrayList<Author> authors = new ArrayList();
    @SerializedName("wp:featuredmedia")
    public final ArrayList<WpFeaturedMedia> featuredMedia = new ArrayList();
    /**
     * Each element is itself a list of terms, so the JSON array of arrays under "wp:term" becomes
     * one inner list per nested array.
     */
    @SerializedName("wp:term")
    public final ArrayList<List<WpTerm>> terms = new ArrayList();
    public Embedded() {
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.authors);
        parcel.writeList(this.featuredMedia);
        parcel.writeList(this.terms);
    }

    /**
     * The lists are final and start out empty, so readList appends the parcelled elements into the
     * existing instances instead of replacing them.
     */
    public Embedded(Parcel parcel) {
        parcel.readList(this.authors, Author.class.getClassLoader());
        parcel.readList(this.featuredMedia, WpFeaturedMedia.class.getClassLoader());
        parcel.readList(this.terms, WpTerm.class.getClassLoader());
    }

    public static final Parcelable.Creator<Embedded> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new Embedded(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new Embedded[i];
        }
    };
}
