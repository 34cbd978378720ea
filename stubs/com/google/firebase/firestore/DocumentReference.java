// Stand-in for Firestore's DocumentReference: a document path of the document-store stand-in.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return firestore.run(() -> firestore.read(path));
    }

    /** Replaces the whole document. */
    public Task<Void> set(Object data) {
        return write(data, false);
    }

    /** With SetOptions.merge() the fields not named in data are kept. */
    public Task<Void> set(Object data, SetOptions options) {
        return write(data, true);
    }

    private Task<Void> write(Object data, boolean merge) {
        Map<String, Object> fields = FirebaseFirestore.encodeDocument(data);
        return firestore.run(() -> {
            firestore.write(path, fields, merge);
            return null;
        });
    }
}
