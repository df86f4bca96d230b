package co.renlelor.renlelorStar.ui.activity.ongoing_delivery;

import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import co.renlelor.backend.TestBackend;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.ui.activity.SplashActivity;
import co.renlelor.renlelorStar.ui.viewmodels.NavigationViewModel;
import co.renlelor.util.StarUtils;

import im.delight.android.ddp.ResultListener;

/** Brings the seed route to a step through the app's own server calls (test helper). */
final class OngoingSteps {

    /** A listener that keeps the answer: [0] the result, [1] the error's reason. */
    static final class Answer implements ResultListener {
        final String[] outcome = new String[2];

        @Override
        public void onSuccess(String result) {
            outcome[0] = String.valueOf(result);
        }

        @Override
        public void onError(String error, String reason, String details) {
            outcome[1] = reason;
        }

        String await() {
            TestBackend.idleUntil(() -> outcome[0] != null || outcome[1] != null);
            return outcome[1];
        }
    }

    interface Call {
        void run(Answer answer) throws Exception;
    }

    static void ok(Call call) throws Exception {
        Answer answer = new Answer();
        call.run(answer);
        assertNull(answer.await());
    }

    /** The star online; then the app from its start, each screen opening the next, up to target. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T startApp(Class<T> target) throws Exception {
        ok(a -> StarUtils.updateAvailabilityState(true, a));
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        for (int i = 0; i < 5; i++) {
            Intent intent = next();
            Activity next = open(intent);
            if (target.isInstance(next)) {
                return (T) next;
            }
        }
        throw new AssertionError("never reached " + target.getSimpleName());
    }

    /** Answers the latest dialog with its positive button. */
    static void confirmDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /** Chooses the first reason in the open exception reason dialog. */
    static void chooseFirstReason() {
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
    }

    /** The next screen of the app that was started (system screens are passed over). */
    static Intent next() {
        Intent[] next = new Intent[1];
        TestBackend.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getPackageName().equals("co.renlelor.renlelorStar"));
        return next[0];
    }

    static String nextScreen() {
        return next().getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** The delivery as the server holds it now. */
    static org.json.JSONObject delivery(String deliveryId) throws Exception {
        Answer answer = new Answer();
        StarUtils.getDeliveryDetails(deliveryId, answer);
        assertNull(answer.await());
        return new org.json.JSONObject(answer.outcome[0]);
    }

    /** The delivery's state on the server. */
    static String state(String deliveryId) throws Exception {
        return delivery(deliveryId).getString("state");
    }

    /** The controller of the screen that open started last. */
    static org.robolectric.android.controller.ActivityController<? extends Activity> controller;

    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(screen, intent).setup();
        return controller.get();
    }

    /** Signed in, the route accepted and pointId activated and confirmed with its deliveries. */
    static void confirmed(Context context, String pointId, boolean dropOff, String... deliveryIds) throws Exception {
        TestBackend.signIn(context, TestBackend.STAR_EMAIL, TestBackend.STAR_PASSWORD);
        ok(a -> StarUtils.acceptRoute("route1", a));
        ok(a -> StarUtils.activatePoint(pointId, "route1", a));
        if (dropOff) {
            ok(a -> StarUtils.confirmDropOffPoint("route1", pointId, deliveryIds, null, null, a));
        } else {
            ok(a -> StarUtils.confirmPickupPoint("route1", pointId, deliveryIds, null, null, a));
        }
    }

    static AppData appInfo(Context context) {
        AppData[] result = new AppData[1];
        new NavigationViewModel(context, new NavigationViewModel.NavViewListener() {
            @Override
            public void onGetStarAppInfoSuccess(AppData appData, boolean needToSignRules) {
                result[0] = appData;
            }

            @Override
            public void onGetStarAppInfoFailure(String errorMessage) {
            }

            @Override
            public void showUserNotVerifiedDialog() {
            }
        }).getStarAppInfo();
        TestBackend.idleUntil(() -> result[0] != null);
        return result[0];
    }

    private OngoingSteps() {
    }
}
