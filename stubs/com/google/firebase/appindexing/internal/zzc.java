// Stand-in for com.google.firebase.appindexing.internal.zzc (Firebase App Indexing, not served
// here): a user action (view, bookmark...) of a type on a named object with a URL.
package com.google.firebase.appindexing.internal;

import android.os.Bundle;

import com.google.firebase.appindexing.Action;

public final class zzc implements Action {
    public final String actionType;
    public final String objectName;
    public final String objectUrl;
    public final String objectSameAs;
    public final zzb metadata;
    public final String actionStatus;
    public final Bundle propertyBundle;

    public zzc(String actionType, String objectName, String objectUrl, String objectSameAs, zzb metadata,
            String actionStatus, Bundle propertyBundle) {
        this.actionType = actionType;
        this.objectName = objectName;
        this.objectUrl = objectUrl;
        this.objectSameAs = objectSameAs;
        this.metadata = metadata;
        this.actionStatus = actionStatus;
        this.propertyBundle = propertyBundle == null ? new Bundle() : propertyBundle;
    }

    @Override
    public String toString() {
        return actionType + "{name=" + objectName + ", url=" + objectUrl + ", " + metadata + "}";
    }
}
