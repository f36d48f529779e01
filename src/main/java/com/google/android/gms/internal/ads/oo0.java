/*
 * Holds two values and a name that falls back to the AdMob adapter class name when null is passed;
 * a() returns a.b.b.
 */
package com.google.android.gms.internal.ads;

public final class oo0 {
    public final xp1 a;
    public final op1 b;
    public final String c;

    public oo0(xp1 a, op1 b, String s) {
        this.a = a;
        this.b = b;
        if (s == null) {
            this.c = "com.google.ads.mediation.admob.AdMobAdapter";
        } else {
            this.c = s;
        }
    }

    public final qp1 a() {
        return a.b.b;
    }
}
