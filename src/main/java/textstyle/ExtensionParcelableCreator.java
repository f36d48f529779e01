/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a Parcel. validateHeader gives the end
 * position, then each field header is dispatched by id until that position: ids 1 and 2 fill two
 * ints, id 3 a Bundle, and any other id is skipped. Absent fields keep 0, 0 and null, and a
 * repeated id keeps its last value. ensureAtEnd then checks the final position.
 */
package textstyle;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

import parcelreader.SignInUtil;

public final class ExtensionParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel){
        int end = SignInUtil.validateHeader(parcel);
        int first = 0;
        int second = 0;
        Bundle bundle = null;
        while(parcel.dataPosition() < end){
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id; header 0x00080002, for
            // example, gives id 2.
            char c = (char) header;
            if(c != '\001'){
                if(c != '\002'){
                    if(c != '\003'){
                        SignInUtil.skipField(parcel, header);
                    } else {
                        bundle = SignInUtil.readBundle(parcel, header);
                    }
                } else {
                    second = SignInUtil.readInt(parcel, header);
                }
            } else {
                first = SignInUtil.readInt(parcel, header);
            }
        }
        SignInUtil.ensureAtEnd(parcel, end);
        return new GoogleSignInOptionsExtensionParcelable(first, second, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptionsExtensionParcelable[size];
    }
}
