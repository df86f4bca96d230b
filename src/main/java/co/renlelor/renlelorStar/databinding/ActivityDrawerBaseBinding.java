/*
 * Gives the drawer base layout a typed handle, exposing its drawer, content container and
 * navigation view as public final fields. The layout declares no bindable variables, so the class
 * offers only static factories. The inflate overloads create the layout through DataBindingUtil,
 * and the bind overloads wrap a view already inflated from it. Each overload that takes no
 * DataBindingComponent substitutes the default one and forwards the call.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class ActivityDrawerBaseBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RelativeLayout layoutContent;
    @NonNull
    public final NavigationView navView;

    /**
     * Called by the subclass with views it has already located. _localFieldCount is the number of
     * observable fields, which is zero for this layout.
     */
    protected ActivityDrawerBaseBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, DrawerLayout drawerLayout, RelativeLayout layoutContent,
            NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.layoutContent = layoutContent;
        this.navView = navView;
    }

    /**
     * Uses root for layout parameters and attaches the inflated tree to it only when attachToRoot
     * is true. Root may be null.
     */
    @NonNull
    public static ActivityDrawerBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id activity_drawer_base decides which binding class DataBindingUtil returns.
     */
    @NonNull
    public static ActivityDrawerBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDrawerBaseBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.activity_drawer_base, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, so the caller places the returned root
     * view.
     */
    @NonNull
    public static ActivityDrawerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDrawerBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDrawerBaseBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.activity_drawer_base, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view tree from this layout instead of inflating a new one.
     */
    public static ActivityDrawerBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the library builds the binding registered for activity_drawer_base,
     * then narrows the result to this type.
     */
    public static ActivityDrawerBaseBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDrawerBaseBinding)bind(bindingComponent, view, co.renlelor.renlelorStar.R.layout.activity_drawer_base);
    }
}
