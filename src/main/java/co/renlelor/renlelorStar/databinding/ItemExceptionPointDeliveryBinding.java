/*
 * Base binding type for the item_exception_point_delivery layout. It declares no view fields, so a
 * holder of it reaches views only through getRoot(). Each inflate overload ends in
 * DataBindingUtil.inflate with this layout id, and defaults to
 * DataBindingUtil.getDefaultComponent() when no component is given. Inflation with no parent
 * passes a null root and attachToRoot false. The bind overloads wrap an already inflated view of
 * the same layout.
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

import co.renlelor.renlelorStar.R;

/**
 * Binding for the exception delivery row; it exposes no views.
 */
public abstract class ItemExceptionPointDeliveryBinding extends ViewDataBinding {
    /**
     * Called by the concrete subclass with zero local fields, because nothing in the layout is
     * observed.
     */
    protected ItemExceptionPointDeliveryBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemExceptionPointDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExceptionPointDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // DataBindingUtil.inflate returns a general binding type, so the cast narrows it to this
        // layout's class.
        return (ItemExceptionPointDeliveryBinding)DataBindingUtil.inflate(inflater, R.layout.item_exception_point_delivery, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExceptionPointDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExceptionPointDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // The root is returned unattached, and the caller must add it to a parent.
        return (ItemExceptionPointDeliveryBinding)DataBindingUtil.inflate(inflater, R.layout.item_exception_point_delivery, null, false, component);
    }

    public static ItemExceptionPointDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemExceptionPointDeliveryBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // ViewDataBinding's protected static bind creates or finds the binding for this layout id,
        // so the view must come from item_exception_point_delivery for the cast to hold.
        return (ItemExceptionPointDeliveryBinding)bind(component, view, R.layout.item_exception_point_delivery);
    }
}
