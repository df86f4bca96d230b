package co.renlelor.renlelorStar.ui.activity.routes;

import static org.junit.Assert.assertEquals;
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
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.ui.adapters.PointsAdapter;
import co.renlelor.renlelorStar.ui.viewmodels.NavigationViewModel;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;
import co.renlelor.renlelorStar.ui.viewmodels.routes.NewRouteRequestViewModel;
import co.renlelor.renlelorStar.ui.viewmodels.routes.RouteViewModel;

import java.util.ArrayList;
import java.util.Arrays;

/** Jobs 8 and 9: the new route request and route details screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RouteScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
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
    public void signIn() throws Exception {
        TestBackend.reset();
        TestBackend.signIn(context, TestBackend.STAR_EMAIL, TestBackend.STAR_PASSWORD);
    }

    /** The star's route as the app reads it from the server. */
    private Route route() {
        AppData[] data = new AppData[1];
        new NavigationViewModel(context, new NavigationViewModel.NavViewListener() {
            @Override
            public void onGetStarAppInfoSuccess(AppData appData, boolean userNotHandled) {
                data[0] = appData;
            }

            @Override
            public void onGetStarAppInfoFailure(String errorMessage) {
            }

            @Override
            public void showUserNotVerifiedDialog() {
            }
        }).getStarAppInfo();
        TestBackend.idleUntil(() -> data[0] != null);
        return data[0].getRouteIfAny();
    }

    private RequestResultListener listener() {
        outcome[0] = null;
        outcome[1] = null;
        return new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                outcome[0] = String.valueOf(response);
            }

            @Override
            public void onError(String errorMessage) {
                outcome[1] = String.valueOf(errorMessage);
            }
        };
    }

    private void await() {
        TestBackend.idleUntil(() -> outcome[0] != null || outcome[1] != null);
    }

    @Test
    public void acceptingTheRouteTwiceIsRefusedWithTheServersReason() throws Exception {
        NewRouteRequestViewModel viewModel = new NewRouteRequestViewModel(listener());
        Route route = route();
        viewModel.acceptRoute(route);
        await();
        assertNull(outcome[1]);
        assertEquals(Route.RouteState.ACCEPTED, route().getState());

        viewModel = new NewRouteRequestViewModel(listener());
        viewModel.acceptRoute(route);
        await();
        assertEquals("This route was answered already", outcome[1]);
    }

    @Test
    public void activatingAPointMakesItTheRoutesCurrentPoint() {
        Route route = route();
        assertEquals("p1", route.getCurrentPoint().getId());
        new RouteViewModel(listener()).activatePoint(route, "p3");
        await();
        assertNull(outcome[1]);
        assertEquals("p3", route().getCurrentPoint().getId());
    }

    @Test
    public void draggingAPointMovesItAndShiftsThoseBetween() {
        Route.Point[] points = route().getActivePoints();
        ArrayList<Route.Point> list = new ArrayList<>(Arrays.asList(points[0], points[1], points[2]));
        PointsAdapter adapter = new PointsAdapter(list, phone -> { });
        adapter.onItemMove(0, 2);
        assertEquals(Arrays.asList(points[1], points[2], points[0]), list);
        adapter.onItemMove(2, 0);
        assertEquals(Arrays.asList(points[0], points[1], points[2]), list);
    }
}
