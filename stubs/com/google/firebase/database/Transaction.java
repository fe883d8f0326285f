// Stand-in for Firebase's Transaction (firebase-database is not served by the Maven registry):
// DatabaseReference.runTransaction hands a location's current data to doTransaction and stores what
// it leaves there, with no other write in between, then tells onComplete on the main looper.
package com.google.firebase.database;

public class Transaction {
    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {
        final MutableData data;

        Result(MutableData data) {
            this.data = data;
        }
    }

    public static Result success(MutableData data) {
        return new Result(data);
    }
}
