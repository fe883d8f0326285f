// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth is not served by the Maven
// registry): an e-mail and password account. It has no display name, as such an account has until
// a profile update gives it one.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return null;
    }
}
