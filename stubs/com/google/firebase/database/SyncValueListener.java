// com.google.firebase.database.ValueEventListener as the content sync implements it, told the
// query's result as a SyncSnapshot.
package com.google.firebase.database;

public interface SyncValueListener {
    void onDataChange(SyncSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
