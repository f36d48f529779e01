/*
 * A message record that is read from and written to Firebase Realtime Database and passed between
 * Android components as a Parcelable. toMap builds the map written to the database, and
 * writeToParcel and the Parcel constructor must handle their fields in the same order.
 * MessageDataCreator, referenced by CREATOR, produces instances when the parcel is read.
 */
package com.dorrolor.love.romance.sms.bundle.messages.fb;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

/**
 * With IgnoreExtraProperties, database children that match no field are skipped when a record is
 * mapped onto this class, instead of causing a warning.
 */
@IgnoreExtraProperties
public class MessageData implements Parcelable {

    public String cid;
    public String mid;
    public String cname;
    public String message;
    public String language;
    public int postid;
    public int stars;
    public long createdAt;
    public String title;
    /**
     * Starts as an empty map, so writeToParcel can call size() on a freshly built instance.
     */
    public Map<String, Boolean> starUsers = new HashMap<>();
    public boolean isBookmarked;


    public MessageData() {
    }

    @Exclude
    public static final Creator<MessageData> CREATOR = new MessageDataCreator();

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("cid", cid);
        result.put("mid", mid);
        result.put("cname", cname);
        result.put("message", message);
        result.put("language", language);
        result.put("stars", stars);
        result.put("createdAt", -Calendar.getInstance().getTimeInMillis());
        return result;
    }

    @Exclude
    @Override
    public int describeContents() {
        return 0;
    }

    @Exclude
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here, cid, cname, message, language, postid, stars, createdAt, title,
        // mid, then the star map and the flag, must match the reads in the Parcel constructor
        // field for field.
        parcel.writeString(cid);
        parcel.writeString(cname);
        parcel.writeString(message);
        parcel.writeString(language);
        parcel.writeInt(postid);
        parcel.writeInt(stars);
        parcel.writeLong(createdAt);
        parcel.writeString(title);
        parcel.writeString(mid);
        // The map is written with its size first so the reader knows how many key and value pairs
        // follow; an empty map writes just 0.
        parcel.writeInt(starUsers.size());
        for (Map.Entry<String, Boolean> e : starUsers.entrySet()) {
            parcel.writeString(e.getKey());
            parcel.writeValue(e.getValue());
        }
        // Parcel has no boolean writer in this code path, so the flag travels as one byte, 1 or 0.
        parcel.writeByte((byte) (isBookmarked ? 1 : 0));
    }

    public MessageData(Parcel in) {
        cid = in.readString();
        cname = in.readString();
        message = in.readString();
        language = in.readString();
        postid = in.readInt();
        stars = in.readInt();
        createdAt = in.readLong();
        title = in.readString();
        mid = in.readString();
        int starSize = in.readInt();
        starUsers = new HashMap<>(starSize);
        for (int i = 0; i < starSize; i++) {
            String key = in.readString();
            // readValue returns Object and needs a class loader, so the value is cast back to
            // Boolean after it is read.
            Boolean value = (Boolean) in.readValue(Boolean.class.getClassLoader());
            starUsers.put(key, value);
        }
        isBookmarked = in.readByte() != 0;
    }
}
