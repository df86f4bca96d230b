/*
 * Exposes the OK button of the dialog_not_verified layout as a typed field. It builds the binding
 * by inflating that layout or by binding a view already inflated from it. Overloads without a
 * component take DataBindingUtil's default and forward to the ones that take one, so each entry
 * point ends in one inflate or bind call keyed by that layout id. The inflate overloads use the
 * typed generic form of DataBindingUtil.inflate instead of a cast.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the not-verified dialog; it has no variables, only the button.
 */
public abstract class DialogNotVerifiedBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;

    /**
     * Subclasses supply the button found in the layout, and _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected DialogNotVerifiedBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button btnOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
    }

    @NonNull
    public static DialogNotVerifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which the parameter allows to be null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNotVerifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, root must be non-null.
        return DataBindingUtil.<DialogNotVerifiedBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.dialog_not_verified, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogNotVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNotVerifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout params are not resolved against a container.
        return DataBindingUtil.<DialogNotVerifiedBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.dialog_not_verified, null, false, bindingComponent);
    }

    public static DialogNotVerifiedBinding bind(@NonNull View view) {
        // Binds the same view and layout as the two-argument overload, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNotVerifiedBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from dialog_not_verified.
        return (DialogNotVerifiedBinding)bind(bindingComponent, view, co.renlelor.renlelorStar.R.layout.dialog_not_verified);
    }
}
