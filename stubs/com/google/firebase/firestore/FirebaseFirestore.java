// Stand-in for Cloud Firestore: an in-process document store that lives as long as the process.
// Documents are kept by path ("users/<uid>", "practical_test/<id>/list_topic/<id>"); every read and
// write runs on one worker thread, like requests to a server, and answers through a Task whose
// listeners run on the main thread. Values are stored as Firestore stores them: whole numbers as
// Long, decimals as Double, maps as HashMap, lists as ArrayList, each read giving a fresh copy.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Array;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final Executor server = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "firestore-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final SecureRandom random = new SecureRandom();
    /** Document path to its fields, in the order documents were first written. */
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    <T> Task<T> run(Callable<T> request) {
        return Tasks.call(server, request);
    }

    String newId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }

    // Called on the worker thread only.

    void write(String path, Map<String, Object> fields, boolean merge) {
        Map<String, Object> stored = documents.get(path);
        if (!merge || stored == null) {
            stored = new HashMap<>();
            documents.put(path, stored);
        }
        mergeInto(stored, fields);
    }

    DocumentSnapshot read(String path) {
        Map<String, Object> stored = documents.get(path);
        return new DocumentSnapshot(idOf(path), stored == null ? null : copyMap(stored));
    }

    /** Documents directly in the collection whose fields equal every filter value. */
    QuerySnapshot query(String collectionPath, Map<String, Object> filters) {
        List<DocumentSnapshot> found = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String path = entry.getKey();
            if (!path.startsWith(prefix) || path.indexOf('/', prefix.length()) >= 0) {
                continue;
            }
            Map<String, Object> fields = entry.getValue();
            boolean matches = true;
            for (Map.Entry<String, Object> filter : filters.entrySet()) {
                Object value = fields.get(filter.getKey());
                if (!fields.containsKey(filter.getKey())
                        || (value == null ? filter.getValue() != null : !value.equals(filter.getValue()))) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                found.add(new DocumentSnapshot(idOf(path), copyMap(fields)));
            }
        }
        return new QuerySnapshot(found);
    }

    private static String idOf(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Nested maps are merged into the stored ones (or a new one), FieldValues applied. */
    @SuppressWarnings("unchecked")
    private static void mergeInto(Map<String, Object> stored, Map<String, Object> fields) {
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            Object old = stored.get(field.getKey());
            if (field.getValue() instanceof Map) {
                Map<String, Object> merged = old instanceof Map ? (Map<String, Object>) old : new HashMap<>();
                mergeInto(merged, (Map<String, Object>) field.getValue());
                stored.put(field.getKey(), merged);
            } else if (field.getValue() instanceof FieldValue) {
                stored.put(field.getKey(), ((FieldValue) field.getValue()).applyTo(old));
            } else {
                stored.put(field.getKey(), field.getValue());
            }
        }
    }

    // Encoding, done when a write is made (a later change to the caller's map does not reach the
    // store) and when a document is read.

    static Map<String, Object> encodeDocument(Object data) {
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("Only maps can be stored by this stand-in, not " + data);
        }
        return copyMap((Map<?, ?>) data);
    }

    static Object encode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double || value instanceof FieldValue) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Map) {
            return copyMap((Map<?, ?>) value);
        }
        if (value instanceof Collection) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(encode(item));
            }
            return list;
        }
        if (value.getClass().isArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(encode(Array.get(value, i)));
            }
            return list;
        }
        throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getName());
    }

    private static HashMap<String, Object> copyMap(Map<?, ?> map) {
        HashMap<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            copy.put(String.valueOf(entry.getKey()), encode(entry.getValue()));
        }
        return copy;
    }
}
