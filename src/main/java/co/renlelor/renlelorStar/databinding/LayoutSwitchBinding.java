/*
 * Gives typed access to the views of the layout_switch layout and to the MainViewModel they are
 * bound to. The static inflate methods have DataBindingUtil inflate that layout and return its
 * binding, and bind wraps views already inflated from it. Callers then hand over a view model
 * through setViewmodel and read it back through getViewmodel. Overloads that take no
 * DataBindingComponent pass the default one, and the overloads that take no parent inflate with a
 * null root and attach the views nowhere.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.ui.viewmodels.MainViewModel;

/**
 * Binding for the toolbar's online switch: checked and labelled from the view model's starOnline
 * and starState.
 */
public abstract class LayoutSwitchBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat switchState;
    /**
     * Holds null until a subclass assigns it, so getViewmodel can return null and callers must
     * check for it.
     */
    @Bindable
    protected MainViewModel mViewmodel;

    protected LayoutSwitchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , SwitchCompat switchState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchState = switchState;
    }

    /**
     * Implemented in the subclass, which also registers for the view model's property changes;
     * assigning the field directly updates nothing.
     */
    public abstract void setViewmodel(@Nullable MainViewModel viewmodel);

    @Nullable
    public MainViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root. With false, root only
        // supplies their layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutSwitchBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.layout_switch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passing a null root and false means the caller must add getRoot() to a parent itself.
        return DataBindingUtil.<LayoutSwitchBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.layout_switch, null, false, bindingComponent);
    }

    public static LayoutSwitchBinding bind(@NonNull View view) {
        // No layout is inflated here: the views must already exist and come from layout_switch.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSwitchBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from layout_switch.
        return (LayoutSwitchBinding)bind(bindingComponent, view, co.renlelor.renlelorStar.R.layout.layout_switch);
    }
}
