// Stand-in for Firebase's ServerValue (firebase-database is not served by the Maven registry):
// increment(n) is a marker that FirebaseDatabase.update replaces with the stored number plus n.
package com.google.firebase.database;

public class ServerValue {
    public static Object increment(long delta) {
        return new Increment(delta);
    }

    static final class Increment {
        private final long delta;

        private Increment(long delta) {
            this.delta = delta;
        }

        Object addTo(Object stored) {
            if (stored instanceof Double) return (Double) stored + delta;
            return stored instanceof Long ? (Long) stored + delta : delta;
        }
    }
}
