/*
 * Robolectric tests for arriving at a customer: the full flow from the app's start through the
 * Delivered button, the signature screen and the collected-amount dialog, checked against the
 * server, plus direct tests of SignatureViewModel's JSON and signature cache and of
 * ArrivedAtCustomerViewModel. The flows use OngoingSteps helpers to set up the route on the
 * server, start the app, confirm dialogs and open the next started screen. The view-model tests
 * report through three slots: outcome[0] holds a success response, outcome[1] an error message,
 * and reopened[0] the signature the view model asks to reopen. The backend starts once for the
 * class and is reset before every test.
 */
package co.renlelor.renlelorStar.ui.activity.ongoing_delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import co.renlelor.renlelorStar.ui.activity.signature.SignatureActivity;
import co.renlelor.util.StarUtils;
import org.robolectric.shadows.ShadowDialog;

import co.renlelor.backend.TestBackend;
import co.renlelor.helpers.cache.CustomerSignatureHelper;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.models.CustomerSignature;
import co.renlelor.renlelorStar.ui.viewmodels.SignatureViewModel;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;
import co.renlelor.renlelorStar.ui.viewmodels.ongoing_delivery.ArrivedAtCustomerViewModel;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 14: arrived at the customer, the signature and its cache. */
@RunWith(RobolectricTestRunner.class)
public class ArrivedAtCustomerTest {

    /**
     * JUnit builds a new test instance for each test, so these slots start empty in every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final String[] outcome = new String[2];
    private final CustomerSignature[] reopened = new CustomerSignature[1];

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
        TestBackend.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Tests poll until either slot is set, then check which one it was.
     */
    private final RequestResultListener listener = new RequestResultListener() {
        @Override
        public void onSuccess(String response) {
            outcome[0] = response;
        }

        @Override
        public void onError(String errorMessage) {
            outcome[1] = errorMessage;
        }
    };

