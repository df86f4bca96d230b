/*
 * Robolectric tests that drive the point-confirmation screens against a local test backend and
 * then read the server's copy of each delivery to check the result. Each test signs the star in,
 * steps route1 on the server with TestBackend calls, sets up MainActivity and follows the activity
 * it starts to the step's screen. Clicks go to real views and to dialogs fetched with
 * ShadowDialog.getLatestDialog, and the main looper is idled so posted work runs before the
 * checks. The backend starts once for the class and is reset before every test, so each test
 * begins from the same seed. Connection-loss tests answer one last getStarAppInfo call, drop the
 * connection and expect the error screen.
 */
package co.renlelor.renlelorStar.ui.activity.confirmation_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.renlelor.backend.TestBackend;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.databinding.ActivityQrreaderBinding;
import co.renlelor.renlelorStar.ui.activity.QrReaderActivity;
import co.renlelor.renlelorStar.ui.adapters.QRReaderAdapter;
import co.renlelor.renlelorStar.ui.dialog.ArrivedBusinessDialog;
import co.renlelor.renlelorStar.ui.dialog.OtherExceptionReasonDialog;
import co.renlelor.renlelorStar.ui.activity.MainActivity;
import co.renlelor.renlelorStar.ui.activity.StarBagContentsActivity;
import co.renlelor.renlelorStar.ui.activity.delivery_details.DeliveryDetailsActivity;
import co.renlelor.renlelorStar.ui.activity.errors.ErrorActivity;
import co.renlelor.renlelorStar.ui.activity.routes.RouteScreensTest;
import co.renlelor.renlelorStar.ui.activity.ongoing_delivery.DeliveringActivity;
import co.renlelor.renlelorStar.ui.activity.ongoing_delivery.PickingUpActivity;
import co.renlelor.util.StarUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Jobs 10, 12, 13 and 15: confirming a point's deliveries, the business, warehouse and QR reader. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmScreensTest {

    /**
     * The Robolectric application; shadowOf(app) grants permissions and records the activities the
     * screens start, which nextStarted reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Started once for the whole class; stopping it is left to stopBackend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        TestBackend.stop();
    }

    @Before
    public void resetBackend() throws Exception {
        // Clears state written by the previous test, such as accepted routes or excepted
        // deliveries, so every test sees the seed.
        TestBackend.reset();
        // The scanner's beep plays on Robolectric's media player, which needs to know the sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** The star signed in, the route accepted, online; the main screen opens the step's screen. */
    private Intent stepFromMainScreen(TestBackend.Call... steps) throws Exception {
        // Each step is a server call that is answered before the next one runs; signing in comes
        // first because every later call acts as this star.
        TestBackend.signIn(app, TestBackend.STAR_EMAIL, TestBackend.STAR_PASSWORD);
        // route1 is accepted before the extra steps, because those steps activate or confirm
        // points of route1.
        TestBackend.call(l -> StarUtils.acceptRoute("route1", l));
        for (TestBackend.Call step : steps) TestBackend.call(step);
        // Availability is set last, after the route has reached the wanted step.
        TestBackend.call(l -> StarUtils.updateAvailabilityState(true, l));
        // Granted before MainActivity is set up; the camera is included for the QR reader that the
        // business tests open.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first activity MainActivity starts is the screen for the route's current step.
        return nextStarted();
    }

    private Intent nextStarted() {
        // peek does not consume the start, so it can be polled; getNextStartedActivity then
        // removes it, and a later call returns the start after it.
        TestBackend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void finishingWithTheOtherReasonRefusesAnEmptyOneAndSendsTheTypedOne() throws Exception {
        ArrivedAtBusinessActivity screen = openStep(ArrivedAtBusinessActivity.class, AT_THE_BUSINESS);
        // confirm answers the first dialog; with no delivery marked received, a second dialog
        // follows, and its positive button leads to the reason list.
        confirm(screen);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the reason list show; position 4 of that list is the one that opens
        // OtherExceptionReasonDialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 4, 4);
        Dialog other = ShadowDialog.getLatestDialog();
        assertTrue(other instanceof OtherExceptionReasonDialog);

        // Saving with the text still empty is refused: the dialog stays open and the hint string
        // is shown as a toast.
        other.findViewById(R.id.btn_save).performClick();
        assertTrue(other.isShowing());
        assertEquals(screen.getString(R.string.exception_reason_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) other.findViewById(R.id.edittext_collectedamount)).setText("Gate closed");
        other.findViewById(R.id.btn_save).performClick();
        // Once the typed reason is saved, the screen returns to MainActivity and the server stores
        // the text as d1's exceptionReason.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Gate closed", delivery("d1").get("exceptionReason").getAsString());
    }

    /** The delivery as the server holds it now. */
    private static JsonObject delivery(String id) throws Exception {
        // getDeliveryDetails answers a JSON string, which is parsed into an object.
        return JsonParser.parseString(TestBackend.call(l -> StarUtils.getDeliveryDetails(id, l))).getAsJsonObject();
    }

    /** Taps the row's cancel button on the tab's list; on the to-confirm tab, picks reason [reason]. */
    private static void cancelRow(AbstractConfirmDeliveriesView screen, int tab, int row, int reason) {
        // The cancel button must be visible; after a scan it is hidden, as the business test
        // checks.
        ImageButton cancel = rowView(screen, tab, row, R.id.cancel_button);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        // On the to-confirm tab, cancel opens a list of reasons and position [reason] is clicked;
        // passing -1 means no dialog is expected, as on the exceptions tab, where cancel moves the
        // delivery back.
        if (reason >= 0) {
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getListView().performItemClick(null, reason, reason);
        }
        // Lets the screen move the delivery between its lists before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view [id] of the tab's row [row]. */
    private static <V extends View> V rowView(AbstractConfirmDeliveriesView screen, int tab, int row, int id) {
        // Tab index is the ViewPager child index: 0 is the to-confirm list, 1 the exceptions list.
        RecyclerView list = screen.binding.viewPager.getChildAt(tab).findViewById(R.id.recycler_view);
        // Without a measure and layout the RecyclerView has no bound view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private static List<String> ids(List<Delivery> deliveries) {
        List<String> ids = new ArrayList<>();
        // Order is kept, so the assertions also check the order of the lists.
        for (Delivery delivery : deliveries) ids.add(delivery.getId());
        return ids;
    }

    private static void confirm(AbstractConfirmDeliveriesView screen) {
        // The done button opens an AlertDialog; its positive button confirms, and idling runs the
        // work the click posts.
        screen.binding.doneButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newPickupPointCancelsWithAReasonUndoesAndConfirms() throws Exception {
        Intent intent = stepFromMainScreen();
        assertEquals(NewPickupPointActivity.class.getName(), intent.getComponent().getClassName());
        NewPickupPointActivity screen = Robolectric.buildActivity(NewPickupPointActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, screen.binding.layoutCod.getRoot().findViewById(R.id.cod_value).getVisibility());
        assertEquals("151 L.E", screen.binding.layoutCod.codValue.getText().toString());

        // Row 1 of the to-confirm tab is d2; reason position 2 is the one the server later records
        // as "Wrong address".
        cancelRow(screen, 0, 1, 2);
        assertEquals(Arrays.asList("d1"), ids(screen.confirmedDeliveries));
        assertEquals(Arrays.asList("d2"), ids(screen.exceptionDeliveries));
        // Cancelling on the exceptions tab takes no reason and puts d2 back after d1.
        cancelRow(screen, 1, 0, -1);
        assertEquals(Arrays.asList("d1", "d2"), ids(screen.confirmedDeliveries));
        // d2 is excepted again, so the confirm sends d1 as confirmed and d2 as cancelled.
        cancelRow(screen, 0, 1, 2);

        confirm(screen);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Picking up", delivery("d1").get("state").getAsString());
        assertEquals("Cancelled", delivery("d2").get("state").getAsString());
        assertEquals("Wrong address", delivery("d2").get("exceptionReason").getAsString());
        // Built with the intent it was started with, MainActivity now opens PickingUpActivity,
        // since the point is confirmed.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertEquals(PickingUpActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void newDropOffPointConfirmsItsDeliveryAndTheMainScreenOpensDelivering() throws Exception {
        NewDropOffPointActivity screen = openStep(NewDropOffPointActivity.class,
                l -> StarUtils.activatePoint("p4", "route1", l));
        // Activating drop-off point p4 lists its delivery d1 as confirmed already, so no row needs
        // to be touched.
        assertEquals(Arrays.asList("d1"), ids(screen.confirmedDeliveries));

        confirm(screen);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Delivering", delivery("d1").get("state").getAsString());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // With d1 delivering, the main screen's next step is DeliveringActivity.
        assertEquals(DeliveringActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The seed's business pick-up p1, confirmed with both its deliveries and arrived at. */
    private static final TestBackend.Call[] AT_THE_BUSINESS = {
            l -> StarUtils.confirmPickupPoint("route1", "p1", new String[]{"d1", "d2"}, null, null, l),
            l -> StarUtils.arrivedAtBusiness(new String[]{"d1", "d2"}, l)
    };

    /** The pickup request's business p6, activated, confirmed and arrived at. */
    private static final TestBackend.Call[] AT_THE_PICKUP_REQUESTS_BUSINESS = {
            l -> StarUtils.activatePoint("p6", "route1", l),
            l -> StarUtils.confirmPickupPoint("route1", "p6", null, null, new String[]{"pr1"}, l),
            l -> StarUtils.pickupRequestArrivedAtBusiness(new String[]{"pr1"}, l)
    };

    /** The pickup request's warehouse p7, activated, confirmed and arrived at. */
    private static final TestBackend.Call[] AT_THE_WAREHOUSE = {
            l -> StarUtils.activatePoint("p7", "route1", l),
            l -> StarUtils.confirmDropOffPoint("route1", "p7", null, null, new String[]{"pr1"}, l),
            l -> StarUtils.pickupRequestArrivedAtWarehouse(new String[]{"pr1"}, l)
    };

    /** Steps the route on the server, then lets the main screen open the step's screen. */
    private <T extends Activity> T openStep(Class<T> expected, TestBackend.Call... steps) throws Exception {
        // The started class is checked before it is built, so a wrong step fails here, not in a
        // cast.
        Intent intent = stepFromMainScreen(steps);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void atTheBusinessScannedAndTypedNumbersAreReceivedAndTheRestCancelledWithAReason() throws Exception {
        ArrivedAtBusinessActivity screen = openStep(ArrivedAtBusinessActivity.class, AT_THE_BUSINESS);
        // At the business nothing counts as received until it is scanned, so both deliveries start
        // in the exceptions list.
        assertEquals(Arrays.asList("d1", "d2"), ids(screen.exceptionDeliveries));
        assertEquals(View.VISIBLE, screen.binding.btnScan.getVisibility());

        screen.binding.btnScan.performClick();
        // The scan button starts QrReaderActivity for a result; the reader is built from that same
        // intent.
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        QrReaderActivity reader = Robolectric.buildActivity(QrReaderActivity.class, scan.intent).setup().get();
        // The reader's binding is recovered from the first child of its content view.
        ActivityQrreaderBinding qr = DataBindingUtil.findBinding(
                ((ViewGroup) reader.findViewById(android.R.id.content)).getChildAt(0));
        // The add button opens a dialog for a typed number; RL1001 is typed and saved.
        qr.imgbtnAddtrackingnum.performClick();
        Dialog typed = ShadowDialog.getLatestDialog();
        ((EditText) typed.findViewById(R.id.edittext_input)).setText("RL1001");
        typed.findViewById(R.id.btn_save).performClick();
        // RL9999 is scanned twice, but the reader's list holds it once, after RL1001, in the order
        // the numbers came in.
        reader.barcodeResult(new BarcodeResult(new Result("RL9999", null, null, BarcodeFormat.QR_CODE), null));
        reader.barcodeResult(new BarcodeResult(new Result("RL9999", null, null, BarcodeFormat.QR_CODE), null));
        assertEquals(Arrays.asList("RL1001", "RL9999"), ((QRReaderAdapter) qr.recyclerTrackingnums.getAdapter()).getItems());
        qr.btnConfirm.performClick();
        assertTrue(reader.isFinishing());
        // Robolectric does not route results on its own, so the reader's result intent is handed
        // to the screen by hand.
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(reader).getResultIntent());

        // RL1001 matches d1, which becomes confirmed; RL9999 matches no delivery on the screen and
        // is kept in newAddedTrackingNumbers.
        assertEquals(Arrays.asList("d1"), ids(screen.confirmedDeliveries));
        assertEquals(Arrays.asList("d2"), ids(screen.exceptionDeliveries));
        assertEquals(Arrays.asList("RL9999"), screen.newAddedTrackingNumbers);
        // After a scan, rows on both tabs hide their cancel buttons.
        assertEquals(View.GONE, rowView(screen, 0, 0, R.id.cancel_button).getVisibility());
        assertEquals(View.GONE, rowView(screen, 1, 0, R.id.cancel_button).getVisibility());
        // d2 is still unreceived, so the second dialog and reason position 3 follow; the server
        // records that reason as "Shipment damaged".
        confirm(screen);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Picked up", delivery("d1").get("state").getAsString());
        assertEquals("Shipment damaged", delivery("d2").get("exceptionReason").getAsString());

        // The bag lists every item with its address and receiver; the received one opens its details.
        MainActivity mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Consumes the step screen that MainActivity opens, so the next start read is the bag's.
        nextStarted();
        RouteScreensTest.drawer(mainScreen, R.id.bag_contents);
        RecyclerView bag = Robolectric.buildActivity(StarBagContentsActivity.class, nextStarted()).setup().get()
                .findViewById(R.id.rv_star_bag_contents);
        // The bag loads from the server, so the test waits for its four rows.
        TestBackend.idleUntil(() -> bag.getAdapter().getItemCount() == 4);
        View received = null;
        // Every row must have a receiver name without "null" and a non-empty first address line;
        // the row for RL9999 is kept.
        for (int position = 0; position < 4; position++) {
            View row = RouteScreensTest.row(bag, position);
            assertFalse(RouteScreensTest.text(row, R.id.tv_receiver_name).contains("null"));
            assertFalse(RouteScreensTest.text(row, R.id.tv_delivery_address_first).isEmpty());
            if ("RL9999".equals(RouteScreensTest.text(row, R.id.tv_delivery_id))) received = row;
        }
        // The received number opens its details, which show its address once loaded.
        received.performClick();
        DeliveryDetailsActivity details = Robolectric.buildActivity(DeliveryDetailsActivity.class, nextStarted()).setup().get();
        TestBackend.idleUntil(() -> details.findViewById(R.id.receiver_address_first_line_value) != null
                && "5 Industrial Zone Rd.".equals(RouteScreensTest.text(details.findViewById(android.R.id.content), R.id.receiver_address_first_line_value)));
    }

    @Test
    public void atTheBusinessAScanAfterTheScreenIsRecreatedConfirmsTheScannedDelivery() throws Exception {
        Intent intent = stepFromMainScreen(AT_THE_BUSINESS);
        // get() after recreate() returns the rebuilt screen, so the scan result reaches the new
        // instance.
        ArrivedAtBusinessActivity screen = Robolectric.buildActivity(ArrivedAtBusinessActivity.class, intent)
                .setup().recreate().get();
        screen.binding.btnScan.performClick();
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        // The result is built here instead of running the reader: a set of scanned numbers under
        // EXTRA_SCANNED.
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_SCANNED", new HashSet<>(Arrays.asList("RL1001"))));
        // The rebuilt screen still matches RL1001 to d1.
        assertEquals(Arrays.asList("d1"), ids(screen.confirmedDeliveries));
        assertEquals(Arrays.asList("d2"), ids(screen.exceptionDeliveries));
    }

    @Test
    public void atTheBusinessOfAPickupRequestTheFoundDialogTellsTheServer() throws Exception {
        ArrivedAtBusinessActivity screen = openStep(ArrivedAtBusinessActivity.class, AT_THE_PICKUP_REQUESTS_BUSINESS);
        // Opening the pickup request's business shows ArrivedBusinessDialog at once.
        Dialog found = ShadowDialog.getLatestDialog();
        assertTrue(found instanceof ArrivedBusinessDialog);
        found.findViewById(R.id.btn_no).performClick();
        // Answering No finishes the screen, and the server then lists no ongoing pickup requests.
        TestBackend.idleUntil(screen::isFinishing);
        JsonObject info = JsonParser.parseString(TestBackend.call(StarUtils::getStarAppInfo)).getAsJsonObject();
        assertEquals(0, info.getAsJsonArray("onGoingPickupRequests").size());
    }

    @Test
    public void atTheWarehouseConfirmingFinishesThePoint() throws Exception {
        ArrivedAtWarehouseActivity screen = openStep(ArrivedAtWarehouseActivity.class, AT_THE_WAREHOUSE);
        // At the warehouse there is no scan button, and rows have no cancel button.
        assertEquals(View.GONE, screen.binding.btnScan.getVisibility());
        assertEquals(View.GONE, rowView(screen, 0, 1, R.id.cancel_button).getVisibility());
        // The call button on row 1 opens the dialer with that row's phone number.
        rowView(screen, 0, 1, R.id.call_button).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000100", dial.getDataString());
        confirm(screen);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Confirming puts both of the point's deliveries, d5 and d6, in the warehouse.
        assertEquals("In warehouse", delivery("d5").get("state").getAsString());
        assertEquals("In warehouse", delivery("d6").get("state").getAsString());
    }

    /** With the connection lost, "No" and "Yes" each close the found dialog and open the error screen. */
    @Test
    public void theFoundDialogWithTheConnectionLostClosesAndSaysSo() throws Exception {
        ArrivedAtBusinessActivity screen = openStep(ArrivedAtBusinessActivity.class, AT_THE_PICKUP_REQUESTS_BUSINESS);
        Dialog no = ShadowDialog.getLatestDialog();
        // A second screen from the same intent shows a second found dialog, so No and Yes can each
        // be tried on its own dialog.
        Robolectric.buildActivity(ArrivedAtBusinessActivity.class, screen.getIntent()).setup();
        Dialog yes = ShadowDialog.getLatestDialog();
        TestBackend.call(StarUtils::getStarAppInfo); // after the screens' own calls are answered
        TestBackend.dropConnection();
        // Drops the starts the screens made earlier, so nextStarted returns the error screen.
        shadowOf(app).clearNextStartedActivities();
        for (Dialog found : new Dialog[]{no, yes}) {
            found.findViewById(found == no ? R.id.btn_no : R.id.btn_yes).performClick();
            assertFalse(found.isShowing());
            Intent error = nextStarted();
            assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
            // The error screen gets the cannot-connect message as its "message" extra.
            assertEquals(app.getString(R.string.cannot_connect_server), error.getStringExtra("message"));
        }
        // The first screen stays open after the failed calls.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void atTheWarehouseConfirmingWithTheConnectionLostOpensTheErrorScreen() throws Exception {
        ArrivedAtWarehouseActivity screen = openStep(ArrivedAtWarehouseActivity.class, AT_THE_WAREHOUSE);
        TestBackend.call(StarUtils::getStarAppInfo); // after the screens' own calls are answered
        TestBackend.dropConnection();
        // Drops the earlier starts, so the next start read is the error screen.
        shadowOf(app).clearNextStartedActivities();
        confirm(screen);
        assertEquals(ErrorActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The last dialog shown is closed after the failure, and the screen stays open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
    }
}
