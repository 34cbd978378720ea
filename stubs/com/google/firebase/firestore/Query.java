// Stand-in for Firestore's Query: equality filters on a collection of the document-store stand-in.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final Map<String, Object> filters;

    Query(FirebaseFirestore firestore, String path, Map<String, Object> filters) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> more = new LinkedHashMap<>(filters);
        // Repeating a field replaces its earlier filter in this stub, whereas Firestore keeps both
        // filters.
        more.put(field, FirebaseFirestore.encode(value));
        return new Query(firestore, path, more);
    }

    public Task<QuerySnapshot> get() {
        return firestore.run(() -> firestore.query(path, filters));
    }
}
