/*
 * Models a post with its title, content, embedded data, id, link, date and links, as Gson maps
 * them from the named JSON keys, and carries it through a Parcel. writeToParcel and the Parcel
 * constructor walk the fields in the same fixed order: id, link, title, content, embedded, date,
 * links. Nested objects are rebuilt through their own CREATORs. Changing the order on only one
 * side would shift every later read onto the wrong field.
 */
package com.dorrolor.love.romance.sms.wordpress.posts.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrolor.love.romance.sms.wordpress.posts.commons.Embedded;
import com.dorrolor.love.romance.sms.wordpress.posts.commons.Title;

import com.google.gson.annotations.SerializedName;

public class PostDetails implements Parcelable {


    @SerializedName("title")
    public Title title = new Title();
    @SerializedName("content")
    public Content content = new Content();
    @SerializedName("_embedded")
    public Embedded embedded = new Embedded();
    /**
     * Declared as a boxed Double, but it travels through the Parcel as a primitive double, so
     * writeToParcel unboxes it.
     */
    @SerializedName("id")
    public final Double id;
    @SerializedName("link")
    public final String link;
    @SerializedName("date")
    public final String date;
    @SerializedName("_links")
    public Links links = new Links();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The id goes first as a raw double, and the constructor must read it first with
        // readDouble to keep the positions aligned.
        parcel.writeDouble(id);
        parcel.writeString(link);
        parcel.writeParcelable(title, flags);
        parcel.writeParcelable(content, flags);
        parcel.writeParcelable(embedded, flags);
        parcel.writeString(date);
        parcel.writeParcelable(links, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The final fields id, link and date get their only assignment here. The object fields swap
     * their initializer defaults for whatever readParcelable returns, which may be null.
     */
    public PostDetails(Parcel parcel) {

        id = parcel.readDouble();
        link = parcel.readString();
        this.title = (Title) parcel.readParcelable(Title.class.getClassLoader());
        this.content = (Content) parcel.readParcelable(Content.class.getClassLoader());
        this.embedded = (Embedded) parcel.readParcelable(Embedded.class.getClassLoader());
        this.date = parcel.readString();
        this.links = (Links) parcel.readParcelable(Links.class.getClassLoader());
    }

    /**
     * CREATOR is the entry point other code uses to rebuild a PostDetails from a Parcel, and it
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<PostDetails> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PostDetails(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new PostDetails[i];
        }
    };
}
