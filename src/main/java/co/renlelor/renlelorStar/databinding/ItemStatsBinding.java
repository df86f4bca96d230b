/*
 * Base binding type for the item_stats layout. It gives typed access to eight text views: a title,
 * the delivery count, the hours, the salaries and the distance. It has no variables, so the code
 * holding the binding writes the texts through these fields. The inflate overloads end in
 * DataBindingUtil.inflate with R.layout.item_stats and use the default component when none is
 * given. The bind overloads wrap a view already inflated from that layout.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one statistics entry (a day or a week); it has no variables, the adapter sets the texts.
 */
public abstract class ItemStatsBinding extends ViewDataBinding {
    @NonNull
    public final TextView idleHoursSalary;
    @NonNull
    public final TextView idleWorkingHours;
    @NonNull
    public final TextView numberOfDeliveries;
    @NonNull
    public final TextView salary;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView totalDistance;
    @NonNull
    public final TextView totalSalary;
    @NonNull
    public final TextView workingHours;

    /**
     * The views arrive in alphabetical order of their field names, and the subclass picks each one
     * from its mapped slot to match. Passing them in a different order would give the wrong types
     * or views to the fields.
     */
    protected ItemStatsBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount
            , TextView idleHoursSalary
            , TextView idleWorkingHours
            , TextView numberOfDeliveries
            , TextView salary
            , TextView title
            , TextView totalDistance
            , TextView totalSalary
            , TextView workingHours) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idleHoursSalary = idleHoursSalary;
        this.idleWorkingHours = idleWorkingHours;
        this.numberOfDeliveries = numberOfDeliveries;
        this.salary = salary;
        this.title = title;
        this.totalDistance = totalDistance;
        this.totalSalary = totalSalary;
        this.workingHours = workingHours;
    }

    @NonNull
    public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, root must be non-null.
        return DataBindingUtil.<ItemStatsBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.item_stats, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component, so the result is not
        // attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout params are not resolved against a container.
        return DataBindingUtil.<ItemStatsBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.item_stats, null, false, bindingComponent);
    }

    public static ItemStatsBinding bind(@NonNull View view) {
        // Uses the default component. The binding is created or found through ViewDataBinding's
        // static bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStatsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from item_stats.
        return (ItemStatsBinding)bind(bindingComponent, view, co.renlelor.renlelorStar.R.layout.item_stats);
    }
}
