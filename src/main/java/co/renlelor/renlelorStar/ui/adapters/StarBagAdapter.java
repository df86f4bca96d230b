/*
 * Holds a replaceable list of BagItem and hands each item, together with the screen's
 * BagItemsControls, to a StarBagViewHolder, which does the binding and button wiring.
 */
package co.renlelor.renlelorStar.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.renlelor.renlelorStar.app_context.data.BagItem;
import co.renlelor.renlelorStar.databinding.ItemStarBagBinding;
import co.renlelor.renlelorStar.ui.viewholders.StarBagViewHolder;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * Lists the items of the star's bag, one item_star_bag row each; the row's actions go to the
 * BagItemsControls given.
 */
public class StarBagAdapter extends RecyclerView.Adapter<StarBagViewHolder> {

    /**
     * What a bag row can ask of its screen.
     */
    public interface BagItemsControls {
        void onShowLocation(LatLng latLng);
        void onCopyTrackingNumberClicked(String trackingNumber);
        void launchItemDetailsActivity(String deliveryId);
    }

    private final BagItemsControls controls;
    /**
     * Starts empty, so the list shows no rows, rather than failing, before setData is called.
     */
    private ArrayList<BagItem> items = new ArrayList<>();

    public StarBagAdapter(BagItemsControls controls) {
        this.controls = controls;
    }

    /**
     * Keeps the given list itself and redraws every row; a null list would make getItemCount
     * throw.
     */
    public void setData(ArrayList<BagItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StarBagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to the parent, because RecyclerView attaches them
        // itself.
        return new StarBagViewHolder(ItemStarBagBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StarBagViewHolder holder, int position) {
        // The same controls object goes to every row, so all rows report to one screen.
        holder.onBindView(items.get(position), controls);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