    /**
     * Constructing the view model is enough for it to report a cached signature through
     * startSignatureActivity, as anUnsentSignatureReopensOnTheNextArrivalUntilItIsSent shows.
     */
    private ArrivedAtCustomerViewModel arrive() {
        return new ArrivedAtCustomerViewModel(context, new ArrivedAtCustomerViewModel.ArrivedAtCustomerListener() {
            @Override
            public void startSignatureActivity(CustomerSignature customerSignature) {
                reopened[0] = customerSignature;
            }

            @Override
            public void onSuccess(String response) {
                listener.onSuccess(response);
            }

            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage);
            }
        });
    }

    /**
     * One stroke from (10,10) through (60,40) to (90,20), all at the same time; without a stroke,
     * saving is refused with "The recipient must sign first".
     */
    private static void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 90, 20, 0));
    }

    @Test
    public void deliveringWithNameSignatureAndCollectedAmountMarksTheDeliveryDelivered() throws Exception {
        ArrivedAtCustomerActivity screen = atCustomer("p4", "d1");
        SignatureActivity signature = deliver(screen);
        EditText name = signature.findViewById(co.renlelor.renlelorStar.R.id.nameField);

        // Saving with an empty name sets an error on the name field.
        signature.findViewById(co.renlelor.renlelorStar.R.id.save).performClick();
        assertNotNull(name.getError());
        name.setText("Mona Hassan");
        signature.findViewById(co.renlelor.renlelorStar.R.id.save).performClick();
        assertEquals("The recipient must sign first", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        sign(signature, "Mona Hassan", "150");
        TestBackend.idleUntil(signature::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signature).getResultCode());
        // Once the send succeeds, the screen finishes with RESULT_OK and the cached signature is
        // cleared.
        assertEquals("Delivered", OngoingSteps.state("d1"));
        assertNull(CustomerSignatureHelper.getInstance(context).getCustomerSignature());
    }

    @Test
    public void aCashCollectionArrivedAtThroughPickingUpIsSignedAndHeldDeliveredWithTheTypedAmount() throws Exception {
        // The cash collection at p3 is reached through PickingUpActivity's arrival button, not set
        // up as an arrival on the server.
        OngoingSteps.confirmed(context, "p3", false, "d4");
        PickingUpActivity pickingUp = OngoingSteps.startApp(PickingUpActivity.class);
        pickingUp.findViewById(co.renlelor.renlelorStar.R.id.arrival_button).performClick();
        OngoingSteps.confirmDialog();
        ArrivedAtCustomerActivity screen = (ArrivedAtCustomerActivity) OngoingSteps.open(OngoingSteps.next());
        SignatureActivity signature = deliver(screen);
        sign(signature, "Hany Fathy", "450");
        TestBackend.idleUntil(signature::isFinishing);
        JSONObject delivered = OngoingSteps.delivery("d4");
        assertEquals("Delivered", delivered.getString("state"));
        // The amount typed in the dialog is stored on the server as "collected".
        assertEquals(450, delivered.getDouble("collected"), 0);
    }

    @Test
    public void aSendThatFailsLeavesTheSignatureCachedAndTheNextArrivalReopensIt() throws Exception {
        ArrivedAtCustomerActivity screen = atCustomer("p5", "d2", "d3");
        SignatureActivity signature = deliver(screen);
        // Activating p4 after arriving at p5 makes the send fail, as a hand-over at an unconfirmed
        // point is refused.
        OngoingSteps.ok(a -> StarUtils.activatePoint("p4", "route1", a));
        sign(signature, "Omar Said", "80");
        // A failed send shows a toast starting with "Error" and leaves the signature screen open.
        TestBackend.idleUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("Error"));
        assertFalse(signature.isFinishing());

        // Opening the arrival screen again starts the signature screen with the cached signature
        // as EXTRA_SIGNATURE.
        OngoingSteps.open(screen.getIntent());
        android.content.Intent reopened = OngoingSteps.next();
        CustomerSignature cached = reopened.getParcelableExtra(ArrivedAtCustomerActivity.EXTRA_SIGNATURE);
        assertEquals("Omar Said", cached.getRecipient());
        assertEquals(80, cached.getCollectedAmount(), 0);
    }

    @Test
    public void aCollectedAmountOfNoNumberIsAskedForAgainAndASendWithTheConnectionLostSaysSo() throws Exception {
        ArrivedAtCustomerActivity screen = atCustomer("p4", "d1");
        SignatureActivity signature = deliver(screen);
        // "." is not a number, so the amount dialog stays open and shows the validation toast.
        sign(signature, "Mona Hassan", ".");
        Dialog amount = ShadowDialog.getLatestDialog();
        assertTrue(amount.isShowing());
        assertEquals(context.getString(co.renlelor.renlelorStar.R.string.enter_collected_amount_validation),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        TestBackend.dropConnection();
        ((EditText) amount.findViewById(co.renlelor.renlelorStar.R.id.edittext_collectedamount)).setText("150");
        amount.findViewById(co.renlelor.renlelorStar.R.id.btn_save).performClick();
        // With the connection dropped, the toast is "Error " followed by the cannot-connect
        // message.
        assertEquals("Error " + context.getString(co.renlelor.renlelorStar.R.string.cannot_connect_server),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After the failure the dialog is closed and save is enabled again, so the recipient can
        // retry.
        assertTrue(signature.findViewById(co.renlelor.renlelorStar.R.id.save).isEnabled());
        assertFalse(signature.isFinishing());
    }

    /** The drop-off point confirmed with its deliveries and arrived at; the app from its start to the screen. */
    private ArrivedAtCustomerActivity atCustomer(String pointId, String... deliveryIds) throws Exception {
        // The point is confirmed with the given deliveries, then they are marked arrived on the
        // server; startApp runs the app from its start to this screen.
        OngoingSteps.confirmed(context, pointId, true, deliveryIds);
        OngoingSteps.ok(a -> StarUtils.arrivedAtCustomer(deliveryIds, a));
        return OngoingSteps.startApp(ArrivedAtCustomerActivity.class);
    }

    /** Taps Delivered and answers OK: the signature screen that opens. */
    private static SignatureActivity deliver(ArrivedAtCustomerActivity screen) throws Exception {
        // pickedup_button is the Delivered button; once its dialog is confirmed, the signature
        // screen opens.
        screen.findViewById(co.renlelor.renlelorStar.R.id.pickedup_button).performClick();
        OngoingSteps.confirmDialog();
        return (SignatureActivity) OngoingSteps.open(OngoingSteps.next());
    }

    /** Types the recipient, signs, saves, then types the collected amount and saves it. */
    private static void sign(SignatureActivity signature, String recipient, String collected) {
        ((EditText) signature.findViewById(co.renlelor.renlelorStar.R.id.nameField)).setText(recipient);
        // The pad is the first child of signCanvas.
        draw(((android.view.ViewGroup) signature.findViewById(co.renlelor.renlelorStar.R.id.signCanvas)).getChildAt(0));
        // Save opens the collected-amount dialog, where the amount is typed and saved.
        signature.findViewById(co.renlelor.renlelorStar.R.id.save).performClick();
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(co.renlelor.renlelorStar.R.id.edittext_collectedamount)).setText(collected);
        amount.findViewById(co.renlelor.renlelorStar.R.id.btn_save).performClick();
    }

    @Test
    public void theHandOverCarriesLocationRecipientAndCollectedAmount() throws Exception {
        SignatureViewModel viewmodel = new SignatureViewModel(listener, context, 150.5);
        // With amount 120, the JSON holds the signature, the location as [latitude, longitude],
        // the recipient and collectedAmount.
        JSONObject json = viewmodel.getJsonObj("aW1n", 120, new LatLng(30.04, 31.23), "Mona");
        assertEquals("aW1n", json.getString("signature"));
        assertEquals(30.04, json.getJSONArray("finalDeliveryGeoLocation").getDouble(0), 0);
        assertEquals(31.23, json.getJSONArray("finalDeliveryGeoLocation").getDouble(1), 0);
        assertEquals("Mona", json.getString("recipient"));
        assertEquals(120, json.getDouble("collectedAmount"), 0);
        // Without an amount argument collectedAmount is 0, not the 150.5 passed to the
        // constructor; with -1 the key is left out.
        assertEquals(0, viewmodel.getJsonObj("aW1n", new LatLng(30.04, 31.23), "Mona").getDouble("collectedAmount"), 0);
        assertFalse(viewmodel.getJsonObj("aW1n", -1, new LatLng(30.04, 31.23), "Mona").has("collectedAmount"));
    }

    @Test
    public void anUnsentSignatureReopensOnTheNextArrivalUntilItIsSent() {
        arrive();
        assertNull(reopened[0]);
        // Caching a signature for d1 makes the next construction reopen it with its recipient,
        // amount and location.
        new SignatureViewModel(listener, context, 0).cacheSignature("d1", "aW1n", new LatLng(30.04, 31.23), "Mona", 80);
        arrive();
        assertEquals("Mona", reopened[0].getRecipient());
        assertEquals(80, reopened[0].getCollectedAmount(), 0);
        assertEquals(31.23, reopened[0].getLongitude(), 0);

        // Cleared so the last check cannot pass on the earlier value.
        reopened[0] = null;
        CustomerSignatureHelper.getInstance(context).removeCustomerSignature();
        arrive();
        assertNull(reopened[0]);
    }

    @Test
    public void aHandOverAtAnUnconfirmedPointIsRefusedWithTheServersReason() throws Exception {
        OngoingSteps.confirmed(context, "p4", true, "d1");
        // Activating p5 after confirming p4 leaves the current point unconfirmed, so the server
        // refuses the hand-over through onError.
        OngoingSteps.ok(a -> co.renlelor.util.StarUtils.activatePoint("p5", "route1", a));
        AppData appData = OngoingSteps.appInfo(context);
        SignatureViewModel viewmodel = new SignatureViewModel(listener, context, appData.getCod());
        viewmodel.submitDelivery(viewmodel.getJsonObj("aW1n", new LatLng(30.04, 31.23), "Omar"), appData);
        TestBackend.idleUntil(() -> outcome[0] != null || outcome[1] != null);
        assertEquals("Confirm the point first", outcome[1]);
    }

    @Test
    public void anExceptionWithTheConnectionLostClosesTheWaitAndOpensTheErrorScreen() throws Exception {
        ArrivedAtCustomerActivity screen = atCustomer("p4", "d1");
        TestBackend.dropConnection();
        screen.findViewById(co.renlelor.renlelorStar.R.id.exception_button).performClick();
        // With the connection dropped, choosing the first reason opens ErrorActivity and closes
        // the waiting dialog.
        OngoingSteps.chooseFirstReason();
        assertEquals("ErrorActivity", OngoingSteps.nextScreen());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anExceptionWithAReasonExceptsTheDeliveryOnTheServer() throws Exception {
        OngoingSteps.confirmed(context, "p4", true, "d1");
        AppData appData = OngoingSteps.appInfo(context);
        // The first ongoing delivery is excepted directly; no error is reported and the server
        // marks d1 "Exception".
        arrive().exceptDelivery(appData.getOnGoingDeliveriesIfAny()[0], "Customer not home");
        TestBackend.idleUntil(() -> outcome[0] != null || outcome[1] != null);
        assertNull(outcome[1]);
        assertEquals("Exception", OngoingSteps.state("d1"));
    }
}
