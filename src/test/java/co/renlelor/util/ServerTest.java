/*
 * Drives the app's server calls end to end under Robolectric: sign-in through LoginViewModel, app
 * info through NavigationViewModel and route actions through StarUtils, all against TestBackend.
 * TestBackend is started once for the class, stopped after it and reset before each test. Each
 * call answers through a listener that writes into a small array. The test then passes
 * TestBackend.idleUntil a condition on that array before it asserts anything. The shared outcome
 * array carries the result or error of the last StarUtils call and also catches app info failures.
 */
package co.renlelor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.renlelor.backend.TestBackend;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.ui.viewmodels.LoginViewModel;
import co.renlelor.renlelorStar.ui.viewmodels.NavigationViewModel;
import im.delight.android.ddp.MeteorSingleton;
import im.delight.android.ddp.ResultListener;

/** The app's server calls against the backend stand-in, over a real socket. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Slot 0 holds a successful result as text and slot 1 an error reason or failure message;
     * await waits until either one is non-null.
     */
    private final String[] outcome = new String[2];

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
        // Without this reset, a route accepted in one test would still be accepted in the next,
        // and a second acceptRoute would be refused as already answered.
        TestBackend.reset();
    }

    private AppData appInfo() {
        AppData[] result = new AppData[1];
        // The outcome slots are not cleared here, so an error left by an earlier StarUtils call
        // ends the wait at once and fails the assertNull below; a failed acceptRoute therefore
        // shows up here.
        new NavigationViewModel(context, new NavigationViewModel.NavViewListener() {
            @Override
            public void onGetStarAppInfoSuccess(AppData appData, boolean needToSignRules) {
                result[0] = appData;
            }

            @Override
            public void onGetStarAppInfoFailure(String errorMessage) {
                outcome[1] = errorMessage;
            }

            @Override
            public void showUserNotVerifiedDialog() {
                outcome[1] = "not verified";
            }
        }).getStarAppInfo();
        TestBackend.idleUntil(() -> result[0] != null || outcome[1] != null);
        assertNull(outcome[1]);
        return result[0];
    }

    private ResultListener listener() {
        // Cleared first so that await waits for this call's answer, not the one before it.
        outcome[0] = null;
        outcome[1] = null;
        return new ResultListener() {
            @Override
            public void onSuccess(String result) {
                // String.valueOf turns a null result into the text null, so a call that succeeds
                // with no value still ends the wait.
                outcome[0] = String.valueOf(result);
            }

            @Override
            public void onError(String error, String reason, String details) {
                outcome[1] = reason;
            }
        };
    }

    private void await() {
        TestBackend.idleUntil(() -> outcome[0] != null || outcome[1] != null);
    }

    /** Signs in through the sign-in screen's view model; the answer is null on success, else the error shown. */
    private String logIn(String email, String password) {
        // A fresh client is made and connected to the URL in the server_url resource for each
        // sign-in, and the view model is only built once the connection is up.
        MeteorSingleton.createInstance(context, context.getString(R.string.server_url)).connect();
        TestBackend.idleUntil(() -> MeteorSingleton.getInstance().isConnected());
        Boolean[] success = new Boolean[1];
        LoginViewModel viewModel = new LoginViewModel(context, new LoginViewModel.LoginListener() {
            @Override
            public void onUserLoginSuccess() {
                success[0] = true;
            }

            @Override
            public void onUserLoginFailure() {
                success[0] = false;
            }

            @Override
            public void showProg(boolean show) {
            }
        });
        viewModel.setEmail(email);
        viewModel.setPassword(password);
        viewModel.userLogin();
        TestBackend.idleUntil(() -> success[0] != null);
        // A refused sign-in is read back from the password field's error, which is where the
        // server's reason ends up, for example Incorrect password.
        return success[0] ? null : viewModel.getPasswordError();
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersReason() {
        assertEquals("Incorrect password", logIn(TestBackend.STAR_EMAIL, "wrong-password"));
        assertFalse(StarUtils.isLoggedIn());
    }

    @Test
    public void signingInGivesTheStarsAppInfoWithTheAssignedRoute() {
        assertNull(logIn(TestBackend.STAR_EMAIL, TestBackend.STAR_PASSWORD));
        AppData appData = appInfo();
        assertEquals("Sara Ali", appData.getStar().getName());
        assertEquals(Route.RouteState.ASSIGNED, appData.getRouteIfAny().getState());
        assertEquals(7, appData.getRouteIfAny().getActivePoints().length);
        assertEquals(0, appData.getRouteIfAny().getDonePoints().length);
    }

    @Test
    public void acceptingTheRouteAndConfirmingAPointShowInTheNextAppInfo() throws Exception {
        TestBackend.signIn(context, TestBackend.STAR_EMAIL, TestBackend.STAR_PASSWORD);
        StarUtils.acceptRoute("route1", listener());
        await();
        AppData appData = appInfo();
        Route route = appData.getRouteIfAny();
        assertEquals(Route.RouteState.ACCEPTED, route.getState());
        assertEquals(Route.Point.PointState.PICK_UP, route.getCurrentPoint().getType());
        assertFalse(route.getCurrentPoint().isConfirmed());

        // Confirms the current pickup point with d1 to be picked up and d2 cancelled as Damaged;
        // the trailing null means no pickup requests.
        StarUtils.confirmPickupPoint(route.getId(), route.getCurrentPoint().getId(), new String[]{"d1"},
                "[{\"_id\":\"d2\",\"reason\":\"Damaged\"}]", null, listener());
        await();
        assertNull(outcome[1]);
        appData = appInfo();
        // Only d1 is still in progress at the current point, in state Picking up; d2 has left the
        // ongoing list as cancelled.
        assertEquals(1, appData.getOnGoingDeliveriesIfAny().length);
        assertEquals(Delivery.DeliveryStatus.PICKING_UP, appData.getOnGoingDeliveriesIfAny()[0].getStatus());
        assertEquals(150.5, appData.getCod(), 0.001);
    }
}
