// com.google.firebase.database.ChildEventListener as the content sync implements it, told each
// child as a SyncSnapshot (onChildMoved without the previous key).
package com.google.firebase.database;

public interface SyncChildListener {
    void onChildRemoved(SyncSnapshot snapshot);

    void onChildAdded(SyncSnapshot snapshot, String previousChildName);

    void onChildMoved(SyncSnapshot snapshot);

    void onCancelled(DatabaseError error);

    void onChildChanged(SyncSnapshot snapshot, String previousChildName);
}
