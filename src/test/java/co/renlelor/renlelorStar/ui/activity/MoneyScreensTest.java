/*
 * Robolectric tests for the deposit, wallet and statistics screens, each reached by going from the
 * splash screen, with a resumed session, to the main screen and then choosing a drawer item. The
 * backend runs for the whole class; before each test it is reset, the star account signs in, and
 * the default time zone is set to UTC and restored afterwards. After a reset the wallet holds 200
 * L.E in one COD record, which the deposit tests spend from. Helpers build whichever activity a
 * screen started, idle the backend after clicks, lay out lists and flatten their visible texts,
 * and fetch the wallet from the server directly.
 */
package co.renlelor.renlelorStar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import co.renlelor.backend.TestBackend;
import co.renlelor.renlelorStar.BuildConfig;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.activity.deposit.DepositAmountActivity;
import co.renlelor.renlelorStar.ui.activity.errors.ErrorActivity;
import co.renlelor.renlelorStar.ui.activity.deposit.PaymentTypeActivity;
import co.renlelor.renlelorStar.ui.activity.profile.StarStatisticsActivity;
import co.renlelor.renlelorStar.ui.activity.profile.StarWalletActivity;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.ui.viewmodels.NavigationViewModel;
import co.renlelor.renlelorStar.ui.viewmodels.SignatureViewModel;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;
import co.renlelor.util.StarUtils;

import com.google.android.gms.maps.model.LatLng;

import im.delight.android.ddp.ResultListener;

