// Stand-in for Firebase Realtime Database (firebase-database is not served by the Maven registry).
// One in-memory JSON tree per process: values are stored as Firebase stores them (String, Long,
// Double, Boolean, nested maps; lists become maps keyed "0", "1", ...; null or empty deletes).
// Listeners are called on the Android main looper, as Firebase does. Seed with loadJson, empty with reset.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private Object root;
    final List<Query.Registration> registrations = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(normalize(path));
    }

    /** Replaces the whole tree with the JSON object in the file (for the start command and tests). */
    public void loadJson(File file) throws IOException, JSONException {
        loadJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** Replaces the whole tree with the given JSON object text. */
    public void loadJson(String json) throws JSONException {
        write("", new JSONObject(json));
    }

    /** Empties the tree and drops every listener (between tests). */
    public synchronized void reset() {
        root = null;
        for (Query.Registration r : registrations) r.removed = true;
        registrations.clear();
    }

    static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        for (String s : path.split("/")) {
            if (s.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(s);
        }
        return sb.toString();
    }

    static Object at(Object node, String path) {
        if (path.isEmpty()) return node;
        for (String s : path.split("/")) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(s);
        }
        return node;
    }

    synchronized Object read(String path) {
        return at(root, path);
    }

    synchronized void write(String path, Object value) {
        root = put(root, path.isEmpty() ? new String[0] : path.split("/"), 0, toData(value));
        changed();
    }

    synchronized void update(String path, Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            String p = normalize(path + "/" + e.getKey());
            Object value = e.getValue();
            if (value instanceof ServerValue.Increment) value = ((ServerValue.Increment) value).addTo(at(root, p));
            root = put(root, p.split("/"), 0, toData(value));
        }
        changed();
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) return value;
        // Copy on write: snapshots already handed out keep the data they were made from.
        Map<String, Object> map = node instanceof Map ? new HashMap<>((Map<String, Object>) node) : new HashMap<>();
        Object child = put(map.get(keys[i]), keys, i + 1, value);
        if (child == null) map.remove(keys[i]);
        else map.put(keys[i], child);
        return map.isEmpty() ? null : map;
    }

    /** Converts a written value to the stored form. */
    static Object toData(Object v) {
        if (v == null || v == JSONObject.NULL) return null;
        if (v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Float || v instanceof Double) return ((Number) v).doubleValue();
        if (v instanceof Number) return ((Number) v).longValue();
        Map<String, Object> map = new HashMap<>();
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) putData(map, String.valueOf(e.getKey()), e.getValue());
        } else if (v instanceof Collection) {
            int i = 0;
            for (Object o : (Collection<?>) v) putData(map, String.valueOf(i++), o);
        } else if (v instanceof JSONObject) {
            for (Iterator<String> it = ((JSONObject) v).keys(); it.hasNext(); ) {
                String k = it.next();
                putData(map, k, ((JSONObject) v).opt(k));
            }
        } else if (v instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) v).length(); i++) putData(map, String.valueOf(i), ((JSONArray) v).opt(i));
        } else {
            throw new IllegalArgumentException("Cannot store value of type " + v.getClass().getName());
        }
        return map.isEmpty() ? null : map;
    }

    private static void putData(Map<String, Object> map, String key, Object value) {
        Object data = toData(value);
        if (data != null) map.put(key, data);
    }

    /** Lets every live listener compare its view of the tree with the new data. */
    private void changed() {
        for (Query.Registration r : new ArrayList<>(registrations)) r.query.refresh(r);
    }

    static void post(Query.Registration r, Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (r == null || !r.removed) event.run();
        });
    }
}
