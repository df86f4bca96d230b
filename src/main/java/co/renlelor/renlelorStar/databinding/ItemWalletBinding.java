/*
 * Exposes the three TextViews of the item_wallet row (amount, businessName and cashMoneySource) as
 * final fields of a binding object. The inflate overloads end in DataBindingUtil.inflate with
 * R.layout.item_wallet, using its generic form so that no cast is written. The bind overloads end
 * in ViewDataBinding.bind with the same layout id and cast the result. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so a component set app-wide reaches every
 * path.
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
 * Binding for one wallet record row; it has no variables, the view holder sets the texts.
 */
public abstract class ItemWalletBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView businessName;
    @NonNull
    public final TextView cashMoneySource;

    /**
     * The subclass must pass the views it finds by slot in this parameter order: amount,
     * businessName, cashMoneySource. _localFieldCount goes to the base class.
     */
    protected ItemWalletBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount
            , TextView amount
            , TextView businessName
            , TextView cashMoneySource) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.businessName = businessName;
        this.cashMoneySource = cashMoneySource;
    }

    @NonNull
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which stays null unless the app installed one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, root must be non-null.
        return DataBindingUtil.<ItemWalletBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.item_wallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout params are not resolved against a container.
        return DataBindingUtil.<ItemWalletBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.item_wallet, null, false, bindingComponent);
    }

    public static ItemWalletBinding bind(@NonNull View view) {
        // Uses the default component like the inflate overloads, so bound rows and inflated rows
        // see the same component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWalletBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from item_wallet.
        return (ItemWalletBinding)bind(bindingComponent, view, co.renlelor.renlelorStar.R.layout.item_wallet);
    }
}
