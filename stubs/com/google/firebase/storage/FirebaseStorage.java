// Stand-in for Firebase Storage: serves gs://<bucket>/<path> from the file <dir>/<bucket>/<path>,
// where <dir> is the system property "stub.storage.dir" or else "stubs/storage" (relative to the
// working directory). Downloads run on a worker thread and answer through Tasks whose listeners run
// on the main thread.
package com.google.firebase.storage;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseStorage {
    public static final String DIR_PROPERTY = "stub.storage.dir";
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    final Executor downloads = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "storage-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** Nothing to set: the stand-in reads local files and never retries. */
    public void setMaxDownloadRetryTimeMillis(long maxDownloadRetryTimeMillis) {
    }

    /** Accepts gs://<bucket>/<path> only; anything else throws IllegalArgumentException. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        String prefix = "gs://";
        if (fullUrl == null || !fullUrl.startsWith(prefix)) {
            throw new IllegalArgumentException("Not a gs:// location: " + fullUrl);
        }
        String rest = fullUrl.substring(prefix.length());
        int slash = rest.indexOf('/');
        String bucket = slash < 0 ? rest : rest.substring(0, slash);
        String path = slash < 0 ? "" : rest.substring(slash + 1);
        if (bucket.isEmpty()) {
            throw new IllegalArgumentException("No bucket in " + fullUrl);
        }
        File root = new File(System.getProperty(DIR_PROPERTY, "stubs/storage"));
        return new StorageReference(this, fullUrl, new File(new File(root, bucket), path));
    }
}
