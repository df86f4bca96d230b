/*
 * Declares the typed handle for activity_payment_type: three buttons and one bindable click
 * listener that the layout's expressions apply to all three. The generated subclass implements the
 * abstract setter. It records the listener, flags it as changed and schedules the rebind that
 * installs it. The getter just returns the stored field. The static factories build the binding
 * through DataBindingUtil with the default or a given component.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the payment-type chooser: three buttons sharing the clickListener variable.
 */
public abstract class ActivityPaymentTypeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBostaoffice;
    @NonNull
    public final Button btnCib;
    @NonNull
    public final Button btnFawry;
    /**
     * The subclass reads this field during executeBindings. It stays null until setClickListener
     * runs, and a null value is passed to the buttons as it is.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityPaymentTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btnBostaoffice
            , Button btnCib
            , Button btnFawry
    ) {
        // The subclass passes 0 local fields because a plain listener is not observable.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBostaoffice = btnBostaoffice;
        this.btnCib = btnCib;
        this.btnFawry = btnFawry;
    }

    /**
     * The same listener is set on the three buttons, so it has to dispatch on the clicked view.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns the last value given to setClickListener, even before the rebind that applies it
        // to the buttons has run.
        return mClickListener;
    }

    @NonNull
    public static ActivityPaymentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentTypeBinding
    inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the concrete class for this layout id and returns it typed.
        return DataBindingUtil.<ActivityPaymentTypeBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.activity_payment_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation: nothing is added to a parent, and the caller places the root view
        // itself.
        return DataBindingUtil.<ActivityPaymentTypeBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.activity_payment_type, null, false, bindingComponent);
    }

    public static ActivityPaymentTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaymentTypeBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from activity_payment_type.
        return (ActivityPaymentTypeBinding)bind(bindingComponent, view, co.renlelor.renlelorStar.R.layout.activity_payment_type);
    }
}
