// Stand-in for Firebase's DatabaseReference (firebase-database is not served by the Maven registry):
// a location in the in-memory tree of FirebaseDatabase. Writes apply at once; listeners hear of them
// on the main looper. push() makes Firebase-style keys: 8 time characters then 12 random ones, so
// later keys sort after earlier ones.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int[] lastRandom = new int[12];
    private static long lastPushTime;

    DatabaseReference(String path) {
        super(path);
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(FirebaseDatabase.normalize(this.path + "/" + path));
    }

    public DatabaseReference push() {
        return child(pushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public Task<Void> setValue(Object value) {
        FirebaseDatabase.getInstance().write(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        FirebaseDatabase.getInstance().update(path, update);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public void runTransaction(Transaction.Handler handler) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DataSnapshot result;
        synchronized (database) {
            Transaction.Result done = handler.doTransaction(new MutableData(getKey(), database.read(path)));
            database.write(path, done.data.value);
            result = new DataSnapshot(getKey(), database.read(path), false);
        }
        FirebaseDatabase.post(null, () -> handler.onComplete(null, true, result));
    }

    private static synchronized String pushKey() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] time = new char[8];
        for (int i = 7; i >= 0; i--) {
            time[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) lastRandom[i] = RANDOM.nextInt(64);
        } else {
            // Same millisecond: count up so keys stay unique and in order.
            int i = 11;
            for (; i >= 0 && lastRandom[i] == 63; i--) lastRandom[i] = 0;
            lastRandom[Math.max(i, 0)]++;
        }
        StringBuilder key = new StringBuilder(new String(time));
        for (int r : lastRandom) key.append(PUSH_CHARS.charAt(r));
        return key.toString();
    }
}
