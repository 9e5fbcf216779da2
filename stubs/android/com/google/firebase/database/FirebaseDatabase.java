// Stand-in for the Firebase Realtime Database, which no registry here serves: a small working
// in-memory replacement with only the members this app calls. One tree of values per process,
// shared by every reference; no network. The tree starts from database.json beside this file,
// the data the project's database holds, in the shape of a Realtime Database export.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** The process's tree: a map per node, leaves hold the values written. */
    final DataTree tree = new DataTree();

    private FirebaseDatabase() {
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream("database.json")) {
            tree.set(Collections.<String>emptyList(),
                    toValue(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("database.json", e);
        }
    }

    /** A parsed JSON value as the tree keeps it: objects as maps. */
    private static Object toValue(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(((JSONObject) json).get(key)));
            }
            return map;
        }
        return json == JSONObject.NULL ? null : json;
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
