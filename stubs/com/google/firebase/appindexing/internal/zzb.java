// Stand-in for com.google.firebase.appindexing.internal.zzb (Firebase App Indexing, not served
// here): the metadata of an action; the default metadata carries no settings.
package com.google.firebase.appindexing.internal;

public final class zzb {
    public zzb() {
    }

    @Override
    public String toString() {
        return "metadata{}";
    }
}
