/*
 * Robolectric tests for a few small screens: the incoming-notification alert, the error screen,
 * the app-version check, and how network and GPS changes show on the login screen. One stub store
 * page on a fixed port and the test backend are started once for the whole class, behind a file
 * lock that is held until both are stopped. Before each test the backend is reset and AsyncTask
 * work is made to run inline, so version checks finish once the main looper is idled. Version
 * tests publish a version to the store page and then read the check's result or the prompt it
 * leads to.
 */
package co.renlelor.renlelorStar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowVibrator;

import java.io.File;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.StandardOpenOption;
import java.util.concurrent.TimeUnit;

import co.renlelor.backend.StorePage;
import co.renlelor.backend.TestBackend;
import co.renlelor.helpers.AppVersionDetailsHolder;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.activity.errors.ErrorActivity;
import co.renlelor.util.activity.ActivityUtils;
import im.delight.android.ddp.MeteorSingleton;

/** Jobs 21 to 24: notification alert, error screen, version check, network and GPS messages. */
@RunWith(RobolectricTestRunner.class)
public class MiscScreensTest {

    /**
     * The Robolectric application, used for system services, strings and the intents that open
     * screens.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Versions are published under this package name so that the app's version check finds them on
     * the store page.
     */
    private static final String APP_ID = "co.renlelor.renlelorStar";
    /**
     * Shared by every test. Version tests replace its published version, and the no-store-page
     * test stops and restarts it, so its state carries from one test to the next.
     */
    private static StorePage store;
    /**
     * Held from startStore until stopStore closes its channel, which releases it for the next
     * waiting run.
     */
    private static FileLock lock;