/** Jobs 16, 17 and 18: deposit, wallet and statistics, reached from the drawer of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MoneyScreensTest {

    /**
     * Captured when the class loads, before any test changes the default, so that restoreZone can
     * put it back.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        TestBackend.stop();
    }

    @Before
    public void signIn() throws Exception {
        // The server dates the statistics at midnight UTC; the screen shows them in the device's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        TestBackend.reset();
        // The star account signs in after the reset, so every test starts from the same server
        // data and session.
        TestBackend.signIn(org.robolectric.RuntimeEnvironment.getApplication(), TestBackend.STAR_EMAIL, TestBackend.STAR_PASSWORD);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(ZONE);
    }

    @Test
    public void aDepositWithItsReceiptPhotoLeavesTheWalletLighter() throws Exception {
        // depositScreen returns only once the wallet total reads 200.0 L.E.
        DepositAmountActivity deposit = depositScreen(R.id.btn_fawry);
        // The action bar title ends with the name of the chosen payment type.
        assertTrue(deposit.getSupportActionBar().getTitle().toString().endsWith("Fawry"));

        EditText amount = deposit.findViewById(R.id.edittext_collectedamount);
        View capture = deposit.findViewById(R.id.layout_capture);
        // An empty amount is refused with the empty-amount error.
        click(deposit, R.id.btn_deposit);
        assertEquals(deposit.getString(R.string.invalid_empty_deposit_amount), String.valueOf(amount.getError()));
        // 200.5 is more than the 200 in the wallet: it is refused and the receipt capture stays
        // hidden.
        amount.setText("200.5");
        click(deposit, R.id.btn_deposit);
        assertEquals(deposit.getString(R.string.deposit_greater_than_wallet), String.valueOf(amount.getError()));
        assertEquals(View.GONE, capture.getVisibility());
        // The whole wallet may go.
        amount.setText("200");
        // An amount equal to the wallet is accepted: the capture area appears and the amount is
        // locked.
        click(deposit, R.id.btn_deposit);
        assertNull(amount.getError());
        assertEquals(View.VISIBLE, capture.getVisibility());
        assertFalse(amount.isEnabled());

        // Submitting before a photo is taken only shows a message.
        click(deposit, R.id.btn_submit);
        assertTrue(shows(deposit, deposit.getString(R.string.capture_receipt_first)));

        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, captureReceipt(deposit).getAction());

        // Submitting uploads the receipt and records the deposit; the screen finishes once both
        // are done.
        click(deposit, R.id.btn_submit);
        TestBackend.idleUntil(deposit::isFinishing);

        // Keeps the last wallet record whose source is Fawry. If none exists, record stays null
        // and the next line fails.
        JsonObject record = null;
        for (JsonElement element : wallet()) {
            if ("Fawry".equals(element.getAsJsonObject().get("src").getAsString())) {
                record = element.getAsJsonObject();
            }
        }
        // The server stores a deposit as a negative amount, here -200.
        assertEquals(-200, record.get("amount").getAsDouble(), 1e-9);
        String link = record.get("depositTo").getAsString();
        // The receipt link points at the local storage endpoint and contains a space in its name.
        assertTrue(link, link.startsWith("http://127.0.0.1:30390/renlelor/receipt "));
        // The space is escaped as %20 so that URI accepts the link; the path without its leading
        // slash is the stored object's key.
        assertNotNull(TestBackend.storage().get(URI.create(link.replace(" ", "%20")).getPath().substring(1)));

        // Back on the deposit screen, the wallet is empty.
        PaymentTypeActivity again = fromDrawer(R.id.deposit);
        again.findViewById(R.id.btn_cib).performClick();
        TextView totalNow = next(again).findViewById(R.id.txtview_wallet_total);
        TestBackend.idleUntil(() -> totalNow.getText().toString().equals("0.0 L.E"));
    }

    @Test
    public void anAmountOfNoNumberIsAskedForAgainAndADepositWithTheConnectionLostSaysSo() throws Exception {
        DepositAmountActivity deposit = depositScreen(R.id.btn_cib);
        EditText amount = deposit.findViewById(R.id.edittext_collectedamount);
        // "." is not a number, so it gets the same error as an empty amount.
        amount.setText(".");
        click(deposit, R.id.btn_deposit);
        assertEquals(deposit.getString(R.string.invalid_empty_deposit_amount), String.valueOf(amount.getError()));

        amount.setText("20");
        click(deposit, R.id.btn_deposit);
        captureReceipt(deposit);
        // The camera's intent is cleared first, so the only screen started afterwards is the error
        // screen.
        TestBackend.dropConnection();
        shadowOf(deposit).clearNextStartedActivities();
        click(deposit, R.id.btn_submit);
        TestBackend.idleUntil(() -> shadowOf(deposit).peekNextStartedActivity() != null);
        Intent error = shadowOf(deposit).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
        // The error screen receives R.string.cannot_connect_server in its message extra.
        assertEquals(deposit.getString(R.string.cannot_connect_server), error.getStringExtra("message"));
    }

    @Test
    public void anUploadOrADepositThatFailsSaysSo() throws Exception {
        DepositAmountActivity deposit = depositScreen(R.id.btn_bostaoffice);
        ((EditText) deposit.findViewById(R.id.edittext_collectedamount)).setText("20");
        click(deposit, R.id.btn_deposit);
        Intent camera = captureReceipt(deposit);

        // With storage stopped the receipt upload fails. The finally block restarts it on the port
        // of the S3 endpoint so that later steps and tests have storage again.
        TestBackend.storage().stop();
        try {
            click(deposit, R.id.btn_submit);
            TestBackend.idleUntil(() -> shows(deposit, deposit.getString(R.string.something_wrong)));
        } finally {
            TestBackend.storage().start(URI.create(BuildConfig.S3_ENDPOINT).getPort());
        }
        // After the failed upload the screen stays open and the wallet still holds only its
        // starting record.
        assertFalse(deposit.isFinishing());
        assertEquals(1, wallet().size());

        // The wallet emptied meanwhile: the server refuses the deposit and the wait ends.
        TestBackend.call(l -> StarUtils.depositFawryCach(200, "elsewhere", l));
        // The camera's intent is still the next started activity, so the failed upload started no
        // other screen.
        assertEquals(camera, shadowOf(deposit).getNextStartedActivity());
        click(deposit, R.id.btn_submit);
        TestBackend.idleUntil(() -> shadowOf(deposit).peekNextStartedActivity() != null);
        // The server's refusal text reaches the error screen as its message, and the waiting
        // dialog is closed.
        assertEquals("The deposit is more than the cash in your wallet", shadowOf(deposit).getNextStartedActivity().getStringExtra("message"));
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theWalletShowsASectionPerSourceThatCollapsesAndFollowsDepositsAndCod() throws Exception {
        StarWalletActivity wallet = fromDrawer(R.id.wallet);
        RecyclerView list = wallet.findViewById(R.id.recyclerView);
        // Waits for two rows: the COD section header and its single record.
        TestBackend.idleUntil(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals(List.of("COD", "Nile Books COD 200.0 L.E"), rows(list));
        View arrow = list.getChildAt(0).findViewById(R.id.arrow_expand_imageview);
        // An expanded section shows its arrow turned 180 degrees.
        assertEquals(180f, arrow.getRotation(), 0);

        // Tapping the header collapses the section and turns the arrow back to 0; a second tap
        // expands it again.
        list.getChildAt(0).performClick();
        layout(list);
        assertEquals(List.of("COD"), rows(list));
        assertEquals(0f, arrow.getRotation(), 0);
        list.getChildAt(0).performClick();
        layout(list);
        assertEquals(2, list.getChildCount());

        // A 50 office deposit adds a second section. The refresh shows the spinner until the
        // reload ends.
        TestBackend.call(a -> StarUtils.depositRenlelorOfficeCash(50, "receipt link", a));
        SwipeRefreshLayout swipe = wallet.findViewById(R.id.swipe_container);
        ((SwipeRefreshLayout.OnRefreshListener) wallet).onRefresh();
        assertTrue(swipe.isRefreshing());
        TestBackend.idleUntil(() -> !swipe.isRefreshing());
        layout(list);
        // In the office record's row the first text is empty, so its joined text begins with a
        // space.
        assertEquals(List.of("COD", "Nile Books COD 200.0 L.E", "Renlelor Office", " Renlelor Office -50.0 L.E"), rows(list));

        // A delivery handed over with its cash on delivery joins the COD section.
        TestBackend.call(a -> StarUtils.acceptRoute("route1", a));
        TestBackend.call(a -> StarUtils.activatePoint("p4", "route1", a));
        TestBackend.call(a -> StarUtils.confirmDropOffPoint("route1", "p4", new String[]{"d1"}, null, null, a));
        // The app info supplies the COD value for SignatureViewModel and is passed to
        // submitDelivery.
        AppData[] app = new AppData[1];
        new NavigationViewModel(wallet, new NavigationViewModel.NavViewListener() {
            @Override
            public void onGetStarAppInfoSuccess(AppData appData, boolean needToSignRules) {
                app[0] = appData;
            }

            @Override
            public void onGetStarAppInfoFailure(String errorMessage) {
            }

            @Override
            public void showUserNotVerifiedDialog() {
            }
        }).getStarAppInfo();
        TestBackend.idleUntil(() -> app[0] != null);
        String[] handedOver = new String[1];
        SignatureViewModel signature = new SignatureViewModel(new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                handedOver[0] = "ok";
            }

            @Override
            public void onError(String errorMessage) {
                handedOver[0] = errorMessage;
            }
        }, wallet, app[0].getCod());
        // The delivery is handed over with a signature image string, 150.5 collected, a location
        // and the receiver's name.
        signature.submitDelivery(signature.getJsonObj("aW1n", 150.5, new LatLng(30.04, 31.23), "Omar"), app[0]);
        TestBackend.idleUntil(() -> handedOver[0] != null);
        assertEquals("ok", handedOver[0]);
        ((SwipeRefreshLayout.OnRefreshListener) wallet).onRefresh();
        TestBackend.idleUntil(() -> !swipe.isRefreshing());
        layout(list);
        // The new 150.5 record is listed before the earlier 200.0 record in the COD section.
        assertEquals(List.of("COD", "Nile Books COD 150.5 L.E", "Nile Books COD 200.0 L.E", "Renlelor Office",
                " Renlelor Office -50.0 L.E"), rows(list));
    }

    @Test
    public void statisticsShowTheDaysThenTheWeeksAndRefresh() {
        StarStatisticsActivity statistics = fromDrawer(R.id.stats);
        RecyclerView list = statistics.findViewById(R.id.recyclerView);
        SwipeRefreshLayout swipe = statistics.findViewById(R.id.swipe_container);
        TestBackend.idleUntil(() -> list.getAdapter() != null && !swipe.isRefreshing());
        // Six items: the days come first, then the weeks.
        assertEquals(6, list.getAdapter().getItemCount());
        layout(list);
        // The first row's date is shown in UTC, the zone set in signIn, which matches the server's
        // midnight-UTC dates.
        assertEquals("Day 12/15/2026 Deliveries: 12 Delivery Working hours: 8.0 Hours Idle hours: 1.0 Hours"
                + " Salary: 195.0 L.E Idle hours pay: 15.0 L.E Total: 210.0 L.E Distance: 55.0 KM", rows(list).get(0));
        RecyclerView.Adapter<?> adapter = list.getAdapter();

        ((SwipeRefreshLayout.OnRefreshListener) statistics).onRefresh();
        assertTrue(swipe.isRefreshing());
        TestBackend.idleUntil(() -> !swipe.isRefreshing());
        // A refresh reloads the data into the same adapter instead of replacing it.
        assertEquals(adapter, list.getAdapter());
        // Scrolling to the last item (index 5) makes it one of the laid-out rows.
        list.scrollToPosition(5);
        layout(list);
        List<String> rows = rows(list);
        assertEquals("Week #50, Year 2026 Deliveries: 25 Delivery Working hours: 15.5 Hours Idle hours: 3.5 Hours"
                + " Salary: 390.0 L.E Idle hours pay: 52.5 L.E Total: 442.5 L.E Distance: 110.3 KM", rows.get(rows.size() - 1));
    }

    /** The deposit screen of the payment type's button, once it shows the wallet's 200 L.E. */
    private static DepositAmountActivity depositScreen(int paymentType) {
        PaymentTypeActivity types = fromDrawer(R.id.deposit);
        types.findViewById(paymentType).performClick();
        DepositAmountActivity deposit = next(types);
        TextView total = deposit.findViewById(R.id.txtview_wallet_total);
        TestBackend.idleUntil(() -> total.getText().toString().equals("200.0 L.E"));
        return deposit;
    }

    /** Taps the receipt with the camera allowed and answers the camera with a photo: the camera's intent. */
    private static Intent captureReceipt(DepositAmountActivity deposit) {
        // With the camera permission granted, the tap goes straight to the camera instead of
        // asking for permission.
        shadowOf(deposit.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(deposit, R.id.imgview_capture_receipt);
        Intent camera = shadowOf(deposit).getNextStartedActivityForResult().intent;
        // An 8 by 8 blue bitmap comes back in the data extra, the way the camera returns a
        // thumbnail.
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        shadowOf(deposit).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        return camera;
    }

    /** From the app's start (a session resumed) to the main screen, then the drawer's item. */
    private static <T extends Activity> T fromDrawer(int item) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Ten seconds on the main looper's clock lets the splash screen's delayed work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestBackend.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash);
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // Runs the drawer item as if the user had picked it; the screen it opens is built by next.
        drawer.getMenu().performIdentifierAction(item, 0);
        return next(main);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            TestBackend.idleUntil(() -> true);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks, then idles the backend once so that the click's work is handled before the next
     * check.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestBackend.idleUntil(() -> true);
    }

    /**
     * RecyclerView creates child views only during layout. A fixed 480 by 4000 size makes room for
     * every row these tests read.
     */
    private static void layout(RecyclerView list) {
        TestBackend.idleUntil(() -> true);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    /** The texts of each shown row, joined by spaces. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(list.getChildAt(i), texts);
            rows.add(String.join(" ", texts));
        }
        return rows;
    }

    /**
     * Collects the text of every TextView under the view, depth-first, in child order.
     */
    private static void texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * True only if some TextView in the window shows exactly this text.
     */
    private static boolean shows(Activity activity, String text) {
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        return texts.contains(text);
    }

    /**
     * Asks the server for the wallet directly, without any screen, and waits for the answer. An
     * error answer throws an AssertionError from the callback.
     */
    private static JsonArray wallet() throws Exception {
        Answer answer = new Answer();
        StarUtils.getStarWallet(answer);
        TestBackend.idleUntil(() -> answer.done);
        return JsonParser.parseString(answer.result).getAsJsonArray();
    }

    private static final class Answer implements ResultListener {
        /**
         * volatile so that a write from the callback is seen by whichever thread checks the wait's
         * condition.
         */
        volatile boolean done;
        String result;

        @Override
        public void onSuccess(String result) {
            this.result = result;
            done = true;
        }

        @Override
        public void onError(String error, String reason, String details) {
            throw new AssertionError(reason);
        }
    }
}
