/*
 * Creates the item_base_delivery row binding by inflating the layout or by attaching to a view
 * already inflated from it, and keeps each mapped view as a final field. Every overload without a
 * component uses DataBindingUtil's default one and forwards. All four inflate paths and both bind
 * paths therefore end in a single call keyed by the layout id, with the result cast to this type.
 * A subclass supplies the ten views through the constructor, whose parameters run in alphabetical
 * order of field name, not layout order.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.R;

/**
 * Holds the views of one delivery row: type, tracking number, business, contact, address, the
 * cancel and copy buttons, and a container for extra rows.
 */
public abstract class ItemBaseDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressFirstLineValue;

    @NonNull
    public final TextView addressSecondLineValue;

    @NonNull
    public final ImageButton btnCopyTrackingNumber;

    @NonNull
    public final ImageButton cancelButton;

    @NonNull
    public final TextView contactPersonName;

    @NonNull
    public final TextView deliveryType;

    @NonNull
    public final ImageView imgviewType;

    @NonNull
    public final LinearLayout layoutExtraItems;

    @NonNull
    public final TextView trackingNumberValue;

    @NonNull
    public final TextView tvBusinessName;

    /**
     * Parameters are in field-name order, not layout order, so a subclass must match each view to
     * its parameter by type and name. Swapping two TextViews would still compile but would show
     * text in the wrong place.
     */
    protected ItemBaseDeliveryBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView addressFirstLineValue, TextView addressSecondLineValue, ImageButton btnCopyTrackingNumber, ImageButton cancelButton, TextView contactPersonName, TextView deliveryType, ImageView imgviewType, LinearLayout layoutExtraItems, TextView trackingNumberValue, TextView tvBusinessName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressFirstLineValue = addressFirstLineValue;
        this.addressSecondLineValue = addressSecondLineValue;
        this.btnCopyTrackingNumber = btnCopyTrackingNumber;
        this.cancelButton = cancelButton;
        this.contactPersonName = contactPersonName;
        this.deliveryType = deliveryType;
        this.imgviewType = imgviewType;
        this.layoutExtraItems = layoutExtraItems;
        this.trackingNumberValue = trackingNumberValue;
        this.tvBusinessName = tvBusinessName;
    }

    @NonNull
    public static ItemBaseDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBaseDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // Passing a parent with attachToRoot false lets the row take layout params from that
        // parent without being added to it.
        return (ItemBaseDeliveryBinding)DataBindingUtil.inflate(inflater, R.layout.item_base_delivery, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBaseDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBaseDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With no parent, the row's root layout params are not resolved against any container.
        return (ItemBaseDeliveryBinding)DataBindingUtil.inflate(inflater, R.layout.item_base_delivery, null, false, component);
    }

    public static ItemBaseDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBaseDeliveryBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must have been inflated from item_base_delivery for the lookup and the cast to
        // give this type.
        return (ItemBaseDeliveryBinding)bind(component, view, R.layout.item_base_delivery);
    }
}
