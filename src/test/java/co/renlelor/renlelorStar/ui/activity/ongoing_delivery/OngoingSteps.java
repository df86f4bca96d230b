package co.renlelor.renlelorStar.ui.activity.ongoing_delivery;

import static org.junit.Assert.assertNull;

import android.content.Context;

import co.renlelor.backend.TestBackend;
import co.renlelor.renlelorStar.app_context.AppData;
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
