// Stand-in for Firebase Storage's StorageReference: one object of the storage stand-in, i.e. one
// file under its folder.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String url;
    private final File object;

    StorageReference(FirebaseStorage storage, String url, File object) {
        this.storage = storage;
        this.url = url;
        this.object = object;
    }

    /** Fails for a missing object or one larger than maxDownloadSizeBytes. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        return Tasks.call(storage.downloads, () -> {
            checkExists();
            if (object.length() > maxDownloadSizeBytes) {
                throw new FirebaseException("Object at " + url + " is " + object.length()
                        + " bytes, more than the maximum of " + maxDownloadSizeBytes + ".");
            }
            return Files.readAllBytes(object.toPath());
        });
    }

    /** Copies the object into destinationFile (replacing it). Fails for a missing object. */
    public Task<FileDownloadTask.TaskSnapshot> getFile(File destinationFile) {
        return Tasks.call(storage.downloads, () -> {
            checkExists();
            Files.copy(object.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new FileDownloadTask.TaskSnapshot();
        });
    }

    private void checkExists() throws FirebaseException {
        if (!object.isFile()) {
            throw new FirebaseException("Object does not exist at location " + url + ".");
        }
    }
}
