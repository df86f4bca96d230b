/*
 * Exposes the save button, the collected amount EditText and its TextInputLayout from
 * dialog_collectedamount as public final fields, and offers inflate and bind entry points for that
 * layout. The overloads without a component pass DataBindingUtil's default one. The others inflate
 * or look up dialog_collectedamount and cast the result, relying on that layout id yielding this
 * binding type.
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

import com.google.android.material.textfield.TextInputLayout;

import co.renlelor.renlelorStar.R;

/**
 * Holds the collected amount field, its input layout and the save button.
 */
public abstract class DialogCollectedamountBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText edittextCollectedamount;

    @NonNull
    public final TextInputLayout txtinputCod;

    /**
     * Views come in name order (btnSave, edittextCollectedamount, txtinputCod), and the subclass
     * supplies them from slots 3, 2 and 1.
     */
    protected DialogCollectedamountBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button btnSave, EditText edittextCollectedamount, TextInputLayout txtinputCod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.edittextCollectedamount = edittextCollectedamount;
        this.txtinputCod = txtinputCod;
    }

    @NonNull
    public static DialogCollectedamountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCollectedamountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated view joins root, which then must not be null. With
        // false, the view is returned unattached.
        return (DialogCollectedamountBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_collectedamount, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCollectedamountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCollectedamountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent is given, so the root's layout attributes have no container to resolve
        // against.
        return (DialogCollectedamountBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_collectedamount, null, false, component);
    }

    public static DialogCollectedamountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCollectedamountBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated dialog_collectedamount layout.
        return (DialogCollectedamountBinding)bind(component, view, R.layout.dialog_collectedamount);
    }
}
