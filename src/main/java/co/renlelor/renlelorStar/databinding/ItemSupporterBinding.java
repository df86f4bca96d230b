/*
 * Wraps the item_supporter layout in a binding object that exposes its three child views as final
 * fields. Every inflate overload ends in DataBindingUtil.inflate with R.layout.item_supporter.
 * Every bind overload ends in ViewDataBinding.bind with the same layout id. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). Each result is cast to this abstract type,
 * so the concrete binding built for the layout, ItemSupporterBindingImpl, must extend it.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.R;

/**
 * Holds the supporter's name, phone and call button.
 */
public abstract class ItemSupporterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCall;

    @NonNull
    public final TextView txtviewSupporterName;

    @NonNull
    public final TextView txtviewSupporterPhone;

    /**
     * The views are stored as given, with no checks. _localFieldCount goes to the base class,
     * which keeps one observer slot for each local field.
     */
    protected ItemSupporterBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button btnCall, TextView txtviewSupporterName, TextView txtviewSupporterPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.txtviewSupporterName = txtviewSupporterName;
        this.txtviewSupporterPhone = txtviewSupporterPhone;
    }

    @NonNull
    public static ItemSupporterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app installed one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSupporterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // root supplies the layout params for the inflated root. When attachToRoot is true, the
        // tree is also added to root.
        return (ItemSupporterBinding)DataBindingUtil.inflate(inflater, R.layout.item_supporter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSupporterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSupporterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false leaves the caller to add the root to a container
        // later.
        return (ItemSupporterBinding)DataBindingUtil.inflate(inflater, R.layout.item_supporter, null, false, component);
    }

    public static ItemSupporterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSupporterBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // view must be the root of a tree inflated from item_supporter, because the binding is
        // built for that layout id and its fields are read from that tree.
        return (ItemSupporterBinding)bind(component, view, R.layout.item_supporter);
    }
}
