// Stand-in for Firebase's DatabaseException (firebase-database is not served by the Maven
// registry): what DatabaseError.toException gives.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    DatabaseException(String message) {
        super(message);
    }
}
