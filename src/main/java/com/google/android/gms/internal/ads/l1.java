/*
 * Parcelable creator that rebuilds zzadi objects from a Parcel and makes zzadi arrays of the given
 * size.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class l1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzadi(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzadi[size];
    }
}
