/*
 * Exposes the RecyclerView of the list_deliveries layout and offers inflate and bind entry points.
 * Each overload without a DataBindingComponent fills in DataBindingUtil.getDefaultComponent() and
 * ends in a DataBindingUtil call for that layout.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renlelor.renlelorStar.R;

/**
 * Holds the recycler view that lists a point's deliveries.
 */
public abstract class ListDeliveriesBinding extends ViewDataBinding {
    /**
     * Final and non-null; assigned once from the view handed to the constructor.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Protected so only a subclass that has mapped the views can build it; _localFieldCount is the
     * number of observables that subclass watches.
     */
    protected ListDeliveriesBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ListDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // Inflates list_deliveries under root; with attachToRoot false the root only supplies
        // layout params.
        return (ListDeliveriesBinding)DataBindingUtil.inflate(inflater, R.layout.list_deliveries, root, attachToRoot, component);
    }

    @NonNull
    public static ListDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent is passed, so the new view is left unattached and its layout params are not
        // taken from a container.
        return (ListDeliveriesBinding)DataBindingUtil.inflate(inflater, R.layout.list_deliveries, null, false, component);
    }

    public static ListDeliveriesBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListDeliveriesBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The cast holds only when the view came from list_deliveries.
        return (ListDeliveriesBinding)bind(component, view, R.layout.list_deliveries);
    }
}
