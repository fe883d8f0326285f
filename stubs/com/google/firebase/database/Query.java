// Stand-in for Firebase Realtime Database queries (firebase-database is not served by the Maven
// registry): ordering by key or by a child's value in Firebase's order (null, false, true, numbers,
// strings, maps; ties and key order: integer keys first), range bounds, limits, and the listeners
// the app attaches. A listener sees the tree as it is when attached and is called again on changes.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Builds this query's view from the stub database's in-memory tree and delivers events through
 * FirebaseDatabase.post. A limit of zero or below is read here as no limit, while Firebase's
 * limitToFirst and limitToLast throw IllegalArgumentException for a limit that is not positive.
 */
public class Query {
    static final Object MIN_KEY = new Object();
    static final Object MAX_KEY = new Object();

    final String path;
    private String orderBy;
    private Object[] start, end;
    private int limit;
    private boolean fromLast;

    Query(String path) {
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(path);
        q.orderBy = orderBy;
        q.start = start;
        q.end = end;
        q.limit = limit;
        q.fromLast = fromLast;
        return q;
    }

    /**
     * Calling orderByChild on a query that already has an order just replaces the child here,
     * while Firebase throws IllegalArgumentException for a second orderBy call.
     */
    public Query orderByChild(String child) {
        Query q = copy();
        q.orderBy = FirebaseDatabase.normalize(child);
        return q;
    }

    /**
     * A limit already set is silently replaced here, while Firebase throws
     * IllegalArgumentException when limitToFirst or limitToLast is called on a query that already
     * has a limit.
     */
    public Query limitToFirst(int n) {
        Query q = copy();
        q.limit = n;
        q.fromLast = false;
        return q;
    }

    public Query limitToLast(int n) {
        Query q = copy();
        q.limit = n;
        q.fromLast = true;
        return q;
    }

    public Query startAfter(double value) {
        Query q = copy();
        q.start = new Object[]{value, MAX_KEY};
        return q;
    }

    public Query endAt(double value, String key) {
        Query q = copy();
        q.end = new Object[]{value, key == null || key.equals("[MAX_NAME]") ? MAX_KEY : key.equals("[MIN_NAME]") ? MIN_KEY : key};
        return q;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot s = snapshot();
        FirebaseDatabase.post(null, () -> listener.onDataChange(s));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Registration r = register(listener);
        DataSnapshot s = r.last;
        FirebaseDatabase.post(r, () -> listener.onDataChange(s));
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Registration r = register(listener);
        String prev = null;
        for (DataSnapshot child : r.last.getChildren()) {
            String p = prev;
            FirebaseDatabase.post(r, () -> listener.onChildAdded(child, p));
            prev = child.getKey();
        }
        return listener;
    }

    /** Detaches the listener from every query on this location; events already queued are dropped. */
    public void removeEventListener(ChildEventListener listener) {
        removeListener(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        removeListener(listener);
    }

    private void removeListener(Object listener) {
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        synchronized (db) {
            for (Registration r : new ArrayList<>(db.registrations)) {
                if (r.listener == listener && r.query.path.equals(path)) {
                    r.removed = true;
                    db.registrations.remove(r);
                }
            }
        }
    }

    static class Registration {
        final Query query;
        final Object listener;
        DataSnapshot last;
        boolean removed;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    private Registration register(Object listener) {
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        Registration r = new Registration(this, listener);
        synchronized (db) {
            r.last = snapshot();
            db.registrations.add(r);
        }
        return r;
    }

    /** Called after each write: delivers what changed in this query's view since the last call. */
    void refresh(Registration r) {
        DataSnapshot old = r.last, now = snapshot();
        r.last = now;
        if (r.listener instanceof ValueEventListener) {
            if (!Objects.equals(old.value, now.value)
                    || !new ArrayList<>(old.ordered().keySet()).equals(new ArrayList<>(now.ordered().keySet()))) {
                FirebaseDatabase.post(r, () -> ((ValueEventListener) r.listener).onDataChange(now));
            }
            return;
        }
        ChildEventListener l = (ChildEventListener) r.listener;
        Map<String, Object> before = old.ordered(), after = now.ordered();
        List<String> kept = new ArrayList<>(), keptBefore = new ArrayList<>();
        for (String k : before.keySet()) {
            if (after.containsKey(k)) keptBefore.add(k);
            else {
                DataSnapshot gone = new DataSnapshot(k, before.get(k), false);
                FirebaseDatabase.post(r, () -> l.onChildRemoved(gone));
            }
        }
        for (String k : after.keySet()) if (before.containsKey(k)) kept.add(k);
        String prev = null;
        for (String k : after.keySet()) {
            DataSnapshot child = new DataSnapshot(k, after.get(k), false);
            String p = prev;
            if (!before.containsKey(k)) {
                FirebaseDatabase.post(r, () -> l.onChildAdded(child, p));
            } else if (!Objects.equals(before.get(k), after.get(k))) {
                if (kept.indexOf(k) != keptBefore.indexOf(k)) FirebaseDatabase.post(r, () -> l.onChildMoved(child, p));
                FirebaseDatabase.post(r, () -> l.onChildChanged(child, p));
            }
            prev = k;
        }
    }

    /** This query's view of the tree now: the children in query order, bounded and limited. */
    DataSnapshot snapshot() {
        Object node = FirebaseDatabase.getInstance().read(path);
        String key = path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
        if (!(node instanceof Map)) return new DataSnapshot(key, node, true);
        @SuppressWarnings("unchecked")
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) node).entrySet());
        children.sort((a, b) -> compare(a.getValue(), a.getKey(), orderValue(b.getValue()), b.getKey()));
        List<Map.Entry<String, Object>> inRange = new ArrayList<>();
        for (Map.Entry<String, Object> e : children) {
            if ((start == null || compare(e.getValue(), e.getKey(), start[0], start[1]) >= 0)
                    && (end == null || compare(e.getValue(), e.getKey(), end[0], end[1]) <= 0)) {
                inRange.add(e);
            }
        }
        if (limit > 0 && inRange.size() > limit) {
            inRange = fromLast ? inRange.subList(inRange.size() - limit, inRange.size()) : inRange.subList(0, limit);
        }
        Map<String, Object> view = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : inRange) view.put(e.getKey(), e.getValue());
        return new DataSnapshot(key, view.isEmpty() ? null : view, true);
    }

    private Object orderValue(Object child) {
        return orderBy == null ? null : FirebaseDatabase.at(child, orderBy);
    }

    private int compare(Object child, Object key, Object otherValue, Object otherKey) {
        int c = compareValues(orderValue(child), otherValue);
        return c != 0 ? c : compareKeys(key, otherKey);
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (ra == 3) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (ra == 4) return ((String) a).compareTo((String) b);
        return 0;
    }

    static int compareKeys(Object a, Object b) {
        if (a == b) return 0;
        if (a == MIN_KEY || b == MAX_KEY) return -1;
        if (a == MAX_KEY || b == MIN_KEY) return 1;
        Integer ia = intKey((String) a), ib = intKey((String) b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return ((String) a).compareTo((String) b);
    }

    /** A key that Firebase reads as a 32-bit integer ("0", "42", "-7"; not "007" or "-0"). */
    static Integer intKey(String key) {
        if (!key.matches("0|-?[1-9][0-9]{0,9}")) return null;
        long n = Long.parseLong(key);
        return n < Integer.MIN_VALUE || n > Integer.MAX_VALUE ? null : (int) n;
    }
}
