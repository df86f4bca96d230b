/*
 * Gives typed access to the phone label and call button of the
 * item_confirmed_point_delivery_extra_data layout. It creates the binding by inflation or by
 * attaching to a view inflated from that layout. The overloads without a component take
 * DataBindingUtil's default one and forward, so each path ends in a single call keyed by that
 * layout id, with the result cast to this type. The two view fields are final and set once in the
 * constructor.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.R;

/**
 * Holds the receiver's phone and call button that confirmed delivery rows add.
 */
public abstract class ItemConfirmedPointDeliveryExtraDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton callButton;

    @NonNull
    public final TextView contactPersonPhone;

    /**
     * Parameters come in field-name order: the button first, then the phone label.
     */
    protected ItemConfirmedPointDeliveryExtraDataBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageButton callButton, TextView contactPersonPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.contactPersonPhone = contactPersonPhone;
    }

    @NonNull
    public static ItemConfirmedPointDeliveryExtraDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, root must be non-null and receives the new row; with false, it only
     * lends layout params.
     */
    @NonNull
    public static ItemConfirmedPointDeliveryExtraDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (ItemConfirmedPointDeliveryExtraDataBinding)DataBindingUtil.inflate(inflater, R.layout.item_confirmed_point_delivery_extra_data, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConfirmedPointDeliveryExtraDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfirmedPointDeliveryExtraDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflating without a parent leaves the root's layout params unresolved until the row is
        // added to a container.
        return (ItemConfirmedPointDeliveryExtraDataBinding)DataBindingUtil.inflate(inflater, R.layout.item_confirmed_point_delivery_extra_data, null, false, component);
    }

    public static ItemConfirmedPointDeliveryExtraDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemConfirmedPointDeliveryExtraDataBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Works only for views inflated from this layout, which the cast relies on.
        return (ItemConfirmedPointDeliveryExtraDataBinding)bind(component, view, R.layout.item_confirmed_point_delivery_extra_data);
    }
}
