// Stand-in for Firestore's SetOptions: only merge(), which makes a set keep the fields it does not
// name (nested maps are merged too, lists are replaced).
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
