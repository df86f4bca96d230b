/*
 * Binds the empty_recycler_view layout, which exposes no child views, so the binding only wraps
 * the root. Overloads without a component use DataBindingUtil's default component and forward, and
 * each ends in one inflate or bind call keyed by the layout id, with the result cast to this type.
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
 * The single row a list shows while it is empty.
 */
public abstract class EmptyRecyclerViewBinding extends ViewDataBinding {
    /**
     * There are no view fields to set; only the component, root and local field count go to the
     * base class.
     */
    protected EmptyRecyclerViewBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EmptyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params even when attachToRoot is false; a true flag requires root to be
     * non-null.
     */
    @NonNull
    public static EmptyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (EmptyRecyclerViewBinding)DataBindingUtil.inflate(inflater, R.layout.empty_recycler_view, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With no parent, the width and height params from the layout are not resolved against any
        // container.
        return (EmptyRecyclerViewBinding)DataBindingUtil.inflate(inflater, R.layout.empty_recycler_view, null, false, component);
    }

    public static EmptyRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyRecyclerViewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Expects a view inflated from empty_recycler_view.
        return (EmptyRecyclerViewBinding)bind(component, view, R.layout.empty_recycler_view);
    }
}
