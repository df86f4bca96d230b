/*
 * Test helper for the backend stand-in: starts DdpServer with the seed data on the port that the
 * app's server_url setting names (and beside it the storage service, ObjectStore, on the port of
 * BuildConfig.S3_ENDPOINT), resets it between tests, and forgets the app's DDP client so that each
 * test connects afresh. A file lock keeps test runs of several checkouts on this machine
 * from sharing the port at the same time.
 */
package co.renlelor.backend;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import co.renlelor.renlelorStar.BuildConfig;
import co.renlelor.renlelorStar.R;
import im.delight.android.ddp.Meteor;
import im.delight.android.ddp.MeteorSingleton;
import im.delight.android.ddp.ResultListener;

public class TestBackend {

    /** The seed's verified star (whose route goes through every step) and its unverified one. */
    public static final String STAR_EMAIL = "star@renlelor.test";
    public static final String STAR_PASSWORD = "star1234";
    public static final String UNVERIFIED_EMAIL = "new@renlelor.test";
    public static final String UNVERIFIED_PASSWORD = "new12345";

    private static DdpServer server;
    private static ObjectStore storage;
    private static FileLock lock;

    /** Starts the backend with the seed data once per test JVM (call from @BeforeClass). */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        File lockFile = new File(System.getProperty("java.io.tmpdir"), "renlelor-backend-" + DdpServer.DEFAULT_PORT + ".lock");
        lock = FileChannel.open(lockFile.toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
        CountDownLatch started = new CountDownLatch(1);
        Exception[] failure = new Exception[1];
        DdpServer starting = new DdpServer(DdpServer.DEFAULT_PORT, Courier.fromSeed()) {
            @Override
            public void onStart() {
                started.countDown();
            }

            @Override
            public void onError(WebSocket connection, Exception e) {
                if (connection == null) {
                    failure[0] = e;
                    started.countDown();
                }
            }
        };
        starting.start();
        if (!started.await(20, TimeUnit.SECONDS) || failure[0] != null) {
            lock.release();
            throw new IllegalStateException("The backend stand-in did not start on port " + DdpServer.DEFAULT_PORT, failure[0]);
        }
        server = starting;
        storage = new ObjectStore();
        storage.start(java.net.URI.create(BuildConfig.S3_ENDPOINT).getPort());
    }

    /** Back to the seed data, with no client connected (call from @Before). */
    public static synchronized void reset() throws Exception {
        forgetClient();
        server.getCourier().reset();
    }

    /** Stops the backend and lets other test runs have the port (call from @AfterClass). */
    public static synchronized void stop() throws Exception {
        if (server == null) {
            return;
        }
        forgetClient();
        server.stop(2000);
        server = null;
        storage.stop();
        storage = null;
        lock.channel().close();
        lock = null;
    }

    /** The storage service (S3) started beside the DDP server, where uploads land. */
    public static ObjectStore storage() {
        return storage;
    }

    /** A copy of a user's record as the server holds it now (availability, location, push token). */
    public static com.google.gson.JsonObject user(String email) {
        return server.getCourier().user(email);
    }

    /** Connects the app's DDP client to the backend and signs in (a shortcut past the sign-in screen). */
    public static void signIn(Context context, String email, String password) {
        if (!MeteorSingleton.hasInstance()) {
            MeteorSingleton.createInstance(context, context.getString(R.string.server_url));
        }
        Meteor meteor = MeteorSingleton.getInstance();
        meteor.connect();
        idleUntil(meteor::isConnected);
        String[] error = new String[1];
        meteor.loginWithEmail(email, password, new im.delight.android.ddp.ResultListener() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(String code, String reason, String details) {
                error[0] = reason;
            }
        });
        idleUntil(() -> meteor.isLoggedIn() || error[0] != null);
        if (error[0] != null) {
            throw new IllegalStateException(error[0]);
        }
    }

    /** One of the app's server calls (StarUtils), handed the listener that gets its answer. */
    public interface Call {
        void run(ResultListener listener) throws Exception;
    }

    /** Runs the call and waits for its answer: returns its result, or fails with the error's reason. */
    public static String call(Call call) throws Exception {
        String[] answer = new String[2];
        call.run(new ResultListener() {
            @Override
            public void onSuccess(String result) {
                answer[0] = String.valueOf(result);
            }

            @Override
            public void onError(String error, String reason, String details) {
                answer[1] = String.valueOf(reason);
            }
        });
        idleUntil(() -> answer[0] != null || answer[1] != null);
        if (answer[1] != null) {
            throw new AssertionError(answer[1]);
        }
        return answer[0];
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the backend stand-in");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Closes the app's connection, as when the network drops: its client stays, unconnected. */
    public static void dropConnection() throws Exception {
        ((WebSocketClient) field(MeteorSingleton.getInstance(), "socket")).closeBlocking();
        idleUntil(() -> !MeteorSingleton.getInstance().isConnected());
    }

    /**
     * Drops the app's DDP client with its callbacks, so that the next test starts unconnected; the
     * stored login stays, as when the app's process is restarted.
     */
    public static void forgetClient() throws Exception {
        Field instanceField = MeteorSingleton.class.getDeclaredField("instance");
        instanceField.setAccessible(true);
        Meteor meteor = (Meteor) instanceField.get(null);
        if (meteor == null) {
            return;
        }
        ((List<?>) field(meteor, "callbacks")).clear();
        ((Map<?, ?>) field(meteor, "pending")).clear();
        WebSocketClient socket = (WebSocketClient) field(meteor, "socket");
        if (socket != null) {
            socket.closeBlocking();
        }
        instanceField.set(null, null);
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
