/*
 * Lists deliveries as compact cells that show the tracking number, the first line of the pickup
 * address and the sender name, and reports a tapped row's delivery id to a DeliveryListener. Empty
 * lists fall through to BaseAdapter's placeholder row, which is created there and left unbound.
 */
package co.renlelor.renlelorStar.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.databinding.CellDeliveryBinding;

import java.util.List;

public class DeliveryAdapter extends BaseAdapter {

    /**
     * May be null; taps are then ignored.
     */
    private DeliveryListener listener;

    public DeliveryAdapter(List<Delivery> deliveries, DeliveryListener listener) {
        super(deliveries);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return super.onCreateViewHolder(parent, viewType);
        }

        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        CellDeliveryBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.cell_delivery, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The placeholder row has nothing to bind.
        if (getItemViewType(position) == TYPE_EMPTY) {
            return;
        }

        if (items.get(position) == null) {
            return;
        }

        Delivery delivery = (Delivery) items.get(position);
        ViewHolder deliveryHolder = (ViewHolder) holder;

        // The tracking number is shown after a "# " prefix, so ABC123 shows as "# ABC123".
        deliveryHolder.binding.txtviewTrackingnum.setText("# " + delivery.getTrackingNumber());
        // Only the first line of the pickup address is shown, whatever the delivery type.
        deliveryHolder.binding.txtviewAddress.setText(delivery.getPickupAddress().getFirstLine());
        deliveryHolder.binding.tvBusinessName.setText(delivery.getSender().getName());

        // The listener is replaced on every bind, so a recycled cell reports the id of the
        // delivery now bound to it.
        deliveryHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeliverySelected(delivery.getId());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final CellDeliveryBinding binding;

        ViewHolder(CellDeliveryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the id of the delivery whose cell was tapped.
     */
    public interface DeliveryListener {
        void onDeliverySelected(String deliveryId);
    }
}
