/*
 * Tests the app's ongoing-delivery screens against a test backend that is started once for the
 * class and reset before each test. Each test first brings the seed route to one point through
 * server calls in OngoingSteps. It then starts the app from its splash screen until the wanted
 * screen opens, and taps the arrival or failure controls. It checks the next screen the app starts
 * and the delivery's state as read back from the server. The connection-loss tests drop the
 * connection only after the screen is open, so start-up succeeds and only the tapped call fails.
 */
package co.renlelor.renlelorStar.ui.activity.ongoing_delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Button;
import android.widget.TextView;

import co.renlelor.backend.TestBackend;
import co.renlelor.renlelorStar.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 11: picking up, picking up from the warehouse, delivering. */
@RunWith(RobolectricTestRunner.class)
public class OngoingDeliveryTest {

    /**
     * Application context used for every sign-in, string lookup and location service lookup in
     * these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class; tests rely on reset() rather than a restart to isolate
        // themselves.
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        TestBackend.stop();
    }

    @Before
    public void resetBackend() throws Exception {
        // Resetting before each test means accepts, activations and confirmations from an earlier
        // test don't carry over into the seed route.
        TestBackend.reset();
        // Fine location is granted on the shadow application, so the screens can register the
        // location listeners that the picking-up test counts and feeds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Each ongoing screen labels the same arrival button with where the star arrives; the tests
     * compare this label.
     */
    private static String arrivalText(AbstractOngoingDeliveryActivity screen) {
        return ((Button) screen.findViewById(R.id.arrival_button)).getText().toString();
    }

    /**
     * The arrival tap only opens a confirmation dialog, so nothing is sent to the server until its
     * positive button is pressed.
     */
    private static void arrive(AbstractOngoingDeliveryActivity screen) {
        screen.findViewById(R.id.arrival_button).performClick();
        OngoingSteps.confirmDialog();
    }

    /** Signed in, the route accepted and the pickup request's warehouse p7 activated and confirmed. */
    private void confirmedAtTheWarehouse() throws Exception {
        // p7 is confirmed as a drop-off point with d5, d6 and pickup request pr1 in the fifth
        // argument; OngoingSteps.confirmed always passes null there, which is why this setup has
        // its own helper.
        TestBackend.signIn(context, TestBackend.STAR_EMAIL, TestBackend.STAR_PASSWORD);
        OngoingSteps.ok(a -> co.renlelor.util.StarUtils.acceptRoute("route1", a));
        OngoingSteps.ok(a -> co.renlelor.util.StarUtils.activatePoint("p7", "route1", a));
        OngoingSteps.ok(a -> co.renlelor.util.StarUtils.confirmDropOffPoint("route1", "p7", new String[]{"d5", "d6"}, null, new String[]{"pr1"}, a));
    }

    /** The delivering screen of d1 at p4, from the app's start, on its failure tab. */
    private DeliveringActivity failureTab() throws Exception {
        // d1 is confirmed at p4 as a drop-off point, so startApp stops at DeliveringActivity.
        OngoingSteps.confirmed(context, "p4", true, "d1");
        DeliveringActivity screen = OngoingSteps.startApp(DeliveringActivity.class);
        // Index 2 is the third tab; the wait below lets the caller click exception_button right
        // away.
        screen.binding.tabLayout.getTabAt(2).select();
        TestBackend.idleUntil(() -> screen.findViewById(R.id.exception_button) != null);
        return screen;
    }

    @Test
    public void pickingUpDrawsTheRouteFromTheFixAndArrivingOpensArrivedAtBusiness() throws Exception {
        OngoingSteps.confirmed(context, "p1", false, "d1", "d2");
        PickingUpActivity screen = OngoingSteps.startApp(PickingUpActivity.class);
        // The first tab's label carries the number of confirmed deliveries, 2 here for d1 and d2,
        // followed by a trailing space.
        assertEquals(3, screen.binding.tabLayout.getTabCount());
        assertEquals("Deliveries (2) ", screen.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Arrived at the business", arrivalText(screen));
        assertEquals("151 L.E", ((TextView) screen.findViewById(R.id.cod_value)).getText().toString());

        // The fix is stamped with the current time; the route toast is awaited because it appears
        // only after the app's route answer arrives.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.05);
        fix.setLongitude(31.24);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("Route : distance - \\d+: duration - \\d+"));
        // The screen's fixes stop while it is paused and come again when it resumes.
        org.robolectric.shadows.ShadowLocationManager locations = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        // Pausing the last opened screen through its controller must remove exactly one location
        // listener, and resuming must add exactly one back.
        int tracking = locations.getLocationUpdateListeners().size();
        OngoingSteps.controller.pause();
        assertEquals(tracking - 1, locations.getLocationUpdateListeners().size());
        OngoingSteps.controller.resume();
        assertEquals(tracking, locations.getLocationUpdateListeners().size());

        TestBackend.idleUntil(() -> screen.findViewById(R.id.txtview_supporter_name) != null);
        assertEquals("Karim Adel", ((TextView) screen.findViewById(R.id.txtview_supporter_name)).getText().toString());
        // measure(0, 0) uses unspecified specs, and the layout at 480x800 binds the rows so that
        // row 0 exists to be clicked.
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.deliveriesRecycler);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        // Clicking a delivery row starts a details screen whose intent carries that row's delivery
        // id, d1 for row 0.
        android.content.Intent details = OngoingSteps.next();
        assertEquals("d1", details.getStringExtra("deliveryId"));

