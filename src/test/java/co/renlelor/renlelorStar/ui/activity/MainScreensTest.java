/*
 * End-to-end Robolectric tests of the app's first screens against TestBackend: the splash,
 * sign-in, the main screen, the online switch, location tracking, logout and the drawer. Before
 * each test the server data is reset and location permissions are granted. Most tests then reach a
 * screen by running the app itself, from splash through sign-in to main, using signInScreen and
 * mainScreen. Each next screen is opened from the intent the previous one started, which
 * nextStarted takes off the application's queue. Tests wait with idleUntil because the client's
 * replies arrive on the main looper, and they read server state directly through star().
 */
package co.renlelor.renlelorStar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import co.renlelor.backend.TestBackend;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.activity.confirmation_activities.NewPickupPointActivity;
import co.renlelor.renlelorStar.ui.activity.confirmation_activities.NewPickupPointActivity;
import co.renlelor.renlelorStar.ui.activity.deposit.PaymentTypeActivity;
import co.renlelor.renlelorStar.ui.activity.profile.StarStatisticsActivity;
import co.renlelor.renlelorStar.ui.activity.profile.StarWalletActivity;
import co.renlelor.renlelorStar.ui.activity.routes.NewRouteRequestActivity;
import co.renlelor.renlelorStar.ui.activity.routes.RouteActivity;
import co.renlelor.renlelorStar.ui.dialog.NotVerifiedDialog;
import co.renlelor.renlelorStar.ui.viewmodels.LoginViewModel;
import co.renlelor.util.StarUtils;
import im.delight.android.ddp.MeteorSingleton;
import im.delight.android.ddp.ResultListener;

