/*
 * Robolectric checks, needing no server, that the manifest's application starts with no data and
 * the declared theme and package, and that the Route model's states and points behave as the
 * screens expect.
 */
package co.renlelor.renlelorStar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.Route;

@RunWith(RobolectricTestRunner.class)
public class StarApplicationTest {

    @Test
    public void theManifestsApplicationStartsWithTheAppTheme() {
        StarApplication app = (StarApplication) RuntimeEnvironment.getApplication();
        // No data exists until a sign-in loads it, so getData is null at start.
        assertNull(app.getData());
        assertEquals("co.renlelor.renlelorStar", app.getPackageName());
        assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    }

    @Test
    public void routeStatesKeepTheirWireNamesAndDonePointsAreFlagged() {
        for (Route.RouteState state : Route.RouteState.values()) {
            // Each state's toString is the name that getState reads back.
            assertEquals(state, Route.RouteState.getState(state.toString()));
        }
        // A name that matches no state gives null.
        assertNull(Route.RouteState.getState("assigned"));
        Route.Point done = new Route.Point("p1", "PICK_UP", null, null, null, true, null);
        Route route = new Route("r1", new Route.Point[0], new Route.Point[]{done}, "Accepted", 1, null);
        assertTrue(route.getDonePoints()[0].isDone());
        // With an empty first point array, the route has no current point.
        assertNull(route.getCurrentPoint());
    }
}
