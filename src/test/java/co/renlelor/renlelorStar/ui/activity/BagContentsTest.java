/*
 * Robolectric tests of the bag contents list, its rows and the delivery details screen. They run
 * against TestBackend, which is started once per class and then reset and signed in before each
 * test. Screens are built with Robolectric, and TestBackend.idleUntil runs the looper until data
 * from the server shows. Started-activity checks and row helpers come from RouteScreensTest. The
 * last test drives StarBagAdapter directly with a recording listener and no screen.
 */
package co.renlelor.renlelorStar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import co.renlelor.backend.TestBackend;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.data.Address;
import co.renlelor.renlelorStar.app_context.data.BagItem;
import co.renlelor.renlelorStar.ui.adapters.StarBagAdapter;
import co.renlelor.renlelorStar.ui.viewholders.StarBagViewHolder;
import co.renlelor.renlelorStar.ui.activity.delivery_details.DeliveryDetailsActivity;
import co.renlelor.renlelorStar.ui.activity.routes.RouteScreensTest;

import java.util.ArrayList;
import java.util.List;

/** Jobs 19 and 20: the bag contents and delivery details screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BagContentsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Records, in order, what the row controls were called with. It is fresh for every test,
     * because JUnit makes a new instance for each one.
     */
    private final List<Object> calls = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        // One server serves the whole class; the reset in signIn gives each test fresh data.
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        TestBackend.stop();
    }

    @Before
    public void signIn() throws Exception {
        TestBackend.reset();
        // Signed in before any screen is built, so screens that load on create find a session.
        TestBackend.signIn(context, TestBackend.STAR_EMAIL, TestBackend.STAR_PASSWORD);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip is null when nothing was copied, so this helper suits only tests that
        // expect a copy; the nothing-copied test checks for null itself.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private DeliveryDetailsActivity details(String deliveryId) {
        Intent intent = new Intent(context, DeliveryDetailsActivity.class);
        // Without an id the intent carries no extra, for the test that expects the screen to
        // close.
        if (deliveryId != null) {
            intent.putExtra("deliveryId", deliveryId);
        }
        DeliveryDetailsActivity screen = Robolectric.buildActivity(DeliveryDetailsActivity.class, intent).setup().get();
        if (deliveryId != null) {
            // The wait ends when the tracking number field ends with the id's number; replace maps
            // d1 to RL1001, so details("d1") waits for text ending in RL1001.
            TestBackend.idleUntil(() -> screen.findViewById(R.id.tracking_number) != null
                    && text(screen, R.id.tracking_number).endsWith(deliveryId.replace("d", "RL100")));
        }
        return screen;
    }

    @Test
    public void theBagFromTheDrawerCountsItsItemsAndOpensAndCopiesThem() {
        // Signs in through the app and taps the drawer entry; the bag screen is then built from
        // the intent that tap started.
        MainActivity main = RouteScreensTest.mainScreen();
        RouteScreensTest.drawer(main, R.id.bag_contents);
        StarBagContentsActivity bag = Robolectric.buildActivity(StarBagContentsActivity.class,
                RouteScreensTest.started(StarBagContentsActivity.class)).setup().get();
        RecyclerView list = bag.findViewById(R.id.rv_star_bag_contents);
        // The list loads from the server, so the looper runs until both bag items are in.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // The counters cover the whole bag: two deliveries, one exception, none cancelled and one
        // being delivered.
        assertEquals("2", text(bag, R.id.tv_deliveries_count));
        assertEquals("1", text(bag, R.id.tv_exceptions_count));
        assertEquals("0", text(bag, R.id.tv_cancelled_count));
        assertEquals("1", text(bag, R.id.tv_delivering_count));
        // The loading bar is hidden once the data is in.
        assertEquals(View.GONE, bag.findViewById(R.id.pb_loading).getVisibility());

        View row = RouteScreensTest.row(list, 0);
        assertEquals("RL1007", RouteScreensTest.text(row, R.id.tv_delivery_id));
        assertEquals("Omar Said", RouteScreensTest.text(row, R.id.tv_receiver_name));
        // The copy button puts the row's tracking number on the clipboard, not its delivery id.
        row.findViewById(R.id.btn_copy_to_clipboard).performClick();
        assertEquals("RL1007", clipboard());
        // A tap on the row opens details with the delivery id, not the tracking number.
        row.performClick();
        assertEquals("d7", RouteScreensTest.started(DeliveryDetailsActivity.class).getStringExtra("deliveryId"));
    }

    @Test
    public void deliveryDetailsShowBothSidesCallAndCopy() {
        DeliveryDetailsActivity screen = details("d1");
        assertEquals("Send to customer", text(screen, R.id.delivery_type));
        assertEquals("Nile Books", text(screen, R.id.sender_name_value));
        assertEquals("12 Talaat Harb St.", text(screen, R.id.sender_address_first_line_value));
        assertEquals("Mona Hassan", text(screen, R.id.receiver_name_value));
        assertEquals("8 Mosadak St.", text(screen, R.id.receiver_address_first_line_value));
        // The cash on delivery amount is shown as plain number text.
        assertEquals("150.5", text(screen, R.id.cod_value));

        // The receiver's call button starts an intent whose data is a tel: URI with the receiver's
        // phone number.
        screen.findViewById(R.id.receiver_call_button).performClick();
        assertEquals("tel:01000000201", RouteScreensTest.started().getDataString());
        screen.findViewById(R.id.btn_copy_tracking_number).performClick();
        assertEquals("RL1001", clipboard());
    }

    @Test
    public void copyWhileNoDeliveryHasComeCopiesNothing() {
        // Built directly rather than through details(), which would wait for a number that never
        // comes; d404 is unknown, so the screen starts ErrorActivity.
        DeliveryDetailsActivity screen = Robolectric.buildActivity(DeliveryDetailsActivity.class,
                new Intent(context, DeliveryDetailsActivity.class).putExtra("deliveryId", "d404")).setup().get();
        RouteScreensTest.started(co.renlelor.renlelorStar.ui.activity.errors.ErrorActivity.class);
        screen.findViewById(R.id.btn_copy_tracking_number).performClick();
        // With no delivery loaded, the copy button leaves the clipboard with no clip at all.
        assertNull(((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip());
    }

    @Test
    public void aCashCollectionLosesTheSenderRowsAndShowsItsPickupAsTheReceiver() {
        // d4 is a cash collection, so the sender table keeps only two rows and lacks the
        // first-line row, and the receiver side shows the pickup address.
        DeliveryDetailsActivity screen = details("d4");
        assertEquals("Collect money", text(screen, R.id.delivery_type));
        TableLayout senderTable = screen.findViewById(R.id.sender_details_table);
        assertEquals(2, senderTable.getChildCount());
        assertNull(screen.findViewById(R.id.sender_first_line_row));
        assertEquals("20 Brazil St.", text(screen, R.id.receiver_address_first_line_value));
    }

    @Test
    public void deliveryDetailsWithoutAnIdToastAndClose() {
        // With no id the screen shows a toast and finishes during setup.
        DeliveryDetailsActivity screen = details(null);
        assertTrue(screen.isFinishing());
        assertEquals(context.getString(R.string.no_delivery_to_show), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBagRowOpensCopiesAndShowsItsLocationOnlyWhereItHasOne() {
        // Each callback records its argument so that the order of calls can be checked at the end.
        StarBagAdapter.BagItemsControls controls = new StarBagAdapter.BagItemsControls() {
            @Override
            public void onShowLocation(LatLng latLng) {
                calls.add(latLng);
            }

            @Override
            public void onCopyTrackingNumberClicked(String trackingNumber) {
                calls.add(trackingNumber);
            }

            @Override
            public void launchItemDetailsActivity(String deliveryId) {
                calls.add(deliveryId);
            }
        };
        // Parsed with Gson from JSON shaped like the server's; the drop-off address is then set on
        // the field directly.
        BagItem item = new Gson().fromJson("{\"_id\":\"d7\",\"trackingNumber\":\"RL1007\","
                + "\"sender\":{\"name\":\"Nile Books\"},\"receiver\":{\"firstName\":\"Omar\",\"lastName\":\"Said\"}}",
                BagItem.class);
        LatLng location = new LatLng(30.05, 31.22);
        // A drop-off address with a location makes the row's map button visible.
        item.dropOffAddress = new Address("41 Abbas El Akkad St.", "", "5", "18", location);
        StarBagAdapter adapter = new StarBagAdapter(controls);
        adapter.setData(new ArrayList<>(List.of(item)));
        // A plain FrameLayout is enough as the parent, and 0 is the only view type passed.
        StarBagViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        View row = holder.itemView;
        assertEquals("Omar Said", RouteScreensTest.text(row, R.id.tv_receiver_name));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_open_location).getVisibility());
        // performClick returns true only when a click listener is set, so each assert also checks
        // that one is attached.
        assertTrue(row.findViewById(R.id.btn_open_location).performClick());
        assertTrue(row.findViewById(R.id.btn_copy_to_clipboard).performClick());
        assertTrue(row.performClick());
        // Location, then tracking number, then delivery id, in the order of the clicks.
        assertEquals(List.of(location, "RL1007", "d7"), calls);

        // The same address without a location, bound again into the same holder, must hide the
        // button, so binding has to reset the visibility and not only set it.
        item.dropOffAddress = new Address("41 Abbas El Akkad St.", "", "5", "18", null);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, row.findViewById(R.id.btn_open_location).getVisibility());
    }
}
