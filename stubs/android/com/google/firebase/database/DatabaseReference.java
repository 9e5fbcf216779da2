// Stand-in for the Firebase Realtime Database, which no registry here serves: a small working
// in-memory replacement with only the members this app calls. One tree of values per process,
// shared by every reference; no network.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A path into the tree. */
public class DatabaseReference {
    private final DataTree tree;
    private final List<String> path;

    DatabaseReference(DataTree tree, List<String> path) {
        this.tree = tree;
        this.path = path;
    }

    /** The node below this one; the child path may hold several names split by '/'. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(tree, Collections.unmodifiableList(childPath));
    }

    /** Stores value at this path, replacing what was there; null removes it. */
    public void setValue(Object value) {
        tree.set(path, value);
    }

    /** Hands the listener, once, a snapshot of the value now at this path, on the main looper. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(new DataSnapshot(tree.get(path)));
            }
        });
    }
}
