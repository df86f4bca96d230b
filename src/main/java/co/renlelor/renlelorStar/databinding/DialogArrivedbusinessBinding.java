/*
 * Exposes the yes and no buttons and the progress bar of the dialog_arrivedbusiness layout as
 * public final fields, with inflate and bind entry points for that layout. Each overload without a
 * component forwards to its twin with DataBindingUtil's default component. The remaining overloads
 * inflate or look up the layout and cast the result to this type.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.R;

/**
 * Holds the found / not found buttons and the progress bar of the arrived-at-business dialog.
 */
public abstract class DialogArrivedbusinessBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnYes;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Parameters are in name order (btnNo, btnYes, progressBar), not in slot order. The subclass
     * maps slots 3, 2 and 1 onto them.
     */
    protected DialogArrivedbusinessBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button btnNo, Button btnYes, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.progressBar = progressBar;
    }

    @NonNull
    public static DialogArrivedbusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogArrivedbusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the dialog view is added to root and root must be non-null.
        // When it is false, root only lends layout params.
        return (DialogArrivedbusinessBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_arrivedbusiness, root, attachToRoot, component);
    }

    @NonNull
    public static DialogArrivedbusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogArrivedbusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (DialogArrivedbusinessBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_arrivedbusiness, null, false, component);
    }

    public static DialogArrivedbusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogArrivedbusinessBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated dialog_arrivedbusiness layout.
        return (DialogArrivedbusinessBinding)bind(component, view, R.layout.dialog_arrivedbusiness);
    }
}
