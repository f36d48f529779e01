package com.dorrolor.love.romance.sms.bundle.messages.fb;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrolor.love.romance.sms.bundle.messages.fb.MessageData;

/**
 * MessageData's Parcelable creator: reads a message back through MessageData's Parcel constructor.
 */
public final class MessageDataCreator implements Parcelable.Creator<MessageData> {
    @Override
    public MessageData createFromParcel(Parcel source) {
        return new MessageData(source);
    }

    @Override
    public MessageData[] newArray(int size) {
        return new MessageData[size];
    }
}
