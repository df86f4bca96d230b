/*
 * Gives the list layout a typed handle, exposing its RecyclerView and the SwipeRefreshLayout
 * around it as public final fields. The layout declares no bindable variables. Static inflate
 * overloads create the layout through DataBindingUtil, and bind overloads wrap a view already
 * inflated from it. Every overload that takes no DataBindingComponent supplies the default one and
 * forwards, so all paths reach DataBindingUtil with the activity_list layout id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Called by a subclass with the views it has located. _localFieldCount is the number of
     * observable fields passed to ViewDataBinding.
     */
    protected ActivityListBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
    }

    /**
     * Uses root for layout parameters and attaches the tree to it only when attachToRoot is true.
     * Root may be null.
     */
    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id activity_list is what makes DataBindingUtil return this binding type.
     */
    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityListBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.activity_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, so the returned root view still has to be
     * placed by the caller.
     */
    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityListBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.activity_list, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view tree from this layout instead of inflating a new one.
     */
    public static ActivityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the library builds the binding registered for activity_list, then
     * narrows the result to this type.
     */
    public static ActivityListBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityListBinding)bind(bindingComponent, view, co.renlelor.renlelorStar.R.layout.activity_list);
    }
}
