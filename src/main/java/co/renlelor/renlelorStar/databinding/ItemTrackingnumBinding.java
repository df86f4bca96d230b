/*
 * Wraps the item_trackingnum layout in a binding that exposes its single TextView as
 * txtviewTrackingnum. The inflate overloads end in DataBindingUtil.inflate with
 * R.layout.item_trackingnum, and the bind overloads end in ViewDataBinding.bind with the same id.
 * The overloads that take no component fill in DataBindingUtil.getDefaultComponent(). Results are
 * cast to this abstract type, which ItemTrackingnumBindingImpl extends.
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

import co.renlelor.renlelorStar.R;

/**
 * Holds one tracking number row of the QR reader.
 */
public abstract class ItemTrackingnumBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtviewTrackingnum;

    /**
     * Stores the view the subclass found. _localFieldCount goes to the base class, which keeps one
     * observer slot per local field.
     */
    protected ItemTrackingnumBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView txtviewTrackingnum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtviewTrackingnum = txtviewTrackingnum;
    }

    @NonNull
    public static ItemTrackingnumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrackingnumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // root is the parent for layout params. When attachToRoot is true, root also receives the
        // inflated tree.
        return (ItemTrackingnumBinding)DataBindingUtil.inflate(inflater, R.layout.item_trackingnum, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrackingnumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrackingnumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent is given, so the caller adds the root to a container later.
        return (ItemTrackingnumBinding)DataBindingUtil.inflate(inflater, R.layout.item_trackingnum, null, false, component);
    }

    public static ItemTrackingnumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrackingnumBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // view must be the root of a tree inflated from item_trackingnum, because the binding is
        // built for that layout id.
        return (ItemTrackingnumBinding)bind(component, view, R.layout.item_trackingnum);
    }
}
