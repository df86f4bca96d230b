/*
 * Supplies a RecyclerView adapter over a raw List that shows a single placeholder row when the
 * list is empty. getItemCount and getItemViewType agree on this: an empty list reports one row of
 * TYPE_EMPTY, and onCreateViewHolder inflates that row from the empty layout. Subclasses override
 * creation and binding for TYPE_ITEM and call back here for the empty case. The mutators replace
 * or change the shared items list, and most of them then refresh the whole list.
 */
package co.renlelor.renlelorStar.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.databinding.EmptyRecyclerViewBinding;

import java.util.List;

public class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List items;


    protected final int TYPE_EMPTY = 0;
    protected final int TYPE_ITEM = 1;
    protected LayoutInflater layoutInflater;

    public BaseAdapter(List items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_EMPTY gets a holder here; any other type returns null, so subclasses must
        // build item holders themselves.
        ViewHolder vh = null;
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_EMPTY) {
            EmptyRecyclerViewBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.empty_recycler_view, parent, false);
            vh = new ViewHolder(binding);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder can appear: 0 items gives 1, and
        // 3 items give 3.
        return items.size() > 0 ? items.size() : 1;
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        if (items == null || items.size() == 0)
            return TYPE_EMPTY;
        else
            return TYPE_ITEM;
    }

    public void addItems(List items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItem(Object item) {
        this.items.add(item);
        notifyDataSetChanged();
    }

    public void removeItem(Object item) {
        if (items.contains(item)) {
            items.remove(item);
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike the other mutators, this sends no change notification.
     */
    public void clearItems() {
        this.items.clear();
    }

    public boolean isEmpty() {
        return (items == null || items.size() == 0);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final EmptyRecyclerViewBinding binding;

        ViewHolder(EmptyRecyclerViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
