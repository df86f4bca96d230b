/*
 * Gives typed access to the single button of the item_exception_layout layout, along with the
 * static ways to create or find that access. Each inflate overload ends in DataBindingUtil.inflate
 * with this layout's id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The overloads without a parent inflate detached, with a
 * null root and attachToRoot false. The bind overloads wrap a view that was already inflated from
 * the same layout.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.R;

/**
 * Holds the button that reports a failed delivery.
 */
public abstract class ItemExceptionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button exceptionButton;

    /**
     * Called only by the concrete subclass, which passes the button it found while mapping the
     * view tree. _localFieldCount is the number of observable fields the binding watches, and the
     * subclass passes zero.
     */
    protected ItemExceptionLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button exceptionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exceptionButton = exceptionButton;
    }

    @NonNull
    public static ItemExceptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only fills in the default component, so the result is the same as calling the
        // four-argument overload with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExceptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // DataBindingUtil.inflate is declared with a general binding type, so the result is cast
        // down to this class for the caller.
        return (ItemExceptionLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_exception_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExceptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExceptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a container itself.
        return (ItemExceptionLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_exception_layout, null, false, component);
    }

    public static ItemExceptionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemExceptionLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Uses ViewDataBinding's protected static bind, which creates or finds the binding for the
        // given layout id. A view inflated from any other layout does not yield this type, and the
        // cast then fails.
        return (ItemExceptionLayoutBinding)bind(component, view, R.layout.item_exception_layout);
    }
}
