// Stand-in for Firebase's DataSnapshot (firebase-database is not served by the Maven registry): an
// unchanging copy of one location's data. getValue() gives HashMap/ArrayList/String/Long/Double/
// Boolean as Firebase does; getValue(Class) fills an object the way Firebase's class mapper does
// (no-argument constructor, then public setters or public fields named after the stored keys).
package com.google.firebase.database;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataSnapshot {
    private final String key;
    final Object value;
    private final boolean ordered;

    DataSnapshot(String key, Object value, boolean ordered) {
        this.key = key;
        this.value = value;
        this.ordered = ordered;
    }

    public boolean exists() {
        return value != null;
    }

    /**
     * Unlike Firebase, this stub checks nothing in the path: Firebase throws a DatabaseException
     * for a path with characters it forbids, such as ".", "#", "$", "[" or "]", while here it is
     * split on "/" and simply looked up.
     */
    public boolean hasChild(String path) {
        return FirebaseDatabase.at(value, FirebaseDatabase.normalize(path)) != null;
    }

    /**
     * As in hasChild, the path is not checked for the characters Firebase rejects with a
     * DatabaseException; here an invalid path just yields a snapshot of whatever is stored under
     * it, or of nothing.
     */
    public DataSnapshot child(String path) {
        String p = FirebaseDatabase.normalize(path);
        return new DataSnapshot(p.substring(p.lastIndexOf('/') + 1), FirebaseDatabase.at(value, p), false);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, Object> e : ordered().entrySet()) children.add(new DataSnapshot(e.getKey(), e.getValue(), false));
        return children;
    }

    public long getChildrenCount() {
        return ordered().size();
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return plain(value);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        return (T) convert(value, type);
    }

    /** The children in order: query order for a query's snapshot, else key order. */
    @SuppressWarnings("unchecked")
    Map<String, Object> ordered() {
        if (!(value instanceof Map)) return Collections.emptyMap();
        Map<String, Object> map = (Map<String, Object>) value;
        if (ordered) return map;
        List<String> keys = new ArrayList<>(map.keySet());
        keys.sort(Query::compareKeys);
        Map<String, Object> sorted = new LinkedHashMap<>();
        for (String k : keys) sorted.put(k, map.get(k));
        return sorted;
    }

    /** Maps whose keys are all small integers come back as lists, as in Firebase. */
    private static Object plain(Object v) {
        if (!(v instanceof Map)) return v;
        Map<?, ?> map = (Map<?, ?>) v;
        int max = -1;
        boolean array = true;
        for (Object k : map.keySet()) {
            Integer i = Query.intKey((String) k);
            if (i == null || i < 0) {
                array = false;
                break;
            }
            max = Math.max(max, i);
        }
        if (array && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (Map.Entry<?, ?> e : map.entrySet()) list.set(Integer.parseInt((String) e.getKey()), plain(e.getValue()));
            return list;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) copy.put((String) e.getKey(), plain(e.getValue()));
        return copy;
    }

    private static Object convert(Object v, Class<?> type) {
        if (v == null) return null;
        if (type == Object.class || Map.class.isAssignableFrom(type) || List.class.isAssignableFrom(type)) return plain(v);
        if (type == String.class && v instanceof String) return v;
        if ((type == Boolean.class || type == boolean.class) && v instanceof Boolean) return v;
        if (v instanceof Number) {
            Number n = (Number) v;
            if (type == Long.class || type == long.class) return n.longValue();
            if (type == Double.class || type == double.class) return n.doubleValue();
            if (type == Float.class || type == float.class) return n.floatValue();
            if ((type == Integer.class || type == int.class)
                    && n.doubleValue() >= Integer.MIN_VALUE && n.doubleValue() <= Integer.MAX_VALUE) return n.intValue();
        }
        if (v instanceof Map && !type.isPrimitive() && !type.getName().startsWith("java.")) return toObject((Map<?, ?>) v, type);
        throw new RuntimeException("Failed to convert a value of type " + v.getClass().getName() + " to " + type.getName());
    }

    private static Object toObject(Map<?, ?> map, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object object = constructor.newInstance();
            Set<String> properties = new HashSet<>();
            // Properties here come only from method and field names: Firebase's class mapper also
            // honours the @PropertyName and @Exclude annotations, which this stub ignores, so a
            // class that renames or hides a property through them is filled differently here.
            for (Method m : type.getMethods()) {
                if ((m.getName().startsWith("get") || m.getName().startsWith("is")) && m.getParameterTypes().length == 0
                        && m.getReturnType() != void.class && m.getDeclaringClass() != Object.class) {
                    properties.add(propertyName(m.getName()));
                }
            }
            for (Map.Entry<?, ?> e : map.entrySet()) {
                String name = (String) e.getKey();
                Method setter = null;
                for (Method m : type.getMethods()) {
                    if (m.getName().startsWith("set") && m.getParameterTypes().length == 1
                            && properties.contains(name) && propertyName(m.getName()).equals(name)) setter = m;
                }
                Field field = null;
                try {
                    field = type.getField(name);
                } catch (NoSuchFieldException ignored) {
                    // As Firebase does, a private field named as stored is filled when a getter or
                    // setter names the same property in other case ("ID" and getID).
                    try {
                        field = type.getDeclaredField(name);
                        field.setAccessible(true);
                        if (!properties.contains(propertyName("get" + name))) field = null;
                    } catch (NoSuchFieldException ignoredToo) {
                    }
                }
                if (setter != null) {
                    setter.invoke(object, convert(e.getValue(), setter.getParameterTypes()[0]));
                } else if (field != null && !Modifier.isStatic(field.getModifiers())) {
                    field.set(object, convert(e.getValue(), field.getType()));
                } else {
                    Log.w("ClassMapper", "No setter/field for " + name + " found on class " + type.getName());
                }
            }
            return object;
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException("Cannot fill " + type.getName() + " from stored data", ex);
        }
    }

    /** Firebase's bean name: the method name without get/set/is, its leading capitals in lower case ("getID" is "id"). */
    private static String propertyName(String methodName) {
        String prefix = methodName.startsWith("is") ? "is" : methodName.substring(0, 3);
        char[] chars = methodName.substring(prefix.length()).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) chars[i] = Character.toLowerCase(chars[i]);
        return new String(chars);
    }
}
