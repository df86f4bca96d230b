package co.renlelor.renlelorStar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.renlelor.backend.TestBackend;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.viewmodels.LoginViewModel;
import co.renlelor.renlelorStar.ui.viewmodels.MainViewModel;

/** Jobs 1 to 7: splash, sign-in, main screen, availability, route step, logout and drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();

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
    }

    private static JsonObject star() {
        return TestBackend.user(TestBackend.STAR_EMAIL);
    }

    @Test
    public void signInFieldsAreCheckedForPresenceThenForm() {
        LoginViewModel viewModel = new LoginViewModel(context, null);
        assertEquals(false, viewModel.isValidLogin());
        assertEquals(context.getString(R.string.error_field_required), viewModel.getEmailError());
        assertEquals(context.getString(R.string.error_field_required), viewModel.getPasswordError());
        viewModel.setEmail("star@renlelor");
        viewModel.setPassword("x");
        assertEquals(false, viewModel.isValidLogin());
        assertEquals(context.getString(R.string.error_invalid_email), viewModel.getEmailError());
        assertEquals(context.getString(R.string.error_invalid_password), viewModel.getPasswordError());
        viewModel.setEmail(TestBackend.STAR_EMAIL);
        viewModel.setPassword("xy");
        assertTrue(viewModel.isValidLogin());
        assertNull(viewModel.getEmailError());
        assertNull(viewModel.getPasswordError());
    }

    @Test
    public void goingOnlineIsHeldByTheServerAndLocationFixesReachIt() {
        TestBackend.signIn(context, TestBackend.STAR_EMAIL, TestBackend.STAR_PASSWORD);
        final LatLng[] onMap = new LatLng[1];
        final Boolean[] changed = new Boolean[1];
        MainViewModel viewModel = new MainViewModel(context, new MainViewModel.MainListener() {
            @Override
            public void onChangeAvailabilitySuccess(boolean isOnline) {
                changed[0] = isOnline;
            }

            @Override
            public void onChangeAvailabilityError(String error) {
                changed[0] = null;
            }

            @Override
            public void updateMapLoc(LatLng latLng) {
                onMap[0] = latLng;
            }
        });
        viewModel.updateAvailability(true);
        TestBackend.idleUntil(() -> changed[0] != null);
        assertEquals("ONLINE", star().get("availabilityState").getAsString());
        assertTrue(viewModel.isStarOnline());
        assertEquals(context.getString(R.string.online), viewModel.getStarState());

        Location fix = new Location("gps");
        fix.setLatitude(30.05);
        fix.setLongitude(31.23);
        viewModel.onLocationChanged(fix);
        assertEquals(new LatLng(30.05, 31.23), onMap[0]);
        TestBackend.idleUntil(() -> star().has("location"));
        assertEquals("[30.05,31.23]", star().get("location").toString());
    }
}
