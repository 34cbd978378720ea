// Stand-in for Firestore's CollectionReference: a collection path of the document-store stand-in.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new LinkedHashMap<>());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }

    /** Stores the data as a new document with a generated id. */
    public Task<DocumentReference> add(Object data) {
        Map<String, Object> fields = FirebaseFirestore.encodeDocument(data);
        DocumentReference reference = document(firestore.newId());
        return firestore.run(() -> {
            firestore.write(reference.path, fields, false);
            return reference;
        });
    }
}
