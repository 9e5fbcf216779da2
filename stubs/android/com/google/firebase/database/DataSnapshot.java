// Stand-in for the Firebase Realtime Database, which no registry here serves: a small working
// in-memory replacement with only the members this app calls. One tree of values per process,
// shared by every reference; no network.
package com.google.firebase.database;

import java.util.Map;

/** The value at one path when it was read; a node's value is a Map of its children. */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The snapshot of a child, by name or by a path split by '/'; its value is null when absent. */
    public DataSnapshot child(String path) {
        Object node = value;
        for (String name : path.split("/")) {
            if (name.isEmpty()) {
                continue;
            }
            node = node instanceof Map ? ((Map<?, ?>) node).get(name) : null;
        }
        return new DataSnapshot(DataTree.copy(node));
    }

    public Object getValue() {
        return value;
    }
}