        arrive(screen);
        // Arriving at a pickup point opens ArrivedAtBusinessActivity, and the server records the
        // change on d1 as well.
        assertEquals("ArrivedAtBusinessActivity", OngoingSteps.nextScreen());
        assertEquals("Arrived at business", OngoingSteps.state("d1"));
    }

    @Test
    public void deliveringAtACustomerOpensArrivedAtCustomer() throws Exception {
        OngoingSteps.confirmed(context, "p4", true, "d1");
        DeliveringActivity screen = OngoingSteps.startApp(DeliveringActivity.class);
        assertEquals("Arrived at the customer", arrivalText(screen));
        arrive(screen);
        assertEquals("ArrivedAtCustomerActivity", OngoingSteps.nextScreen());
        assertEquals("Arrived at customer", OngoingSteps.state("d1"));
    }

    @Test
    public void pickingUpFromTheWarehouseFinishesThePoint() throws Exception {
        // d3 is confirmed at p2 as a pickup point; here arrival returns to MainActivity instead of
        // a further arrival screen.
        OngoingSteps.confirmed(context, "p2", false, "d3");
        PickingUpFromWarehouseActivity screen = OngoingSteps.startApp(PickingUpFromWarehouseActivity.class);
        assertEquals("Arrived at the warehouse", arrivalText(screen));
        arrive(screen);
        assertEquals("MainActivity", OngoingSteps.nextScreen());
        // The route is read back through NavigationViewModel; its current point must have moved on
        // from p2.
        assertNotEquals("p2", OngoingSteps.appInfo(context).getRouteIfAny().getCurrentPoint().getId());
    }

    @Test
    public void aFailureReportWithAReasonExceptsTheDeliveryOnTheServer() throws Exception {
        DeliveringActivity screen = failureTab();
        screen.findViewById(R.id.exception_button).performClick();
        // Picking the first reason sends the failure report; the server marks d1 Exception and the
        // app returns to MainActivity.
        OngoingSteps.chooseFirstReason();
        assertEquals("MainActivity", OngoingSteps.nextScreen());
        assertEquals("Exception", OngoingSteps.state("d1"));
    }

    @Test
    public void deliveringAPickupRequestOpensArrivedAtWarehouse() throws Exception {
        confirmedAtTheWarehouse();
        DeliveringActivity screen = OngoingSteps.startApp(DeliveringActivity.class);
        assertEquals("Arrived at the warehouse", arrivalText(screen));
        arrive(screen);
        assertEquals("ArrivedAtWarehouseActivity", OngoingSteps.nextScreen());
    }

    /** Each arrival with the connection lost: the error screen, the progress dialog closed. */
    @Test
    public void arrivingWithTheConnectionLostOpensTheErrorScreen() throws Exception {
        // Each row holds the point id, the drop-off flag, the delivery ids (null selects the
        // warehouse pickup-request setup) and the screen startApp must reach. For example, the row
        // p4, true, d1 ends at DeliveringActivity.
        Object[][] steps = {
                {"p1", false, new String[]{"d1", "d2"}, PickingUpActivity.class},
                {"p3", false, new String[]{"d4"}, PickingUpActivity.class},
                {"p2", false, new String[]{"d3"}, PickingUpFromWarehouseActivity.class},
                {"p4", true, new String[]{"d1"}, DeliveringActivity.class},
                {"p7", true, null, DeliveringActivity.class}};
        for (Object[] step : steps) {
            // The loop runs inside one test and @Before resets only once, so each row resets the
            // backend itself.
            TestBackend.reset();
            if (step[2] != null) {
                OngoingSteps.confirmed(context, (String) step[0], (Boolean) step[1], (String[]) step[2]);
            } else {
                confirmedAtTheWarehouse();
            }
            AbstractOngoingDeliveryActivity screen = OngoingSteps.startApp(
                    ((Class<?>) step[3]).asSubclass(AbstractOngoingDeliveryActivity.class));
            TestBackend.dropConnection();
            arrive(screen);
            // The point id is the failure message, so a failing row names itself.
            assertEquals(step[0] + "", "ErrorActivity", OngoingSteps.nextScreen());
            // The latest dialog is the progress dialog shown during the failed call; it must be
            // closed, not left spinning.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void aFailureReportWithTheConnectionLostSaysSoAndClosesTheProgressDialog() throws Exception {
        DeliveringActivity screen = failureTab();
        TestBackend.dropConnection();
        // Clearing toasts makes sure the toast checked below comes from the failed report and not
        // from an earlier step.
        ShadowToast.reset();
        screen.findViewById(R.id.exception_button).performClick();
        OngoingSteps.chooseFirstReason();
        assertEquals(context.getString(R.string.cannot_connect_server), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Unlike a failed arrival, a failed report leaves the star on the delivering screen.
        assertFalse(screen.isFinishing());
    }
}
