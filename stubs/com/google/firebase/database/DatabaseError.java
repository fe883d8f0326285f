// Stand-in for Firebase's DatabaseError (firebase-database is not served by the Maven registry).
// The in-memory database never refuses a read, so it never makes one; listeners name the type.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