    @BeforeClass
    public static void startStore() throws Exception {
        // Test runs of other checkouts on this machine take the same port in turn.
        File lockFile = new File(System.getProperty("java.io.tmpdir"), "renlelor-store-" + StorePage.DEFAULT_PORT + ".lock");
        // lock() blocks until no other process holds this file's lock, so a second run waits
        // instead of failing to bind the port.
        lock = FileChannel.open(lockFile.toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
        // Starts with an empty JSON object, so nothing is published until a test calls publish.
        store = new StorePage(new JsonObject());
        store.start(StorePage.DEFAULT_PORT);
        TestBackend.start();
    }

    @AfterClass
    public static void stopStore() throws Exception {
        // Stops in reverse order and releases the file lock last, so the port is already free when
        // another run takes the lock.
        TestBackend.stop();
        store.stop();
        lock.channel().close();
    }

    @Before
    public void runTasksInPlace() throws Exception {
        // Clears backend state left over from the previous test.
        TestBackend.reset();
        // The version check's background work runs in the calling thread; its result still comes
        // back through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void notificationAlertRingsAndVibratesUntilSkipThenOpensTheSplash() {
        // Robolectric plays no sound: any data source is taken as a playable clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // A one-element array lets the listener lambda hand out the player that the alert creates,
        // because a lambda can only capture effectively final locals.
        android.media.MediaPlayer[] player = new android.media.MediaPlayer[1];
        // Called for each MediaPlayer made, so player[0] holds the latest one, which is the
        // alert's.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = mediaPlayer);
        NotificationActivity alert = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(context, NotificationActivity.class).putExtra("NotificationMessage", "New route: 3 points")).setup().get();
        // The NotificationMessage extra is shown as the alert's message text.
        assertEquals("New route: 3 points", ((TextView) alert.findViewById(R.id.message)).getText().toString());
        // The alert starts playing the sound on a loop and starts vibrating as soon as it is set
        // up.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player[0]).getState());
        assertTrue(player[0].isLooping());
        ShadowVibrator vibrator = shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
        assertTrue(vibrator.isVibrating());

        // Skip stops both the sound and the vibration, starts the splash screen and finishes the
        // alert.
        alert.findViewById(R.id.skip).performClick();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player[0]).getState());
        assertFalse(vibrator.isVibrating());
        assertEquals(SplashActivity.class.getName(), shadowOf(alert).getNextStartedActivity().getComponent().getClassName());
        assertTrue(alert.isFinishing());
    }

    @Test
    public void errorScreenShowsAndReportsTheMessageOrTheDefaultText() {
        // A bare activity serves only as the starting point; Robolectric does not launch the error
        // screen, so the test builds it from the intent that was started.
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityUtils.openErrorActivity("Delivery status Lost is unknown", from);
        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals("Delivery status Lost is unknown", ((TextView) error.findViewById(R.id.message)).getText().toString());
        // Besides showing the message, the error screen logs it as the message of a throwable,
        // which lastReport reads back.
        assertEquals("Delivery status Lost is unknown", lastReport());

        // A null message makes the screen fall back to R.string.no_errors, and that default text
        // is reported too.
        ActivityUtils.openErrorActivity(null, from);
        error = Robolectric.buildActivity(ErrorActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals(context.getString(R.string.no_errors), ((TextView) error.findViewById(R.id.message)).getText().toString());
        assertEquals(context.getString(R.string.no_errors), lastReport());

        // An intent with no extras at all also shows the default text.
        error = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        assertEquals(context.getString(R.string.no_errors), ((TextView) error.findViewById(R.id.message)).getText().toString());
    }

    /**
     * Returns the message of the throwable on the newest log entry under that tag; this fails if
     * nothing has been logged under the tag or the entry carries no throwable.
     */
    private static String lastReport() {
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Instabug");
        return logs.get(logs.size() - 1).throwable.getMessage();
    }

    @Test
    public void screenOpenedWithExtraUpdatePromptsForANewerPublishedVersion() {
        // 0.6.16 counts as newer than the installed version, as
        // versionCheckComparesThePublishedVersionPartByPart shows.
        store.publish(APP_ID, "0.6.16");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper's clock on by 1.5 s so that the splash screen's delayed work runs.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // Then waits on the backend until the splash screen has started its next screen.
        TestBackend.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent toLogin = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        // The login screen is built from the splash screen's own intent, so it receives whatever
        // extras the splash screen set.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // The check's result is posted to the main looper, so idling it is what shows the prompt.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The prompt's text ends its sentence with the published version.
        assertTrue(((TextView) prompt.findViewById(android.R.id.message)).getText().toString().contains(" 0.6.16."));
        // The positive button opens the app's store link with ACTION_VIEW and closes the prompt.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toStore = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, toStore.getAction());
        assertEquals(ActivityUtils.getExternalAppLink(login), toStore.getDataString());
        assertFalse(prompt.isShowing());

        // 0.6.15 is not newer, so a login screen opened the same way must show no dialog. The
        // dialog record is cleared first so that a null result proves no new dialog appeared.
        store.publish(APP_ID, "0.6.15");
        ShadowDialog.reset();
        Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void networkAndGpsChangesReachTheOpenScreen() {
        // The app's DDP client as a lost network leaves it: made, not connected.
        MeteorSingleton.createInstance(context, context.getString(R.string.server_url));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting the shadow's network only changes what the screen reads later. The
        // CONNECTIVITY_ACTION broadcast is what makes the screen react, and idling the looper
        // delivers it.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // A lost network shows R.string.network_error in a snackbar; a restored one shows
        // R.string.network_back.
        assertEquals(context.getString(R.string.network_error), snackbarText(login));

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.network_back), snackbarText(login));
        // Once the network is back, the DDP client reconnects to the backend.
        TestBackend.idleUntil(() -> MeteorSingleton.getInstance().isConnected());

        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Turning the provider off broadcasts PROVIDERS_CHANGED, as the system does.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Idling delivers the broadcast, and the screen then asks for location to be turned on.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog enableGps = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(enableGps.isShowing());
        assertEquals(context.getString(R.string.enable_loc_service),
                ((TextView) enableGps.findViewById(android.R.id.message)).getText().toString());
        // The positive button sends the user to the system's location settings.
        enableGps.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(login).getNextStartedActivity().getAction());
    }

    /**
     * Returns null when no snackbar text view is present in the window.
     */
    private static String snackbarText(AppCompatActivity activity) {
        TextView text = findSnackbarText(activity.getWindow().getDecorView());
        return text == null ? null : text.getText().toString();
    }

    /**
     * Depth-first search of the view tree that returns the first view with the material snackbar
     * text id, or null if there is none.
     */
    private static TextView findSnackbarText(View view) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findSnackbarText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs one version check. Because the executor is overridden, the background part runs inside
     * execute(), but the listener is called only when the main looper is idled. The result reads
     * as "isUpdated versionDisplay", for example "true 0.6.16", and stays null if the listener is
     * never called.
     */
    private String[] checkVersion() {
        String[] result = new String[1];
        new AppVersionDetailsHolder(context).setTaskCompletedListener(
                (isUpdated, versionDisplay) -> result[0] = isUpdated + " " + versionDisplay).execute();
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void versionCheckComparesThePublishedVersionPartByPart() {
        // The four cases compare each dotted part as a number: 0.6.9 is older even though the text
        // "9" sorts after "15", and the two-part 0.10 is newer because 10 beats 6 in the second
        // part.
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
        // The shared page is stopped so that a page with nothing published can bind the same port.
        store.stop();
        StorePage unpublished = new StorePage(new JsonObject());
        try {
            unpublished.start(StorePage.DEFAULT_PORT);
            // A store page without the app's entry leaves the listener uncalled, and so does
            // having no server at all.
            assertNull(checkVersion()[0]);
            unpublished.stop();
            assertNull(checkVersion()[0]);
        } finally {
            // Restarted in finally, so later tests find the shared page even if an assertion here
            // fails.
            store.start(StorePage.DEFAULT_PORT);
        }
    }
}
