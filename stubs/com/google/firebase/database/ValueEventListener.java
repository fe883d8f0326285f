// Stand-in for Firebase's ValueEventListener (firebase-database is not served by the Maven registry).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
