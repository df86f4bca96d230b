package co.renlelor.renlelorStar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.renlelor.backend.TestBackend;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.data.Address;
import co.renlelor.renlelorStar.app_context.data.BagItem;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.databinding.ItemStarBagBindingImpl;
import co.renlelor.renlelorStar.ui.adapters.StarBagAdapter;
import co.renlelor.renlelorStar.ui.viewholders.StarBagViewHolder;
import co.renlelor.renlelorStar.ui.viewmodels.StarBagContentViewModel;
import co.renlelor.renlelorStar.ui.viewmodels.delivery_details.DeliveryDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

/** Jobs 19 and 20: the bag contents and delivery details screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BagContentsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> calls = new ArrayList<>();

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

    @Test
    public void theBagCountsWhatTheServerHoldsForTheStar() {
        ArrayList<?>[] items = new ArrayList<?>[1];
        StarBagContentViewModel viewModel = new StarBagContentViewModel(new StarBagContentViewModel.StarBagContentsListener() {
            @Override
            public void onRetrieveContentsSuccess(ArrayList<BagItem> bagItems) {
                items[0] = bagItems;
            }

            @Override
            public void onRetrieveContentsFailure(Throwable t) {
                calls.add(t);
            }
        });
        viewModel.getDeliveriesFromApi();
        TestBackend.idleUntil(() -> items[0] != null || !calls.isEmpty());
        assertEquals(2, items[0].size());
        assertEquals("2", viewModel.getDeliveriesCount());
        assertEquals("1", viewModel.getExceptionsCount());
        assertEquals("0", viewModel.getCancelledCount());
        assertEquals("1", viewModel.getDeliveringCount());
    }

    @Test
    public void aCashCollectionLosesTheSenderRowsAndShowsItsPickupAsTheReceiver() {
        DeliveryDetailsViewModel viewModel = new DeliveryDetailsViewModel(context, new DeliveryDetailsViewModel.DeliveryDetailsListener() {
            @Override
            public void onGetDeliveryDetailsSuccess(Delivery delivery) {
                calls.add(delivery);
            }

            @Override
            public void onGetDeliveryDetailsFailure(String errorMsg) {
                calls.add(errorMsg);
            }

            @Override
            public void removeTableCells() {
                calls.add("removeTableCells");
            }
        }, "d4");
        TestBackend.idleUntil(() -> viewModel.getDelivery() != null);
        assertEquals("removeTableCells", calls.get(1));
        assertEquals("Collect money", viewModel.getDeliverType());
        assertEquals("20 Brazil St.", viewModel.getReceiverAddressFirstLine());
        assertEquals("-", viewModel.getSenderAddressFirstLine());
    }

    @Test
    public void aBagRowOpensCopiesAndShowsItsLocationOnlyWhereItHasOne() {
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
        BagItem item = new Gson().fromJson("{\"_id\":\"d7\",\"trackingNumber\":\"RL1007\","
                + "\"sender\":{\"name\":\"Nile Books\"},\"receiver\":{\"firstName\":\"Omar\",\"lastName\":\"Said\"}}",
                BagItem.class);
        LatLng location = new LatLng(30.05, 31.22);
        item.dropOffAddress = new Address("41 Abbas El Akkad St.", "", "5", "18", location);
        ItemStarBagBindingImpl binding = new ItemStarBagBindingImpl(null, LayoutInflater.from(context)
                .inflate(R.layout.item_star_bag, new FrameLayout(context), false));
        StarBagViewHolder holder = new StarBagViewHolder(binding);
        holder.onBindView(item, controls);
        assertEquals("Omar Said", binding.tvReceiverName.getText().toString());
        assertEquals(View.VISIBLE, binding.btnOpenLocation.getVisibility());
        assertTrue(binding.btnOpenLocation.performClick());
        assertTrue(binding.btnCopyToClipboard.performClick());
        assertTrue(binding.clParent.performClick());
        assertEquals(List.of(location, "RL1007", "d7"), calls);

        item.dropOffAddress = new Address("41 Abbas El Akkad St.", "", "5", "18", null);
        holder.onBindView(item, controls);
        assertEquals(View.GONE, binding.btnOpenLocation.getVisibility());
    }
}
