// Part of the Realtime Database replacement (stubs/com/google/firebase/database):
// Firebase's DatabaseError, what a listener is told when its query is cancelled.
package com.google.firebase.database;

public class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
