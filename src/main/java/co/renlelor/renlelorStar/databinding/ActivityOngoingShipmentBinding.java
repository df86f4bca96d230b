/*
 * Exposes the id-bearing views of activity_ongoing_shipment as typed final fields, so screens can
 * wire the tabs, pager, buttons and cash on delivery text without findViewById. The static
 * factories route through DataBindingUtil with either the default or a given component.
 * DataBindingUtil creates the concrete subclass, whose constructor passes the views here. The
 * class declares no bindable variables, so a binding needs no setup before its views are used.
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

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import co.renlelor.renlelorStar.R;

/**
 * Holds the views of activity_ongoing_shipment that carry ids: the tabs and their pager, the
 * arrival and navigation buttons and the cash on delivery value. The map is a fragment and is
 * looked up through the fragment manager.
 */
public abstract class ActivityOngoingShipmentBinding extends ViewDataBinding {
    @NonNull
    public final Button arrivalButton;

    @NonNull
    public final TextView codValue;

    @NonNull
    public final Button navigationButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    protected ActivityOngoingShipmentBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button arrivalButton, TextView codValue, Button navigationButton, TabLayout tabLayout, ViewPager viewPager) {
        // The subclass passes 0 local fields, so this binding observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivalButton = arrivalButton;
        this.codValue = codValue;
        this.navigationButton = navigationButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityOngoingShipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so a component installed with
        // DataBindingUtil.setDefaultComponent applies here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOngoingShipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated view is added to root; either way the returned
        // binding wraps the layout's own root.
        return (ActivityOngoingShipmentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ongoing_shipment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOngoingShipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOngoingShipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With no parent and no attach, the returned root view is detached and the caller adds it,
        // for example through setContentView.
        return (ActivityOngoingShipmentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ongoing_shipment, null, false, component);
    }

    public static ActivityOngoingShipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOngoingShipmentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_ongoing_shipment for the cast and the
        // id lookups to hold.
        return (ActivityOngoingShipmentBinding)bind(component, view, R.layout.activity_ongoing_shipment);
    }
}
