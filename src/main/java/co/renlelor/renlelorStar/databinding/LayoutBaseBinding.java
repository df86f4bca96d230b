/*
 * Binding for layout_base that exposes the content FrameLayout and the binding of the included
 * toolbar layout. The constructor links the toolbar binding to this one, so a rebind the toolbar
 * requests is passed up here. The inflate overloads end in DataBindingUtil.inflate with
 * R.layout.layout_base, and the bind overloads end in ViewDataBinding.bind with the same id. Each
 * defaults the component to DataBindingUtil.getDefaultComponent().
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the shared base layout: the included toolbar and the container that screens add
 * their content to.
 */
public abstract class LayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutConent;
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;

    /**
     * layoutToolbar must be non-null, because the subclass calls its invalidateAll,
     * hasPendingBindings and setLifecycleOwner with no null check.
     */
    protected LayoutBaseBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, FrameLayout layoutConent, LayoutToolbarBinding layoutToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutConent = layoutConent;
        this.layoutToolbar = layoutToolbar;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are forwarded here and run within this binding's pass.
        setContainedBinding(this.layoutToolbar);
    }

    @NonNull
    public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app set one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, root must be non-null.
        return DataBindingUtil.<LayoutBaseBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.layout_base, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout params are not resolved against a container.
        return DataBindingUtil.<LayoutBaseBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.layout_base, null, false, bindingComponent);
    }

    public static LayoutBaseBinding bind(@NonNull View view) {
        // Shares the default component with the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBaseBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from layout_base.
        return (LayoutBaseBinding)bind(bindingComponent, view, co.renlelor.renlelorStar.R.layout.layout_base);
    }
}
