/*
 * Builds an argument Bundle of display strings from a delivery and its current route point,
 * replacing the known point and delivery types with fixed labels. onCreateView builds its list
 * from the ongoing deliveries held in StarApplication's data and shows them through
 * DeliveryAdapter, with this fragment as the listener. Picking a delivery opens
 * DeliveryDetailsActivity with the delivery's id.
 */
package co.renlelor.renlelorStar.ui.fragments.ongoing_delivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.databinding.DeliveryDetailsDialogBinding;
import co.renlelor.renlelorStar.ui.activity.delivery_details.DeliveryDetailsActivity;
import co.renlelor.renlelorStar.ui.adapters.DeliveryAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class DeliveryFragment extends Fragment implements DeliveryAdapter.DeliveryListener {

    /**
     * currentPoint, its type, contact person and address, and the delivery must all be non-null;
     * otherwise one of the getter chains throws a NullPointerException.
     */
    public static DeliveryFragment getInstance(final Delivery delivery, final Route.Point currentPoint) {
        final DeliveryFragment fragment = new DeliveryFragment();
        final Bundle args = new Bundle();
        args.putString("title", "Delivery Details");

        // Defaults to the enum's own name, so any point type other than PICK_UP or DROP_OFF is
        // stored under its name as it stands.
        String pointType = currentPoint.getType().toString();
        switch (currentPoint.getType()) {
            case PICK_UP:
                pointType = "نقطه استلام";
                break;
            case DROP_OFF:
                pointType = "نقطه توصيل";
                break;
            default:
                break;
        }
        args.putString("pointType", pointType);
        args.putString("contactPersonName", currentPoint.getContactPerson().getName());
        args.putString("contactPersonPhone", currentPoint.getContactPerson().getPhone());
        args.putString("addressFirstLine", currentPoint.getAddress().getFirstLine());
        args.putString("addressSecondLine", currentPoint.getAddress().getSecondLine());
        args.putString("floor", currentPoint.getAddress().getFloor());
        args.putString("flat", currentPoint.getAddress().getApartment());
        args.putString("deliveryId", delivery.getId());
        args.putString("notes", delivery.getNotes());

        // A switch on a String throws a NullPointerException if getType() returns null; an unknown
        // type, for example "RETURN", is stored unchanged by the default branch.
        switch (delivery.getType()) {
            case "SEND":
                args.putString("deliveryType", "ارسال للعميل");
                break;
            case "RECEIVE":
                args.putString("deliveryType", "استلام من العميل");
                break;
            case "CASH_COLLECTION":
                args.putString("deliveryType", "تحصيل نقود");
                break;
            default:
                args.putString("deliveryType", delivery.getType());
                break;
        }
        args.putString("trackingNumber", delivery.getTrackingNumber());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final DeliveryDetailsDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.delivery_details_dialog, container, false);
        // Must not be null here, because Arrays.asList throws on a null array.
        final Delivery[] onGoingDeliveries = ((StarApplication) getActivity().getApplication()).getData()
                .getOnGoingDeliveriesIfAny();

        // Copies the array into a new ArrayList, so the adapter gets a resizable list of its own
        // rather than a fixed-size view over the array.
        final DeliveryAdapter deliveryAdapter = new DeliveryAdapter(new ArrayList(Arrays.asList(onGoingDeliveries)), this);

        binding.deliveriesRecycler.setAdapter(deliveryAdapter);

        return binding.getRoot();
    }

    private void setTextView(final TextView textView, final String value) {
        textView.setText(value);
    }

    @Override
    public void onDeliverySelected(final String deliveryId) {
        // The Intent is built with the application context but started through the fragment's
        // context, which is the host activity, so it opens inside the current task.
        Intent deliveryDetailsIntent = new Intent(getContext().getApplicationContext(), DeliveryDetailsActivity.class);
        deliveryDetailsIntent.putExtra("deliveryId", deliveryId);
        getContext().startActivity(deliveryDetailsIntent);
    }
}
