/*
 * Shared single instance; equals rejects anything that is not an ll and otherwise defers to fc1.d,
 * and every instance hashes to 0.
 */
package com.google.android.gms.internal.ads;

public final class ll {
    public static final ll a = new ll();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ll)) {
            return false;
        }
        return fc1.d(null, null) && fc1.d(null, null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
