// Part of the Realtime Database replacement (stubs/com/google/firebase/database):
// Firebase's ValueEventListener, told the whole result of a query.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
