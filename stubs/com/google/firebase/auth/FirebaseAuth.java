// Stand-in for Firebase Authentication (firebase-auth is not served by the Maven registry): e-mail and
// password accounts kept in this process's memory, one signed-in user, and auth-state listeners called
// on the main looper (on registration and on each sign-in or sign-out). New accounts get a random
// 28-character uid, unless signInAccount names one (as the service's administrator can create an account
// with a chosen uid). signInAccount and reset are for the start command and tests.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    public synchronized void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        notify(listener);
    }

    public synchronized void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public synchronized void signOut() {
        setCurrentUser(null);
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return create(email, password, null);
    }

    private Task<AuthResult> create(String email, String password, String uid) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        if (!Patterns.EMAIL_ADDRESS.matcher(key).matches()) return failure("The email address is badly formatted.");
        if (password.length() < 6) return failure("The given password is invalid. [ Password should be at least 6 characters ]");
        if (users.containsKey(key)) return failure("The email address is already in use by another account.");
        if (uid != null && uidTaken(uid)) return failure("The user with the provided uid already exists.");
        while (uid == null || uidTaken(uid)) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 28; i++) sb.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
            uid = sb.toString();
        }
        FirebaseUser user = new FirebaseUser(uid, key);
        users.put(key, user);
        passwords.put(key, password);
        return signedIn(user);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        FirebaseUser user = users.get(key);
        if (user == null) return failure("There is no user record corresponding to this identifier. The user may have been deleted.");
        if (!passwords.get(key).equals(password)) return failure("The password is invalid or the user does not have a password.");
        return signedIn(user);
    }

    /** Signs the account in, creating it first if it is new; returns its uid (start command and tests). */
    public static String signInAccount(String email, String password) {
        return signInAccount(email, password, null);
    }

    /** The same, a new account getting the given uid unless it is null. */
    public static String signInAccount(String email, String password, String uid) {
        FirebaseAuth auth = getInstance();
        synchronized (auth) {
            Task<AuthResult> task = auth.users.containsKey(email.trim().toLowerCase(Locale.ROOT))
                    ? auth.signInWithEmailAndPassword(email, password)
                    : auth.create(email, password, uid);
            if (!task.isSuccessful()) throw new IllegalArgumentException(task.getException().getMessage());
            return auth.getUid();
        }
    }

    /** Forgets every account, the signed-in user and the listeners (between tests). */
    public static void reset() {
        FirebaseAuth auth = getInstance();
        synchronized (auth) {
            auth.users.clear();
            auth.passwords.clear();
            auth.listeners.clear();
            auth.currentUser = null;
        }
    }

    private boolean uidTaken(String uid) {
        for (FirebaseUser u : users.values()) if (u.getUid().equals(uid)) return true;
        return false;
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        setCurrentUser(user);
        return Tasks.forResult(() -> user);
    }

    private static Task<AuthResult> failure(String message) {
        return Tasks.forException(new Exception(message));
    }

    private void setCurrentUser(FirebaseUser user) {
        currentUser = user;
        for (AuthStateListener l : listeners) notify(l);
    }

    private void notify(AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) listener.onAuthStateChanged(this);
        });
    }
}
