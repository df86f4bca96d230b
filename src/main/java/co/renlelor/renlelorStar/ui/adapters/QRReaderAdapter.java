/*
 * Shows each tracking-number string from BaseAdapter's item list in an item_trackingnum row; the
 * base class supplies the inflater field, the TYPE_EMPTY view type and that type's view holder.
 */
package co.renlelor.renlelorStar.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.databinding.ItemTrackingnumBinding;

import java.util.List;

/**
 * Lists the tracking numbers scanned or typed in the QR reader, one row each.
 */
public class QRReaderAdapter extends BaseAdapter {

    public QRReaderAdapter(List<String> trackingNums) {
        super(trackingNums);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder for the empty type comes from BaseAdapter, whose view types decide when that
        // row appears.
        if (viewType == TYPE_EMPTY) {
            return super.onCreateViewHolder(parent, viewType);
        }
        // The inflater is made once, from the first parent's context, and kept for later rows.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        ItemTrackingnumBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_trackingnum, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty row has nothing to bind; other rows expect String items, or the cast below
        // throws.
        if (getItemViewType(position) == TYPE_EMPTY) {
            return;
        }
        ((ViewHolder) holder).binding.txtviewTrackingnum.setText((String) items.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemTrackingnumBinding binding;

        ViewHolder(ItemTrackingnumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
