/*
 * Turns a SignalInfo into an ol1 of its value and code, or of null and -1 when none is given.
 */
package com.google.android.gms.internal.ads;

import signals.SignalInfo;

public final class ll1 implements a42 {

    public static final ll1 a = new ll1();

    @Override
    public final t42 zza(Object obj) {
        SignalInfo info = (SignalInfo) obj;
        return info == null ? x90.L(new ol1(null, -1))
                : x90.L(new ol1(info.value, info.code));
    }
}
