// Stand-in for the Firebase Realtime Database, which no registry here serves: a small working
// in-memory replacement with only the members this app calls. One tree of values per process,
// shared by every reference; no network.
package com.google.firebase.database;

import java.util.Collections;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** The process's tree: a map per node, leaves hold the values written. */
    final DataTree tree = new DataTree();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(tree, Collections.<String>emptyList());
    }

    /** The node at a path such as "admin" or "Biodata-FeedBack/key". */
    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
