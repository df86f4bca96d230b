/*
 * Exposes the section header layout's title text and expand-arrow image as typed fields, and
 * offers static inflate and bind entry points that all end in DataBindingUtil calls for
 * layout_section_header. Each overload without a DataBindingComponent fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its sibling, so callers can pick a
 * component or take the default. The concrete subclass maps the views out of the inflated
 * hierarchy and passes them to the protected constructor.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a wallet section header; it has no variables, the view holder sets the title and turns the arrow.
 */
public abstract class LayoutSectionHeaderBinding extends ViewDataBinding {
    /**
     * Final and non-null, so it is set exactly once from the view the subclass passes in and
     * cannot be swapped later.
     */
    @NonNull
    public final ImageView arrowExpandImageview;
    @NonNull
    public final TextView title;

    /**
     * Protected so only the concrete subclass builds it after mapping the views; _localFieldCount
     * is the number of observables that subclass watches, and this layout's subclass passes zero.
     */
    protected LayoutSectionHeaderBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount
            , ImageView arrowExpandImageview
            , TextView title) {
        // Java requires the super call first; the final view fields are assigned right after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowExpandImageview = arrowExpandImageview;
        this.title = title;
    }

    @NonNull
    public static LayoutSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so one installed through DataBindingUtil applies without the
        // caller passing it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, root must be non-null.
        return DataBindingUtil.<LayoutSectionHeaderBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.layout_section_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant, again filled in with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout params are not resolved against a container.
        return DataBindingUtil.<LayoutSectionHeaderBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.layout_section_header, null, false, bindingComponent);
    }

    public static LayoutSectionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSectionHeaderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from layout_section_header.
        return (LayoutSectionHeaderBinding)bind(bindingComponent, view, co.renlelor.renlelorStar.R.layout.layout_section_header);
    }
}
