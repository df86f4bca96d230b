/*
 * Declares the binding for the activity_confirm_deliveries screen. It exposes the address and
 * contact texts, a delivery count, scan and done controls, an icon, a tab layout with its pager,
 * and the included cash-on-delivery layout as its own binding. It holds one bindable view model,
 * which a subclass must accept through setViewmodel; the subclass then pushes the model's values
 * into these views. The static inflate and bind overloads route through DataBindingUtil with the
 * default component when none is given.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.viewmodels.confirmation.AbstractConfirmDeliveriesViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityConfirmDeliveriesBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressFirstLineValue;

    @NonNull
    public final TextView addressSecondLineValue;

    @NonNull
    public final TextView btnScan;

    @NonNull
    public final RelativeLayout buttonsLayout;

    @NonNull
    public final ImageButton callButton;

    @NonNull
    public final TextView contactPersonName;

    @NonNull
    public final TextView doneButton;

    @NonNull
    public final ImageView icon;

    /**
     * This is a binding of the included layout, not a view, so callers reach its views through its
     * own fields.
     */
    @NonNull
    public final LayoutCodBinding layoutCod;

    @NonNull
    public final TextView numberOfDeliveriesValue;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Written only by the subclass's setViewmodel, and null until that is called.
     */
    @Bindable
    protected AbstractConfirmDeliveriesViewModel mViewmodel;

    protected ActivityConfirmDeliveriesBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView addressFirstLineValue, TextView addressSecondLineValue,
            TextView btnScan, RelativeLayout buttonsLayout, ImageButton callButton,
            TextView contactPersonName, TextView doneButton, ImageView icon,
            LayoutCodBinding layoutCod, TextView numberOfDeliveriesValue, TabLayout tabLayout,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressFirstLineValue = addressFirstLineValue;
        this.addressSecondLineValue = addressSecondLineValue;
        this.btnScan = btnScan;
        this.buttonsLayout = buttonsLayout;
        this.callButton = callButton;
        this.contactPersonName = contactPersonName;
        this.doneButton = doneButton;
        this.icon = icon;
        this.layoutCod = layoutCod;
        // Registers layoutCod as a child binding, so its rebind requests are handled through this
        // binding rather than on their own.
        setContainedBinding(this.layoutCod);
        this.numberOfDeliveriesValue = numberOfDeliveriesValue;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * An implementation must store the model and schedule a rebind so the views reflect it.
     */
    public abstract void setViewmodel(@Nullable AbstractConfirmDeliveriesViewModel viewmodel);

    @Nullable
    public AbstractConfirmDeliveriesViewModel getViewmodel() {
        // Returns the last model passed to setViewmodel, or null if it was never set or was
        // cleared.
        return mViewmodel;
    }

    @NonNull
    public static ActivityConfirmDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The view inflated from activity_confirm_deliveries must be bound by this class, or the
        // cast fails with a ClassCastException.
        return (ActivityConfirmDeliveriesBinding)DataBindingUtil.inflate(inflater, R.layout.activity_confirm_deliveries, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConfirmDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the inflated root stays detached until the
        // caller adds it somewhere.
        return (ActivityConfirmDeliveriesBinding)DataBindingUtil.inflate(inflater, R.layout.activity_confirm_deliveries, null, false, component);
    }

    public static ActivityConfirmDeliveriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConfirmDeliveriesBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Builds the binding for a view that was already inflated from this layout.
        return (ActivityConfirmDeliveriesBinding)bind(component, view, R.layout.activity_confirm_deliveries);
    }
}
