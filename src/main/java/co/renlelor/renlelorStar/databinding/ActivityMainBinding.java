/*
 * Gives the main screen typed access to its included app bar binding, while a concrete subclass
 * does the binding work. Each inflate and bind overload resolves to DataBindingUtil with
 * R.layout.activity_main, filling in the default DataBindingComponent when none is given.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the main screen's content: the included app bar; the map is a fragment of the
 * layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * A binding of the included app bar, not a plain view; it has no variables of its own.
     */
    @NonNull
    public final AppBarBinding layoutAppbar;

    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppBarBinding layoutAppbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAppbar = layoutAppbar;
        // Registers the app bar as a child binding, so its rebind requests are routed through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.layoutAppbar);
    }

    /**
     * Root and attachToRoot act as in LayoutInflater.inflate; a null root leaves the view
     * detached.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller places the returned root.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.activity_main, null, false, bindingComponent);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_main.
        return (ActivityMainBinding)bind(bindingComponent, view, co.renlelor.renlelorStar.R.layout.activity_main);
    }
}
