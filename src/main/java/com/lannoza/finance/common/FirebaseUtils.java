package com.lannoza.finance.common;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.lannoza.finance.Log.GLog;

import java.io.File;
import java.io.IOException;

public class FirebaseUtils {
    /**
     * Bucket root that getFileTextBook and getFileConfig prefix to the course path they build.
     */
    public static final String URL_FIREBASE = "gs://course-storage.example/";
    public static final String URL_FIREBASE_CONFIG = "gs://course-storage.example/android_stockbasic_config.json";

    public static void getImages(String url, OnFetchImage onFetchImage) {
        // If the URL is rejected, the exception reaches onFailure through the catch below.
        try {
            FirebaseStorage storage = FirebaseStorage.getInstance();

            // Create a storage reference from our app
            StorageReference storageRef = storage.getReferenceFromUrl(url);
            // getBytes fails when the object is larger than this limit, 1024 * 1024 = 1,048,576
            // bytes, so a bigger image reaches onFailure instead of loading.
            storageRef.getBytes(1024 * 1024)
                    .addOnSuccessListener(bytes -> {
                        onFetchImage.onSuccess(bytes);
                    }).addOnFailureListener(e -> {
                GLog.e(e.getLocalizedMessage());
                onFetchImage.onFailure(e);
            });
        } catch (Exception e) {
            GLog.e(e.getLocalizedMessage());
            onFetchImage.onFailure(e);
        }
    }

    public static void getFileTextBook(String path, OnFetchFile onFetchFile) {
        // String.format places path between courses/ and /databases/textbook.db, so path "12"
        // gives courses/12/databases/textbook.db under the bucket root.
        String fullPath = URL_FIREBASE + String.format("courses/%s/databases/textbook.db", path);
        try {
            // Each call creates a new temp file before the download starts; a failed download
            // deletes it. If creation throws, OnFail gets the exception.
            File localFile = File.createTempFile("images", ".db");
            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference fileRef = storage.getReferenceFromUrl(fullPath);
            // On success the caller receives the temp file and is left to delete it, since nothing
            // here removes it after a good download.
            fileRef.getFile(localFile).addOnSuccessListener(taskSnapshot -> {
                // Successfully downloaded data to local file

                onFetchFile.OnSuccess(localFile);

            }).addOnFailureListener(e -> {
                GLog.e(e.getLocalizedMessage());
                localFile.delete();
                onFetchFile.OnFail(e);
            });
        } catch (IOException e) {
            e.printStackTrace();
            onFetchFile.OnFail(e);
        }
    }

    public static void getFileConfig(String path, OnFetchFile onFetchFile) {
        // Same flow as getFileTextBook, but fetches courses/path/config.txt into a .txt temp file.
        String fullPath = URL_FIREBASE + String.format("courses/%s/config.txt", path);
        try {
            File localFile = File.createTempFile("course", ".txt");
            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference fileRef = storage.getReferenceFromUrl(fullPath);
            fileRef.getFile(localFile).addOnSuccessListener(taskSnapshot -> {
                // Successfully downloaded data to local file

                onFetchFile.OnSuccess(localFile);

            }).addOnFailureListener(e -> {
                GLog.e(e.getLocalizedMessage());
                localFile.delete();
                onFetchFile.OnFail(e);
            });
        } catch (IOException e) {
            e.printStackTrace();
            onFetchFile.OnFail(e);
        }
    }

    public static void getFileQuestionTest(String urlPath, OnFetchFile onFetchFile) {
        try {
            File localFile = File.createTempFile("test", ".db");
            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference fileRef = storage.getReferenceFromUrl(urlPath);
            fileRef.getFile(localFile).addOnSuccessListener(taskSnapshot -> {
                // Successfully downloaded data to local file

                onFetchFile.OnSuccess(localFile);

            }).addOnFailureListener(e -> {
                GLog.e(e.getLocalizedMessage());
                localFile.delete();
                onFetchFile.OnFail(e);
            });
        } catch (Exception e) {
            GLog.e(e.getLocalizedMessage());
            onFetchFile.OnFail(e);
        }
    }
}
