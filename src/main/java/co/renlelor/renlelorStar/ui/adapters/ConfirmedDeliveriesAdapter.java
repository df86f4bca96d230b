/*
 * Binds deliveries into rows built from a base delivery layout plus an extra section that holds
 * the receiver's phone and a call button. Creation and binding defer to BaseAdapter for the empty
 * placeholder row. Every other row gets its type text, icon and address chosen by the delivery
 * type, a dial action unless the delivery is same-day, a copy action for the tracking number, and
 * a cancel button that reports back through the CancelButtonHandler. Cancel visibility comes from
 * two rules applied in order: the per-row rule in onBindViewHolder, then the adapter-wide
 * showsCancelButton flag.
 */
package co.renlelor.renlelorStar.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import co.renlelor.renlelorStar.databinding.ItemConfirmedPointDeliveryExtraDataBinding;
import co.renlelor.renlelorStar.ui.activity.confirmation_activities.AbstractConfirmDeliveriesView;
import co.renlelor.util.activity.ActivityUtils;

import java.util.ArrayList;

public class ConfirmedDeliveriesAdapter extends BaseAdapter {

    /**
     * Set on each bind to the holder just bound, so hideCancelButton and the copy listener act on
     * the most recently bound row.
     */
    private ViewHolder viewHolder;
    private AbstractConfirmDeliveriesView.CancelButtonHandler cancelButtonHandler;
    /**
     * When true, same-day deliveries keep their cancel button; when false, they lose it.
     */
    private boolean canAlwaysCancelDelivery;
    private boolean isPickupRequestPoint;
    private Context context;
    private boolean showsCancelButton;

