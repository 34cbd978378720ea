// Stand-in for Firebase Storage's FileDownloadTask: only its TaskSnapshot, the result type of
// StorageReference.getFile (the app reads nothing from it).
package com.google.firebase.storage;

public class FileDownloadTask {
    private FileDownloadTask() {
    }

    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }
}
