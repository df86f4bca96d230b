/*
 * Robolectric tests of three helpers: MathUtils.roundUpTo for rounding to a number of decimal
 * places, ArrayUtils.concatenate for joining arrays, and Internet.isOnline, checked by swapping
 * the active network held in the ConnectivityManager shadow.
 */
package co.renlelor.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void moneyAndHoursRoundHalfUpToThreePlaces() {
        // 12.3455 at three places gives 12.346, and -2.4996 gives -2.5, keeping its sign.
        assertEquals(12.346, MathUtils.roundUpTo(12.3455, 3), 0);
        assertEquals(0.1, MathUtils.roundUpTo(0.1, 3), 0);
        assertEquals(-2.5, MathUtils.roundUpTo(-2.4996, 3), 0);
    }

    @Test
    public void donePointsComeBeforeActivePoints() {
        assertArrayEquals(new String[]{"done1", "done2", "active1"},
                ArrayUtils.concatenate(new String[]{"done1", "done2"}, new String[]{"active1"}));
        // An empty first array gives the second array's elements alone.
        assertArrayEquals(new String[]{"active1"}, ArrayUtils.concatenate(new String[0], new String[]{"active1"}));
    }

    @Test
    public void onlineFollowsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(Internet.isOnline(context));
        // A WiFi network reported as disconnected, then no active network at all, must both read
        // as offline.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertFalse(Internet.isOnline(context));
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(Internet.isOnline(context));
    }
}
