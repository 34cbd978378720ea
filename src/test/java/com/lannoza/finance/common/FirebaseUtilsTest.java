package com.lannoza.finance.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/** Course files and images come from the Storage stand-in, here pointed at the test's own folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FirebaseUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private String previousDir;

    @Before
    public void serveFolder() throws Exception {
        // The path below the root holds a host folder and then the object path, so
        // getFileConfig("basics") must resolve to courses/basics/config.txt here, and URL_FIREBASE
        // plus icon.png to the image beside it.
        File course = new File(folder.getRoot(), "course-storage.example/courses/basics");
        // mkdirs returns false when the directories can't be made or already exist, so a fresh,
        // empty temporary folder is asserted.
        assertEquals(true, course.mkdirs());
        Files.write(new File(course, "config.txt").toPath(), "topics".getBytes());
        Files.write(new File(folder.getRoot(), "course-storage.example/icon.png").toPath(), new byte[]{1, 2, 3});
        // setProperty returns the earlier value, which is kept so teardown can put it back.
        previousDir = System.setProperty("stub.storage.dir", folder.getRoot().getPath());
    }

    @After
    public void restore() {
        // Only an earlier value is put back; with none, the property keeps this test's folder
        // path.
        if (previousDir != null) System.setProperty("stub.storage.dir", previousDir);
    }

    @Test
    public void fetchesConfigFileAndImage() throws Exception {
        AtomicReference<File> file = new AtomicReference<>();
        FirebaseUtils.getFileConfig("basics", new OnFetchFile() {
            @Override
            public void OnSuccess(File f) {
                file.set(f);
            }

            @Override
            public void OnFail(Exception e) {
            }
        });
        AtomicReference<byte[]> image = new AtomicReference<>();
        // Images are fetched by full location, while config files go by course name.
        FirebaseUtils.getImages(FirebaseUtils.URL_FIREBASE + "icon.png", new OnFetchImage() {
            @Override
            public void onSuccess(byte[] bytes) {
                image.set(bytes);
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
        // Both downloads are started before waiting so they can run side by side; await gives up
        // silently, leaving the asserts to report what never arrived.
        await(() -> file.get() != null && image.get() != null);
        assertEquals("topics", new String(Files.readAllBytes(file.get().toPath())));
        assertArrayEquals(new byte[]{1, 2, 3}, image.get());
    }

    @Test
    public void missingObjectReachesFailure() throws Exception {
        AtomicReference<Exception> failure = new AtomicReference<>();
        // none.png is never written under the folder, so this download finds no object.
        FirebaseUtils.getImages(FirebaseUtils.URL_FIREBASE + "none.png", new OnFetchImage() {
            @Override
            public void onSuccess(byte[] bytes) {
            }

            @Override
            public void onFailure(Exception e) {
                failure.set(e);
            }
        });
        // A location that is not a gs:// address, for an image and for a practice file.
        AtomicReference<Exception> badImage = new AtomicReference<>();
        FirebaseUtils.getImages("icon.png", new OnFetchImage() {
            @Override
            public void onSuccess(byte[] bytes) {
            }

            @Override
            public void onFailure(Exception e) {
                badImage.set(e);
            }
        });
        AtomicReference<Exception> badFile = new AtomicReference<>();
        // The practice file is given as a bare file name, which the test expects to end in OnFail.
        FirebaseUtils.getFileQuestionTest("market_basics.db", new OnFetchFile() {
            @Override
            public void OnSuccess(File f) {
            }

            @Override
            public void OnFail(Exception e) {
                badFile.set(e);
            }
        });
        await(() -> failure.get() != null && badImage.get() != null && badFile.get() != null);
        assertNotNull(failure.get());
        assertNotNull(badImage.get());
        assertNotNull(badFile.get());
    }

    /**
     * Polls done up to 200 times, each round sleeping 10 ms and then running pending main-looper
     * tasks, so about two seconds at most. Draining the looper is what lets callbacks posted to
     * the main thread run while the test thread waits. It returns without failing on timeout.
     */
    static void await(Supplier<Boolean> done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
