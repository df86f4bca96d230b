/*
 * Binds deliveries into the base delivery row with type text, address, tracking number, receiver
 * and business names, plus copy and cancel actions. As in the other delivery adapters, an empty
 * list is handled by BaseAdapter's placeholder row. Unlike the confirmed-deliveries adapter, it
 * sets no type icon and no phone section. The cancel button's visibility follows only the
 * adapter-wide showsCancelButton flag, which is set both ways on every bind.
 */
package co.renlelor.renlelorStar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.databinding.ItemBaseDeliveryBinding;
import co.renlelor.renlelorStar.ui.activity.confirmation_activities.AbstractConfirmDeliveriesView;
import co.renlelor.util.activity.ActivityUtils;

import java.util.ArrayList;

public class ExceptionDeliveriesAdapter extends BaseAdapter {

    /**
     * Reassigned on each bind to the holder just bound; the copy listener reads its context from
     * this field when clicked.
     */
    private ViewHolder viewHolder;
    private AbstractConfirmDeliveriesView.CancelButtonHandler cancelButtonHandler;
    private Context context;
    /**
     * Applied to every row alike; there is no per-delivery cancel rule.
     */
    private boolean showsCancelButton;

    public ExceptionDeliveriesAdapter(@NonNull Context context,
                                      ArrayList<Delivery> deliveries,
                                      AbstractConfirmDeliveriesView.CancelButtonHandler cancelButtonHandler,
                                      boolean showsCancelButton) {
        super(deliveries);
        this.context = context;
        this.cancelButtonHandler = cancelButtonHandler;
        this.showsCancelButton = showsCancelButton;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty type is built by BaseAdapter from the empty layout; every other type gets a
        // base delivery row.
        if (viewType == TYPE_EMPTY) {
            return super.onCreateViewHolder(parent, viewType);
        }

        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        ItemBaseDeliveryBinding binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.item_base_delivery, parent, false);

        // Only one binding is kept; there is no extra data section.
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == TYPE_EMPTY) {
            return;
        }

        if (items.get(position) == null) {
            return;
        }

        final Delivery delivery = (Delivery) items.get(position);

        if(delivery == null) {
            return;
        }

        viewHolder = (ViewHolder) holder;

        String firstLine = "";
        String secondLine = "";
        String deliveryType = delivery.getType();

        // Known types replace the raw type text with a label string. CASH_COLLECTION and RECEIVE
        // show the pickup address, and SEND shows the drop-off address if it has one. Any other
        // type keeps the raw text with blank address lines.
        switch (delivery.getType()) {
            case "CASH_COLLECTION":
                deliveryType = context.getString(R.string.collect_money);
                firstLine = delivery.getPickupAddress().getFirstLine();
                secondLine = delivery.getPickupAddress().getSecondLine();
                break;
            case "RECEIVE":
                deliveryType = context.getString(R.string.receive_from_customer);
                firstLine = delivery.getPickupAddress().getFirstLine();
                secondLine = delivery.getPickupAddress().getSecondLine();
                break;
            case "SEND":
                deliveryType = context.getString(R.string.send_to_customer);
                if (delivery.getDropOffAddressIfAny() != null) {
                    firstLine = delivery.getDropOffAddressIfAny().getFirstLine();
                    secondLine = delivery.getDropOffAddressIfAny().getSecondLine();
                }
                break;
        }

        String trackingNumber = delivery.getTrackingNumber();
        // Unlike the confirmed adapter, no phone is read or shown here.
        String receiverName = delivery.getReceiver().getName();
        String businessName = delivery.getSender().getName();

        viewHolder.binding.deliveryType.setText(deliveryType);
        viewHolder.binding.addressFirstLineValue.setText(firstLine);
        viewHolder.binding.addressSecondLineValue.setText(secondLine);
        viewHolder.binding.trackingNumberValue.setText(trackingNumber);
        viewHolder.binding.contactPersonName.setText(receiverName);
        viewHolder.binding.tvBusinessName.setText(businessName);

        // The cancel listener is attached even when the button will be hidden, and it passes the
        // position captured at bind time.
        viewHolder.binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelButtonHandler.onClick(delivery, position);
            }
        });

        viewHolder.binding.btnCopyTrackingNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the tracking number to the clipboard.
                ActivityUtils.copyResourceToClipBoard(viewHolder.binding.getRoot().getContext(), delivery.getTrackingNumber());
            }
        });

        // A true showsCancelButton shows the button.
        setCancelButtonVisibility(viewHolder.binding.cancelButton);

    }

    /**
     * Sets visibility in both directions, so a recycled row never keeps a state from an earlier
     * bind.
     */
    private void setCancelButtonVisibility(ImageButton button) {
        if(showsCancelButton) {
            button.setVisibility(View.VISIBLE);
        }
        else {
            button.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemBaseDeliveryBinding binding;

        ViewHolder(ItemBaseDeliveryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
