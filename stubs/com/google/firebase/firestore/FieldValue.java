// Stand-in for Firestore's FieldValue: only arrayUnion, which the document-store stand-in applies
// to the stored array when the write runs (elements not yet in it are appended), so ids added by
// another write in between stay.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public final class FieldValue {
    private final List<Object> union;

    private FieldValue(List<Object> union) {
        this.union = union;
    }

    public static FieldValue arrayUnion(Object... elements) {
        List<Object> union = new ArrayList<>();
        for (Object element : elements) {
            union.add(FirebaseFirestore.encode(element));
        }
        return new FieldValue(union);
    }

    /** The stored value after the union: a fresh list. */
    Object applyTo(Object stored) {
        List<Object> result = stored instanceof List ? new ArrayList<>((List<?>) stored) : new ArrayList<>();
        for (Object element : union) {
            if (!result.contains(element)) {
                result.add(element);
            }
        }
        return result;
    }
}
