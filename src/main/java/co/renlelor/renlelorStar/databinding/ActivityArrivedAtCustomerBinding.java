/*
 * Gives typed access to the three views of the activity_arrived_at_customer layout: two buttons
 * and a logo image. It also provides static factories that either inflate that layout or attach to
 * a view already inflated from it. Each factory without a component argument fills in
 * DataBindingUtil's default component and then delegates to the overload that takes one. The
 * protected constructor expects a subclass to look the views up in the inflated tree and pass them
 * in.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.R;

public abstract class ActivityArrivedAtCustomerBinding extends ViewDataBinding {
    @NonNull
    public final Button exceptionButton;

    @NonNull
    public final ImageView imgviewLogo;

    @NonNull
    public final Button pickedupButton;

    /**
     * _localFieldCount is the number of observable objects the subclass will watch. The view
     * arguments must already be resolved from the same root view.
     */
    protected ActivityArrivedAtCustomerBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button exceptionButton, ImageView imgviewLogo,
            Button pickedupButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exceptionButton = exceptionButton;
        this.imgviewLogo = imgviewLogo;
        this.pickedupButton = pickedupButton;
    }

    @NonNull
    public static ActivityArrivedAtCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been set, and the overload that takes a
        // component accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArrivedAtCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (ActivityArrivedAtCustomerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_arrived_at_customer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityArrivedAtCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArrivedAtCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Passing a null parent with attachToRoot false gives a detached root, so no parent layout
        // parameters are applied to it.
        return (ActivityArrivedAtCustomerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_arrived_at_customer, null, false, component);
    }

    public static ActivityArrivedAtCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityArrivedAtCustomerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Uses ViewDataBinding's static bind, which builds a binding for an existing view by the
        // layout id.
        return (ActivityArrivedAtCustomerBinding)bind(component, view, R.layout.activity_arrived_at_customer);
    }
}
