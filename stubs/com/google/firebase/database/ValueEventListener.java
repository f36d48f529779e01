// Part of the Realtime Database replacement (stubs/sb), under the real name of Firebase's
// ValueEventListener: told the whole result of a query (sb.c_2 is the DatabaseError).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(sb.c_2 error);
}
