// Replacement of com.google.firebase.storage.FirebaseStorage (Firebase Storage, not served here):
// getInstance, getReferenceFromUrl ("gs://bucket/path"). The files are served from a folder (see
// StorageReference); the sample data of the messages bundle names no stored icon.
package com.google.firebase.storage;

public final class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReferenceFromUrl(String url) {
        return new StorageReference(url);
    }
}