    public ConfirmedDeliveriesAdapter(@NonNull Context context, ArrayList<Delivery> deliveries,
                                      AbstractConfirmDeliveriesView.CancelButtonHandler cancelButtonHandler,
                                      boolean canAlwaysCancelDelivery, boolean isPickupRequestPoint, boolean showsCancelButton) {
        super(deliveries);
        this.cancelButtonHandler = cancelButtonHandler;
        this.canAlwaysCancelDelivery = canAlwaysCancelDelivery;
        this.isPickupRequestPoint = isPickupRequestPoint;
        this.context = context;
        this.showsCancelButton = showsCancelButton;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return super.onCreateViewHolder(parent, viewType);
        }

        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        ItemBaseDeliveryBinding binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.item_base_delivery, parent, false);
        // The extra section is inflated without a parent and then added into the base row's
        // layoutExtraItems container, so each holder keeps both bindings.
        ItemConfirmedPointDeliveryExtraDataBinding extraDataBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.item_confirmed_point_delivery_extra_data, null, false);
        binding.layoutExtraItems.addView(extraDataBinding.getRoot());

        return new ViewHolder(binding, extraDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == TYPE_EMPTY) {
            return;
        }

        // A null entry skips binding entirely.
        if (items.get(position) == null) {
            return;
        }


        viewHolder = (ViewHolder) holder;


        Delivery delivery = (Delivery) items.get(position);

        String firstLine = "";
        String secondLine = "";
        // Types other than the three below keep this raw type text, blank address lines and the
        // icon already on the view.
        String deliveryType = delivery.getType();

        // Each known type picks its label string, its icon and an address: pickup for
        // CASH_COLLECTION and RECEIVE, drop-off for SEND.
        switch (delivery.getType()) {
            case "CASH_COLLECTION":
                deliveryType = context.getString(R.string.collect_money);
                firstLine = delivery.getPickupAddress().getFirstLine();
                secondLine = delivery.getPickupAddress().getSecondLine();
                viewHolder.binding.imgviewType.setImageResource(R.drawable.cash_collection_pin);
                break;
            case "RECEIVE":
                deliveryType = context.getString(R.string.receive_from_customer);
                firstLine = delivery.getPickupAddress().getFirstLine();
                secondLine = delivery.getPickupAddress().getSecondLine();
                viewHolder.binding.imgviewType.setImageResource(R.drawable.dropoff_pin);
                break;
            case "SEND":
                deliveryType = context.getString(R.string.send_to_customer);
                // A SEND with no drop-off address keeps blank address lines.
                if (delivery.getDropOffAddressIfAny() != null) {
                    firstLine = delivery.getDropOffAddressIfAny().getFirstLine();
                    secondLine = delivery.getDropOffAddressIfAny().getSecondLine();
                }
                viewHolder.binding.imgviewType.setImageResource(R.drawable.pickup_pin);
                break;
        }

        String trackingNumber = delivery.getTrackingNumber();
        String receiverName = delivery.getReceiver().getName();
        // Same-day deliveries display "--" instead of the receiver's phone, and the call button
        // has no click listener for them.
        String phone = "--";
        String businessName = delivery.getSender().getName();

        if (!delivery.isSameDay())
            phone = delivery.getReceiver().getPhone();

        viewHolder.binding.deliveryType.setText(deliveryType);
        viewHolder.binding.addressFirstLineValue.setText(firstLine);
        viewHolder.binding.addressSecondLineValue.setText(secondLine);
        viewHolder.binding.trackingNumberValue.setText(trackingNumber);
        viewHolder.binding.contactPersonName.setText(receiverName);
        viewHolder.extraDataBinding.contactPersonPhone.setText(phone);
        viewHolder.binding.tvBusinessName.setText(businessName);

        // The call listener is set on every row (none where the phone is hidden), so a recycled
        // view never dials an earlier row's phone; the cancel listener is set only where cancel
        // shows.
        final String finalPhone = phone;
        viewHolder.extraDataBinding.callButton.setOnClickListener(delivery.isSameDay() ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dial URI is the tel_title string followed by the trimmed phone; ACTION_DIAL
                // opens the dialer with the number filled in rather than placing the call.
                String uri = context.getString(R.string.tel_title) + finalPhone.trim();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(uri));
                context.startActivity(intent);
            }
        });
        // Cancel is hidden at pickup-request points, and for same-day deliveries unless
        // canAlwaysCancelDelivery is set. For example, a row that is not a pickup point, with
        // canAlwaysCancelDelivery false and a same-day delivery, gives GONE, while the same
        // delivery with canAlwaysCancelDelivery true shows the button.
        if (isPickupRequestPoint || (!canAlwaysCancelDelivery && delivery.isSameDay())) {
            viewHolder.binding.cancelButton.setVisibility(View.GONE);
        } else {
            viewHolder.binding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the delivery together with the position captured when this row was
                    // bound.
                    cancelButtonHandler.onClick(delivery, position);
                }
            });

            viewHolder.binding.cancelButton.setVisibility(View.VISIBLE);
        }

        viewHolder.binding.btnCopyTrackingNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the tracking number to the clipboard, using the context of the holder
                // held in viewHolder.
                ActivityUtils.copyResourceToClipBoard(viewHolder.binding.getRoot().getContext(), delivery.getTrackingNumber());
            }
        });

        // Runs last: a false showsCancelButton hides the button on every row; a true one leaves
        // the row's own rule above.
        setCancelButtonVisibility(viewHolder.binding.cancelButton);
    }

    private void setCancelButtonVisibility(ImageButton button) {
        if(!showsCancelButton) {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the cancel button only on the row held in viewHolder, the last one bound; a later bind
     * of any row sets its visibility again.
     */
    public void hideCancelButton() {
        viewHolder.binding.cancelButton.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemBaseDeliveryBinding binding;
        public final ItemConfirmedPointDeliveryExtraDataBinding extraDataBinding;

        ViewHolder(ItemBaseDeliveryBinding binding, ItemConfirmedPointDeliveryExtraDataBinding extraDataBinding) {
            super(binding.getRoot());
            this.binding = binding;
            this.extraDataBinding = extraDataBinding;
        }
    }
}
