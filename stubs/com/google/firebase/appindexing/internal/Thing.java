// Stand-in for com.google.firebase.appindexing.internal.Thing (Firebase App Indexing, not served
// here): the Indexable that the builders produce; it carries the built description, which the
// index stand-in logs.
package com.google.firebase.appindexing.internal;

import com.google.firebase.appindexing.Indexable;

public final class Thing implements Indexable {
    private final Indexable built;

    public Thing(Indexable built) {
        this.built = built;
    }

    @Override
    public String toString() {
        return String.valueOf(built);
    }
}