/** Jobs 1 to 7: splash, sign-in, main screen, availability, route step, logout and drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        // One server serves the whole class; the reset before each test gives fresh data.
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        TestBackend.stop();
    }

    @Before
    public void resetBackend() throws Exception {
        TestBackend.reset();
        // Granted by default so screens that ask for location get it without a prompt; the refusal
        // test denies them itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    private static void idleUntil(BooleanSupplier condition) {
        // A 20-second real-time limit, so a condition that is never met fails with timed out
        // instead of hanging.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Moves the looper's clock 20 ms each pass so delayed posts come due, then sleeps
            // briefly so replies from other threads can be posted.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private Intent nextStarted() {
        // peek waits without removing the intent, then get removes it, so each call returns each
        // newly started screen once.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private static String screenOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Runs the app from its start (the splash) until it opens the next screen. */
    private Intent fromSplash(Intent launch) {
        // The splash picks the next screen from the saved session and the server, so the new
        // screen is waited for rather than read at once.
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        return nextStarted();
    }

    private static JsonObject star(String email) {
        return TestBackend.user(email);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass fixes the target, so an intent started for a screen opens as that screen. The
        // extra idle lets work posted during setup run.
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static TextInputLayout fieldOf(Activity activity, int id) {
        ViewParent parent = activity.findViewById(id).getParent();
        while (!(parent instanceof TextInputLayout)) parent = parent.getParent();
        return (TextInputLayout) parent;
    }

    private static AlertDialog latestAlert() {
        // Cast to the androidx AlertDialog, the type the DialogUtils builders make.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Signs in on the sign-in screen that a new install reaches from the splash. */
    private LoginActivity signInScreen(String email, String password) {
        Intent next = fromSplash(new Intent());
        assertEquals(LoginActivity.class.getName(), screenOf(next));
        // The splash sets extra_update on the intent it starts, whether it leads to sign-in or to
        // main.
        assertTrue(next.getBooleanExtra("extra_update", false));
        // Opened from the splash's own intent, so its extras reach the sign-in screen.
        LoginActivity login = open(LoginActivity.class, next);
        ((TextView) login.findViewById(R.id.email)).setText(email);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.email_sign_in_button).performClick();
        return login;
    }

    /** The seed star, signed in through the app, on the main screen with the app info loaded. */
    private MainActivity mainScreen(String email, String password) {
        LoginActivity login = signInScreen(email, password);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), screenOf(next));
        // A successful sign-in finishes the login screen once the main screen is started.
        assertTrue(login.isFinishing());
        MainActivity main = open(MainActivity.class, next);
        // Waits until no progress dialog is showing, which marks the app info as loaded; any other
        // kind of latest dialog also ends the wait.
        idleUntil(() -> !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                || !ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    private static String headerText(Activity main, int index) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The header's children are read by position; these tests use 1 for the name and 2 for the
        // email.
        return ((TextView) ((android.view.ViewGroup) nav.getHeaderView(0)).getChildAt(index)).getText().toString();
    }

    // ---------------------------------------------------------------- job 1: start

    @Test
    public void aRestartResumesTheSessionAndANotificationLaunchOpensTheNewPoint() throws Exception {
        // Prepares a signed-in star who has accepted route1 and is online, through direct calls
        // rather than screens.
        TestBackend.signIn(app, TestBackend.STAR_EMAIL, TestBackend.STAR_PASSWORD);
        TestBackend.call(l -> StarUtils.acceptRoute("route1", l));
        TestBackend.call(l -> StarUtils.updateAvailabilityState(true, l));
        // Forgetting the client makes the next splash behave as after a restart, with only the
        // saved session to go on.
        TestBackend.forgetClient();
        // With a saved session, the splash goes straight to the main screen.
        Intent next = fromSplash(new Intent());
        assertEquals(MainActivity.class.getName(), screenOf(next));
        assertTrue(next.getBooleanExtra("extra_update", false));
        // A later loss and return of the connection leaves the screens alone.
        TestBackend.dropConnection();
        // Reconnecting signs back in by itself, and the wait holds until it has; afterwards no
        // screen may have been started.
        MeteorSingleton.getInstance().connect();
        idleUntil(() -> MeteorSingleton.getInstance().isLoggedIn());
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).peekNextStartedActivity());

        TestBackend.forgetClient();
        // Launched with collapse_key set to the package name, as from a notification, the main
        // screen goes on to the new pickup point screen.
        next = fromSplash(new Intent().putExtra("collapse_key", app.getPackageName()));
        assertEquals(MainActivity.class.getName(), screenOf(next));
        open(MainActivity.class, next);
        next = nextStarted();
        assertEquals(NewPickupPointActivity.class.getName(), screenOf(next));
        RecyclerView list = open(NewPickupPointActivity.class, next).findViewById(R.id.recycler_view);
        // The list is measured and laid out by hand so its view holders exist; without a layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        for (int row = 0; row < 2; row++) {
            // Rows 0 and 1 show RL1001 and RL1002, in that order.
            assertEquals("RL100" + (row + 1), ((TextView) list.findViewHolderForAdapterPosition(row).itemView
                    .findViewById(R.id.tracking_number_value)).getText().toString());
        }
    }

    @Test
    public void withoutTheServerTheSplashSaysItCannotConnect() {
        // The app's client made beforehand, pointed where no server listens.
        MeteorSingleton.createInstance(app, "ws://127.0.0.1:9/websocket");
        Robolectric.buildActivity(SplashActivity.class).setup();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // startsWith, because the toast may add the error's details after the message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.cannot_connect_server)));
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    // ---------------------------------------------------------------- job 2: sign in

    @Test
    public void signInShowsFieldErrorsAndTheServersRefusal() {
        // With both fields empty, each gets the required error.
        LoginActivity login = signInScreen("", "");
        idleUntil(() -> fieldOf(login, R.id.email).getError() != null);
        String required = app.getString(R.string.error_field_required);
        assertEquals(required, fieldOf(login, R.id.email).getError().toString());
        assertEquals(required, fieldOf(login, R.id.password).getError().toString());

        ((TextView) login.findViewById(R.id.email)).setText(TestBackend.STAR_EMAIL);
        ((TextView) login.findViewById(R.id.password)).setText("wrong-password");
        login.findViewById(R.id.email_sign_in_button).performClick();
        // Waits for a password error other than the required one, which is still showing from the
        // first attempt.
        idleUntil(() -> fieldOf(login, R.id.password).getError() != null
                && !required.equals(fieldOf(login, R.id.password).getError().toString()));
        // The server's refusal text goes on the password field, and the email error is cleared.
        assertEquals("Incorrect password", fieldOf(login, R.id.password).getError().toString());
        assertNull(fieldOf(login, R.id.email).getError());
        assertFalse(StarUtils.isLoggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void signInFieldsAreCheckedForPresenceThenForm() {
        // The view model is built on its own, outside any screen.
        LoginViewModel viewModel = new LoginViewModel(app, null);
        viewModel.setEmail("star@renlelor");
        viewModel.setPassword("x");
        // Both fields fail the form checks here: an email with no dot after the at sign, and a
        // one-character password. The next pair passes with a two-character password.
        assertFalse(viewModel.isValidLogin());
        assertEquals(app.getString(R.string.error_invalid_email), viewModel.getEmailError());
        assertEquals(app.getString(R.string.error_invalid_password), viewModel.getPasswordError());
        viewModel.setEmail(TestBackend.STAR_EMAIL);
        viewModel.setPassword("xy");
        assertTrue(viewModel.isValidLogin());
        assertNull(viewModel.getEmailError());
        assertNull(viewModel.getPasswordError());
    }

    // ---------------------------------------------------------------- jobs 2 and 3: main screen

    @Test
    public void theSeedStarSignsInAndTheMainScreenShowsHerInTheDrawer() {
        MainActivity main = mainScreen(TestBackend.STAR_EMAIL, TestBackend.STAR_PASSWORD);
        // Signing in through the app stores a registration token on the server's user.
        assertTrue(star(TestBackend.STAR_EMAIL).has("registrationToken"));
        // The drawer header fills only once the user arrives from the server, hence the wait.
        idleUntil(() -> "Sara Ali".equals(headerText(main, 1)));
        assertEquals(TestBackend.STAR_EMAIL, headerText(main, 2));
        SwitchCompat online = main.findViewById(R.id.switch_state);
        // The test's star starts offline, so the switch is off and reads offline.
        assertFalse(online.isChecked());
        assertEquals(app.getString(R.string.offline), online.getText().toString());
    }

    @Test
    public void theUnverifiedStarGetsTheNotVerifiedDialogWhoseButtonLogsOut() {
        MainActivity main = mainScreen(TestBackend.UNVERIFIED_EMAIL, TestBackend.UNVERIFIED_PASSWORD);
        // An unverified user gets NotVerifiedDialog after the main screen opens; its OK button
        // signs out and returns to the splash.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof NotVerifiedDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(SplashActivity.class.getName(), screenOf(nextStarted()));
        assertTrue(main.isFinishing());
        idleUntil(() -> !StarUtils.isLoggedIn());
    }

    // ---------------------------------------------------------------- job 4: online / offline

    @Test
    public void goingOnlineAsksFirstThenTheServerHoldsOnlineAndFixesReachIt() {
        MainActivity main = mainScreen(TestBackend.STAR_EMAIL, TestBackend.STAR_PASSWORD);
        SwitchCompat online = main.findViewById(R.id.switch_state);
        // Turning on asks first; refusing leaves the switch off and the server state offline.
        online.performClick();
        AlertDialog ask = latestAlert();
        assertEquals(app.getString(R.string.will_you_work), ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> !online.isChecked());
        assertEquals("OFFLINE", star(TestBackend.STAR_EMAIL).get("availabilityState").getAsString());

        online.performClick();
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server state changes first and the switch text follows when the reply arrives, hence
        // two separate waits.
        idleUntil(() -> "ONLINE".equals(star(TestBackend.STAR_EMAIL).get("availabilityState").getAsString()));
        idleUntil(() -> app.getString(R.string.online).equals(online.getText().toString()));
        assertTrue(online.isChecked());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.05);
        fix.setLongitude(31.23);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // A simulated GPS fix reaches the server's user as a [latitude, longitude] array once
        // tracking is on.
        shadowOf(locations).simulateLocation(fix);
        idleUntil(() -> star(TestBackend.STAR_EMAIL).has("location"));
        assertEquals("[30.05,31.23]", star(TestBackend.STAR_EMAIL).get("location").toString());

        // Going offline asks nothing and stops the tracking.
        online.performClick();
        // Turning off asks nothing; once the star is offline, every location listener has been
        // removed.
        idleUntil(() -> "OFFLINE".equals(star(TestBackend.STAR_EMAIL).get("availabilityState").getAsString()));
        idleUntil(() -> app.getString(R.string.offline).equals(online.getText().toString()));
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void aRefusedLocationIsAskedForAgainUntilTheStarSaysNeverAsk() {
        MainActivity main = mainScreen(TestBackend.STAR_EMAIL, TestBackend.STAR_PASSWORD);
        // Permissions are denied after the main screen is up, then the result callback is called
        // by hand with request code 2.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        String[] fine = {Manifest.permission.ACCESS_FINE_LOCATION};
        int[] refused = {android.content.pm.PackageManager.PERMISSION_DENIED};
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(fine[0], true);
        // While a rationale would still be shown, a refusal leads to a new request.
        main.onRequestPermissionsResult(2, fine, refused);
        assertTrue(shadowOf(main).getLastRequestedPermission() != null);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(fine[0], false);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // With the rationale off, as after never ask again, a refusal asks nothing, so the last
        // request is still the same object.
        main.onRequestPermissionsResult(2, fine, refused);
        assertTrue(asked == shadowOf(main).getLastRequestedPermission());
    }

    // ---------------------------------------------------------------- job 5: the route's step

    @Test
    public void anOnlineStarIsSentToTheScreenOfHerRoutesStep() throws Exception {
        TestBackend.signIn(app, TestBackend.STAR_EMAIL, TestBackend.STAR_PASSWORD);
        // Set online directly with no listener, so the main screen finds an online star as soon as
        // it is created.
        StarUtils.updateAvailabilityState(true, null);
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Online with no route, the star is sent to the new route request, and the main screen
        // finishes.
        assertEquals(NewRouteRequestActivity.class.getName(), screenOf(nextStarted()));
        assertTrue(main.get().isFinishing());
        // Gone, the main screen takes no more fixes.
        main.destroy();
        assertTrue(shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());

        String[] accepted = new String[1];
        // route1 is accepted directly; the test only waits for a reply, success or error, before
        // opening main again.
        StarUtils.acceptRoute("route1", new ResultListener() {
            @Override
            public void onSuccess(String result) {
                accepted[0] = "yes";
            }

            @Override
            public void onError(String error, String reason, String details) {
                accepted[0] = reason;
            }
        });
        idleUntil(() -> accepted[0] != null);
        open(MainActivity.class, new Intent());
        // With a route accepted, the main screen moves on to the new pickup point screen.
        assertEquals(NewPickupPointActivity.class.getName(), screenOf(nextStarted()));
    }

    // ---------------------------------------------------------------- job 6: logout

    @Test
    public void logoutAsksFirstGoesOfflineAndLeadsThroughTheSplashToSignIn() {
        MainActivity main = mainScreen(TestBackend.STAR_EMAIL, TestBackend.STAR_PASSWORD);
        // The drawer's logout item asks for confirmation first.
        shadowOf(main).clickMenuItem(R.id.logout);
        AlertDialog ask = latestAlert();
        assertEquals(app.getString(R.string.logout), ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Confirming sets the star offline on the server, signs out and starts the splash.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent splash = nextStarted();
        assertEquals(SplashActivity.class.getName(), screenOf(splash));
        assertTrue(main.isFinishing());
        idleUntil(() -> !StarUtils.isLoggedIn());
        assertEquals("OFFLINE", star(TestBackend.STAR_EMAIL).get("availabilityState").getAsString());
        // Run again from the splash with no session, the app leads to sign-in.
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        assertEquals(LoginActivity.class.getName(), screenOf(nextStarted()));
    }

    // ---------------------------------------------------------------- job 7: drawer

    @Test
    public void theDrawerOpensRouteDepositStatisticsWalletAndBag() {
        MainActivity main = mainScreen(TestBackend.STAR_EMAIL, TestBackend.STAR_PASSWORD);
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Items and screens are paired by index; each click must start exactly its listed screen,
        // which is taken off the queue before the next click.
        int[] items = {R.id.route, R.id.deposit, R.id.stats, R.id.wallet, R.id.bag_contents};
        Class<?>[] screens = {RouteActivity.class, PaymentTypeActivity.class, StarStatisticsActivity.class,
                StarWalletActivity.class, StarBagContentsActivity.class};
        for (int i = 0; i < items.length; i++) {
            // performIdentifierAction runs the item's selection handler as a tap would, with no
            // flags.
            nav.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), screenOf(nextStarted()));
        }
    }
}
