// Stand-in for the Firebase Realtime Database, which no registry here serves: a small working
// in-memory replacement with only the members this app calls. One tree of values per process,
// shared by every reference; no network.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The values of one database: nested maps keyed by child name. */
final class DataTree {
    private final Map<String, Object> root = new HashMap<>();

    synchronized Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    /** Writes value at path (null removes it), turning leaves on the way into nodes. */
    @SuppressWarnings("unchecked")
    synchronized void set(List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            if (value instanceof Map) {
                root.putAll((Map<String, Object>) copy(value));
            }
            return;
        }
        Map<String, Object> node = root;
        for (String key : path.subList(0, path.size() - 1)) {
            Object next = node.get(key);
            if (!(next instanceof Map)) {
                next = new HashMap<String, Object>();
                node.put(key, next);
            }
            node = (Map<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (value == null) {
            node.remove(last);
        } else {
            node.put(last, copy(value));
        }
    }

    /** A deep copy, with whole numbers as Long and decimals as Double, as the database keeps them. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (e.getValue() != null) {
                    copy.put(String.valueOf(e.getKey()), copy(e.getValue()));
                }
            }
            return copy;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }
}
