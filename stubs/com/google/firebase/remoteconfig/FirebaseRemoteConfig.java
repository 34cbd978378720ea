// Stand-in for Firebase Remote Config: the server's parameter values are the properties file named
// by the system property "stub.remoteconfig.file", or else stubs/remote_config.properties
// (relative to the working directory). fetch() reads it on a worker thread and fails if it cannot;
// activateFetched() makes the fetched values the ones the getters answer with. A key without an
// active value gives 0, 0.0 or "".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "stub.remoteconfig.file";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Executor server = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "remote-config-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private volatile Properties fetched;
    private volatile Properties active = new Properties();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> fetch() {
        return Tasks.call(server, () -> {
            Properties values = new Properties();
            try (InputStream in = new FileInputStream(
                    System.getProperty(FILE_PROPERTY, "stubs/remote_config.properties"))) {
                values.load(in);
            }
            fetched = values;
            return null;
        });
    }

    /** Returns false when there was nothing fetched to activate. */
    public boolean activateFetched() {
        Properties values = fetched;
        if (values == null) {
            return false;
        }
        active = values;
        fetched = null;
        return true;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
