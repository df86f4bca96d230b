/*
 * Gives typed access to the app bar's toolbar and nothing more, while a concrete subclass does the
 * binding work. Every inflate and bind overload resolves to DataBindingUtil with R.layout.app_bar,
 * and those without a DataBindingComponent use the default one.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the app bar that screens include as layoutAppbar; it has no variables, only the
 * toolbar.
 */
public abstract class AppBarBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never replaced, so it stays valid for the binding's life.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the only view is the toolbar, handed
     * in by the subclass.
     */
    protected AppBarBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so root and attachToRoot behave as in the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppBarBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.app_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return DataBindingUtil.<AppBarBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.app_bar, null, false, bindingComponent);
    }

    public static AppBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppBarBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from app_bar.
        return (AppBarBinding)bind(bindingComponent, view, co.renlelor.renlelorStar.R.layout.app_bar);
    }
}
