/*
 * Binding for layout_cod that exposes the amount TextView codValue and holds an
 * AbstractCodViewModel as its one bindable variable. getViewmodel returns the stored model.
 * setViewmodel is left to the subclass, which registers the model for change events and schedules
 * the rebind that copies its values into the views. The inflate overloads end in
 * DataBindingUtil.inflate with R.layout.layout_cod and the bind overloads in ViewDataBinding.bind
 * with the same id, each defaulting the component to DataBindingUtil.getDefaultComponent().
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.viewmodels.AbstractCodViewModel;

/**
 * Holds the cash on delivery line and the view model whose amount and visibility it shows.
 */
public abstract class LayoutCodBinding extends ViewDataBinding {
    @NonNull
    public final TextView codValue;

    /**
     * Layouts that include this one without setting a model leave it null; the line then stays
     * visible with no amount, and the including binding decides the visibility of the root.
     */
    @Bindable
    protected AbstractCodViewModel mViewmodel;

    /**
     * codValue is the only view handed up here; the subclass keeps the root and the inner line
     * itself.
     */
    protected LayoutCodBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView codValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codValue = codValue;
    }

    /**
     * Abstract so that the subclass can register the model for observation and set its dirty flag
     * along with storing it in mViewmodel.
     */
    public abstract void setViewmodel(@Nullable AbstractCodViewModel viewmodel);

    @Nullable
    public AbstractCodViewModel getViewmodel() {
        // Returns whatever was last set, without registering or reading anything; this is null
        // before any setViewmodel call.
        return mViewmodel;
    }

    @NonNull
    public static LayoutCodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil returning the binding built for R.layout.layout_cod,
        // which extends this type.
        return (LayoutCodBinding)DataBindingUtil.inflate(inflater, R.layout.layout_cod, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Parentless inflate; the caller attaches the root later.
        return (LayoutCodBinding)DataBindingUtil.inflate(inflater, R.layout.layout_cod, null, false, component);
    }

    public static LayoutCodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCodBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // view must be the root of a layout_cod tree, since the layout id decides which binding is
        // built.
        return (LayoutCodBinding)bind(component, view, R.layout.layout_cod);
    }
}
