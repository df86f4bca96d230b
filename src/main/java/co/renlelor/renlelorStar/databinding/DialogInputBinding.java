/*
 * Gives typed access to the views of the dialog_input layout. It builds the binding either by
 * inflating that layout or by attaching to a view already inflated from it. Each inflate and bind
 * overload without a component fills in DataBindingUtil's default component and forwards to the
 * overload that takes one, so every path ends in one call keyed by R.layout.dialog_input. The
 * three view fields are final and set once in the constructor.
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

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the single text field and save button of an input dialog.
 */
public abstract class DialogInputBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText edittextInput;

    @NonNull
    public final TextInputLayout textInputlayout;

    /**
     * Subclasses pass in the views already found in the layout, and _localFieldCount tells the
     * base class how many observable fields to watch.
     */
    protected DialogInputBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button btnSave, EditText edittextInput, TextInputLayout textInputlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.edittextInput = edittextInput;
        this.textInputlayout = textInputlayout;
    }

    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root, so root must then be non-null;
     * with false, root only supplies layout parameters.
     */
    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (DialogInputBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_input, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent is given, so the root's layout params are not resolved against any container.
        return (DialogInputBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_input, null, false, component);
    }

    public static DialogInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInputBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must come from dialog_input, because the cast relies on that layout id
        // selecting this binding type.
        return (DialogInputBinding)bind(component, view, R.layout.dialog_input);
    }
}
