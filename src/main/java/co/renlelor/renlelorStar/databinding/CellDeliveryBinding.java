/*
 * Declares the three text views of a delivery row as public final fields and offers inflate and
 * bind entry points that all resolve to the cell_delivery layout. Each overload without a
 * component forwards to the one that takes DataBindingUtil's default component. The inflate calls
 * then let DataBindingUtil create the concrete binding for that layout, and the cast relies on
 * that layout mapping to this type.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.R;

/**
 * Holds the text views of one row in the list of deliveries on the way.
 */
public abstract class CellDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBusinessName;

    @NonNull
    public final TextView txtviewAddress;

    @NonNull
    public final TextView txtviewTrackingnum;

    /**
     * The views arrive already found by id. _localFieldCount is how many observed fields the
     * subclass tracks, and it is 0 for this layout.
     */
    protected CellDeliveryBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView tvBusinessName, TextView txtviewAddress, TextView txtviewTrackingnum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBusinessName = tvBusinessName;
        this.txtviewAddress = txtviewAddress;
        this.txtviewTrackingnum = txtviewTrackingnum;
    }

    @NonNull
    public static CellDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // With attachToRoot false, root is used only to resolve the row's layout params, and the
        // row is not added to it.
        return (CellDeliveryBinding)DataBindingUtil.inflate(inflater, R.layout.cell_delivery, root, attachToRoot, component);
    }

    @NonNull
    public static CellDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (CellDeliveryBinding)DataBindingUtil.inflate(inflater, R.layout.cell_delivery, null, false, component);
    }

    public static CellDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellDeliveryBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated cell_delivery layout, since the lookup goes by
        // that layout id.
        return (CellDeliveryBinding)bind(component, view, R.layout.cell_delivery);
    }
}
