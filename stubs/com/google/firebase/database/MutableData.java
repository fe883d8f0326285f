// Stand-in for Firebase's MutableData (firebase-database is not served by the Maven registry): the
// data a transaction reads and changes, kept in the stored form of FirebaseDatabase.
package com.google.firebase.database;

public class MutableData {
    private final String key;
    Object value;

    MutableData(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object getValue() {
        return new DataSnapshot(key, value, false).getValue();
    }

    public void setValue(Object value) {
        this.value = FirebaseDatabase.toData(value);
    }
}
