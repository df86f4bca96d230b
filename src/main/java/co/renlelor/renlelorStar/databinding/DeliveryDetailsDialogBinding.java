/*
 * Exposes the deliveries RecyclerView of delivery_details_dialog as a public final field and
 * offers inflate and bind entry points for that layout. The overloads without a component pass
 * DataBindingUtil's default one. The rest inflate or look up delivery_details_dialog and cast the
 * result, which holds because that layout id yields this binding type.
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
 * Holds the list of the deliveries on the way.
 */
public abstract class DeliveryDetailsDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView deliveriesRecycler;

    /**
     * The recycler arrives already found by id, so it is non-null for the binding's whole life.
     */
    protected DeliveryDetailsDialogBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RecyclerView deliveriesRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveriesRecycler = deliveriesRecycler;
    }

    @NonNull
    public static DeliveryDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (DeliveryDetailsDialogBinding)DataBindingUtil.inflate(inflater, R.layout.delivery_details_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root's layout attributes from the XML are not applied,
        // as there is no parent to build params from.
        return (DeliveryDetailsDialogBinding)DataBindingUtil.inflate(inflater, R.layout.delivery_details_dialog, null, false, component);
    }

    public static DeliveryDetailsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DeliveryDetailsDialogBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated delivery_details_dialog layout.
        return (DeliveryDetailsDialogBinding)bind(component, view, R.layout.delivery_details_dialog);
    }
}
