/*
 * Gives the error layout a typed handle, exposing its image and message views as public final
 * fields. The layout declares no bindable variables. Static inflate and bind overloads create or
 * wrap the view tree through DataBindingUtil. Each overload that takes no DataBindingComponent
 * passes the default one to the fuller form.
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

public abstract class ActivityErrorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView message;

    /**
     * Called by the subclass with the views it has located. _localFieldCount gives the number of
     * observable fields, which is zero here.
     */
    protected ActivityErrorBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView imageView, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.message = message;
    }

    /**
     * Uses root for layout parameters and attaches only when attachToRoot is true. Root may be
     * null.
     */
    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id activity_error decides which binding class DataBindingUtil creates.
     */
    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityErrorBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.activity_error, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root view.
     */
    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityErrorBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.activity_error, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of creating a new one.
     */
    public static ActivityErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the library builds the binding registered for activity_error, then
     * narrows the result to this type.
     */
    public static ActivityErrorBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityErrorBinding)bind(bindingComponent, view, co.renlelor.renlelorStar.R.layout.activity_error);
    }
}
