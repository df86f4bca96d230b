/*
 * Tests the new route request and route details screens, and the route view model, against the
 * test backend, with the star signed in on a freshly reset backend before each test. Tests build
 * screens with Robolectric, pass along the intents the app starts, and read the route back through
 * NavigationViewModel to check what the server now holds. The public static helpers wait for
 * started intents, lay out RecyclerView rows and read texts. The outcome array is per test
 * instance: listener() clears and fills it, and await() waits on it.
 */
package co.renlelor.renlelorStar.ui.activity.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import co.renlelor.backend.TestBackend;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.ui.activity.MainActivity;
import co.renlelor.renlelorStar.ui.adapters.PointsAdapter;
import co.renlelor.renlelorStar.ui.viewmodels.NavigationViewModel;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;
import co.renlelor.renlelorStar.ui.viewmodels.routes.NewRouteRequestViewModel;
import co.renlelor.util.StarUtils;


import java.util.ArrayList;
import java.util.Arrays;

/** Jobs 8 and 9: the new route request and route details screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RouteScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * outcome[0] holds a success response and outcome[1] an error message; listener() clears both
     * so await() sees only the current request's answer.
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
    public void signIn() throws Exception {
        // Reset comes before sign-in, so every test starts from the seeded route, still ASSIGNED
        // as the first test checks.
        TestBackend.reset();
        TestBackend.signIn(context, TestBackend.STAR_EMAIL, TestBackend.STAR_PASSWORD);
    }

    /** The star's route as the app reads it from the server. */
    private Route route() {
        // A one-element array carries the listener's result out of the callback; the failure
        // callback does nothing, so a failed fetch leaves data[0] null and the wait unmet.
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

    /** The next screen or app the app starts. */
    public static Intent started() {
        Intent[] next = new Intent[1];
        // Any started intent counts, including a dial intent for another app; OngoingSteps.next
        // instead filters by the app's package.
        TestBackend.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static Intent started(Class<? extends Activity> screen) {
        Intent next = started();
        // Full class names are compared, so the wanted screen must be the very next start; an
        // unrelated start in between fails the assertion.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The main screen, once it holds the star's app info (with the star online it moves on). */
    public static MainActivity mainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait ends once StarApplication holds the star's data; with the star online the main
        // screen then starts the new route request, which offeredRoute picks up.
        TestBackend.idleUntil(() -> ((StarApplication) main.getApplication()).getData() != null);
        return main;
    }

    /** Taps an item of the main screen's drawer. */
    public static void drawer(MainActivity main, int item) {
        NavigationView navigation = main.findViewById(R.id.nav_view);
        // The selection handler is called directly with the menu item, without opening the drawer.
        main.onNavigationItemSelected(navigation.getMenu().findItem(item));
    }

    public static View row(RecyclerView list, int position) {
        // Exact specs of 480x4000 leave room for all seven rows. A shorter height could leave
        // later positions unbound, and findViewHolderForAdapterPosition would then return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The star online: the main screen opens the new route request. */
    private static NewRouteRequestActivity offeredRoute() throws Exception {
        // Going online before the main screen is built is what makes it move on to the new route
        // request.
        TestBackend.call(listener -> StarUtils.updateAvailabilityState(true, listener));
        mainScreen();
        // The intent the main screen started is handed to buildActivity, so the request screen
        // gets the extras the app put in it.
        return Robolectric.buildActivity(NewRouteRequestActivity.class, started(NewRouteRequestActivity.class)).setup().get();
    }

    @Test
    public void theOnlineStarIsOfferedTheRouteCallsTheSupporterAndAcceptsIt() throws Exception {
        NewRouteRequestActivity screen = offeredRoute();

        assertEquals("Karim Adel", text(screen.getWindow().getDecorView(), R.id.supporter_name_value));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The seeded route has seven points, all listed before the route is accepted.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("12 Talaat Harb St.", text(row(list, 0), R.id.tv_point_address));
        assertEquals("Nile Books", text(row(list, 0), R.id.tv_contact_name));
        // The activate button is hidden on the request screen, since no point can be activated
        // before the route is accepted.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.btn_activate_point).getVisibility());

        screen.findViewById(R.id.call_button).performClick();
        Intent dial = started();
        // The call button starts a dial intent with the supporter's number; it is not an app
        // screen, so the untyped started() is used.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000300", dial.getDataString());

        screen.findViewById(R.id.accept_button).performClick();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        // Tapping accept only shows a warning, so the server still holds ASSIGNED until its
        // positive button is pressed.
        assertEquals(Route.RouteState.ASSIGNED, route().getState());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(MainActivity.class);
        // Acceptance starts MainActivity and finishes the request screen, and the route becomes
        // ACCEPTED on the server.
        assertTrue(screen.isFinishing());
        assertEquals(Route.RouteState.ACCEPTED, route().getState());
    }

    @Test
    public void acceptingWithTheConnectionLostClosesTheWaitAndOpensTheErrorScreen() throws Exception {
        NewRouteRequestActivity screen = offeredRoute();
        // The connection drops after the screen is open, so only the accept call fails.
        TestBackend.dropConnection();
        screen.findViewById(R.id.accept_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(co.renlelor.renlelorStar.ui.activity.errors.ErrorActivity.class);
        // The wait dialog is closed and the request screen stays open behind the error screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void routeDetailsFromTheDrawerListDoneThenActivePointsAndActivateOne() throws Exception {
        // Accepting, confirming p1 with d1 and d2, and marking it done make p1 the done first row,
        // with active points after it.
        TestBackend.call(listener -> StarUtils.acceptRoute("route1", listener));
        TestBackend.call(listener -> StarUtils.confirmPickupPoint("route1", "p1", new String[]{"d1", "d2"}, null, null, listener));
        TestBackend.call(listener -> StarUtils.pointDone("route1", "p1", new String[]{"d1", "d2"}, null, null, listener));
        MainActivity main = mainScreen();
        drawer(main, R.id.route);
        RouteActivity screen = Robolectric.buildActivity(RouteActivity.class, started(RouteActivity.class)).setup().get();

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(7, list.getAdapter().getItemCount());
        View done = row(list, 0);
        assertEquals("12 Talaat Harb St.", text(done, R.id.tv_point_address));
        // A done point keeps its row, with the done marker shown and no activate button.
        assertEquals(View.VISIBLE, done.findViewById(R.id.tv_point_done).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.btn_activate_point).getVisibility());
        assertEquals("5 Industrial Zone Rd.", text(row(list, 1), R.id.tv_point_address));

        // A drag of the first active point below the next one swaps them on the screen.
        new PointsAdapter.DragHelperCallback((PointsAdapter) list.getAdapter()).onMove(list,
                list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(2));
        // After onMove, rows 1 and 2 have traded places on screen, so row 1 now shows the point
        // that was second among the active ones.
        assertEquals("20 Brazil St.", text(row(list, 1), R.id.tv_point_address));

        // Activating the point now in row 1 makes it the current point on the server: p3, the
        // point the drag brought forward.
        row(list, 1).findViewById(R.id.btn_activate_point).performClick();
        started(MainActivity.class);
        assertEquals("p3", route().getCurrentPoint().getId());
    }

    @Test
    public void acceptingTheRouteTwiceIsRefusedWithTheServersReason() throws Exception {
        Route route = route();
        // The same Route object is accepted twice; the first time must bring no error.
        new NewRouteRequestViewModel(listener()).acceptRoute(route);
        await();
        assertNull(outcome[1]);
        new NewRouteRequestViewModel(listener()).acceptRoute(route);
        await();
        // The second acceptance fails, and the server's reason reaches the listener as the error
        // message.
        assertEquals("This route was answered already", outcome[1]);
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
        // Either callback ends the wait; await does not check which one arrived, so callers assert
        // on outcome.
        TestBackend.idleUntil(() -> outcome[0] != null || outcome[1] != null);
    }

    @Test
    public void draggingAPointMovesItAndShiftsThoseBetween() {
        // Three active points a, b, c: onItemMove(0, 2) moves a to the end and shifts b and c up,
        // giving b, c, a. onItemMove(2, 0) then restores a, b, c.
        Route.Point[] points = route().getActivePoints();
        ArrayList<Route.Point> list = new ArrayList<>(Arrays.asList(points[0], points[1], points[2]));
        PointsAdapter adapter = new PointsAdapter(list, phone -> { });
        adapter.onItemMove(0, 2);
        assertEquals(Arrays.asList(points[1], points[2], points[0]), list);
        adapter.onItemMove(2, 0);
        assertEquals(Arrays.asList(points[0], points[1], points[2]), list);
    }
}
