/*
 * Gives typed access to the save button and the single EditText of the
 * dialog_other_exception_reason layout. It creates the binding by inflating that layout or by
 * attaching to a view inflated from it. The component-free overloads fill in DataBindingUtil's
 * default component and forward, so every entry point ends in one call keyed by that layout id,
 * with the result cast to this type. Both view fields are final and set once by the constructor.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.R;

/**
 * Holds the free text reason field and the save button.
 */
public abstract class DialogOtherExceptionReasonBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText edittextCollectedamount;

    /**
     * The subclass passes the views in the order button, then text field, and passes 0 for
     * _localFieldCount.
     */
    protected DialogOtherExceptionReasonBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button btnSave, EditText edittextCollectedamount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.edittextCollectedamount = edittextCollectedamount;
    }

    @NonNull
    public static DialogOtherExceptionReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true the result is added to root, which then cannot be null; if false,
     * root only lends layout params.
     */
    @NonNull
    public static DialogOtherExceptionReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (DialogOtherExceptionReasonBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_other_exception_reason, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOtherExceptionReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOtherExceptionReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With no parent, the root's layout params are not resolved against a container.
        return (DialogOtherExceptionReasonBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_other_exception_reason, null, false, component);
    }

    public static DialogOtherExceptionReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogOtherExceptionReasonBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Only views inflated from dialog_other_exception_reason resolve to this type, so the cast
        // holds only for them.
        return (DialogOtherExceptionReasonBinding)bind(component, view, R.layout.dialog_other_exception_reason);
    }
}
