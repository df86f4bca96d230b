package co.renlelor.renlelorStar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.StandardOpenOption;

import co.renlelor.backend.StorePage;
import co.renlelor.helpers.AppVersionDetailsHolder;

@RunWith(RobolectricTestRunner.class)
public class MiscScreensTest {

    private static final String APP_ID = "co.renlelor.renlelorStar";
    private static StorePage store;
    private static FileLock lock;

    @BeforeClass
    public static void startStore() throws Exception {
        // Test runs of other checkouts on this machine take the same port in turn.
        File lockFile = new File(System.getProperty("java.io.tmpdir"), "renlelor-store-" + StorePage.DEFAULT_PORT + ".lock");
        lock = FileChannel.open(lockFile.toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
        store = new StorePage(new JsonObject());
        store.start(StorePage.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopStore() throws Exception {
        store.stop();
        lock.channel().close();
    }

    @Before
    public void runTasksInPlace() {
        // The version check's background work runs in the calling thread; its result still comes
        // back through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private String[] checkVersion() {
        Context context = RuntimeEnvironment.getApplication();
        String[] result = new String[1];
        new AppVersionDetailsHolder(context).setTaskCompletedListener(
                (isUpdated, versionDisplay) -> result[0] = isUpdated + " " + versionDisplay).execute();
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void versionCheckComparesThePublishedVersionPartByPart() {
        store.publish(APP_ID, "0.6.16");
        assertEquals("true 0.6.16", checkVersion()[0]);
        store.publish(APP_ID, "0.6.15");
        assertEquals("false 0.6.15", checkVersion()[0]);
        store.publish(APP_ID, "0.6.9");
        assertEquals("false 0.6.9", checkVersion()[0]);
        store.publish(APP_ID, "0.10");
        assertEquals("true 0.10", checkVersion()[0]);
    }

    @Test
    public void versionCheckReportsNothingWithoutAStorePage() throws Exception {
        store.stop();
        StorePage unpublished = new StorePage(new JsonObject());
        try {
            unpublished.start(StorePage.DEFAULT_PORT);
            assertNull(checkVersion()[0]);
            unpublished.stop();
            assertNull(checkVersion()[0]);
        } finally {
            store.start(StorePage.DEFAULT_PORT);
        }
    }
}
