/*
 * Fills one bag-item row and sends the row's three taps to the adapter's BagItemsControls
 * callbacks. onBindView passes the item to setData, which writes the two address lines, tracking
 * number, sender and receiver name. It then shows or hides the open-location button depending on
 * whether the drop-off has a geolocation. Finally it installs listeners that capture that item's
 * location, tracking number and id. Listeners are reassigned on every bind, so a recycled row
 * reports the item it currently shows, not the one it showed before.
 */
package co.renlelor.renlelorStar.ui.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.data.BagItem;
import co.renlelor.renlelorStar.databinding.ItemStarBagBinding;
import co.renlelor.renlelorStar.ui.adapters.StarBagAdapter;

import com.google.android.gms.maps.model.LatLng;

public class StarBagViewHolder extends RecyclerView.ViewHolder {

    private ItemStarBagBinding mBinding;

    public StarBagViewHolder(ItemStarBagBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    /**
     * Binds the text fields, then the open-location button's visibility and the click listeners.
     */
    public void onBindView(BagItem item, StarBagAdapter.BagItemsControls onClickListener) {
        setData(item, onClickListener);
    }

    private void setData(BagItem item, StarBagAdapter.BagItemsControls listener) {

        mBinding.tvDeliveryAddressFirst.setText(item.dropOffAddress.getFirstLine());
        mBinding.tvDeliveryAddressSecond.setText(item.dropOffAddress.getSecondLine());
        mBinding.tvDeliveryId.setText(item.trackingNumber);
        mBinding.tvDeliverySender.setText(item.sender.getName());
        // The receiver line comes from a format string resource that takes first name and last
        // name as its two arguments.
        mBinding.tvReceiverName.setText(mBinding.getRoot().getContext()
                .getString(R.string.name_formatted_with_space, item.receiver.getFirstName(),
                        item.receiver.getLastName()));
        setOpenButtonVisibilityAndListener(item, listener);
    }

    private void setOpenButtonVisibilityAndListener(BagItem item, StarBagAdapter.BagItemsControls listener) {
        // A null geolocation hides the button with GONE, so it takes no layout space. The click
        // listener is still installed below with a null location.
        if (item.dropOffAddress.getGeoLocation() == null) {
            mBinding.btnOpenLocation.setVisibility(View.GONE);
        } else {
            mBinding.btnOpenLocation.setVisibility(View.VISIBLE);
        }
        setClickListeners(item.dropOffAddress.getGeoLocation(), item.trackingNumber, item.id, listener);
    }

    /**
     * Each value is captured by its own anonymous listener. The item's id is what the details
     * screen receives as deliveryId.
     */
    private void setClickListeners(LatLng loc, String trackingNumber, String deliveryId, StarBagAdapter.BagItemsControls onClickListener) {
        mBinding.btnOpenLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onShowLocation(loc);
            }
        });

        mBinding.btnCopyToClipboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onCopyTrackingNumberClicked(trackingNumber);
            }
        });

        // A tap anywhere on the row's parent layout opens the details screen for this item.
        mBinding.clParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.launchItemDetailsActivity(deliveryId);
            }
        });
    }

}
