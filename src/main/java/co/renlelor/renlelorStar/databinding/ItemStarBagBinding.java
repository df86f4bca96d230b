/*
 * Base binding type for the item_star_bag row. It exposes the root ConstraintLayout, five text
 * views and two buttons as public final fields, which the code holding the binding fills and
 * wires. There is no bound variable and no expression, so nothing in this binding writes the
 * views. The inflate overloads end in DataBindingUtil.inflate with R.layout.item_star_bag and use
 * the default component when none is given. The bind overloads wrap a view inflated from the same
 * layout.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.R;

/**
 * Base binding for one bag item row. The layout has no variables: StarBagViewHolder writes the
 * texts and click listeners itself through these fields.
 */
public abstract class ItemStarBagBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopyToClipboard;

  @NonNull
  public final Button btnOpenLocation;

  /**
   * The row's root; a tap on it opens the item.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvDeliveryAddressFirst;

  @NonNull
  public final TextView tvDeliveryAddressSecond;

  @NonNull
  public final TextView tvDeliveryId;

  @NonNull
  public final TextView tvDeliverySender;

  @NonNull
  public final TextView tvReceiverName;

  /**
   * The concrete subclass passes each view from its mapped array and 0 local fields, because
   * nothing is observed.
   */
  protected ItemStarBagBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCopyToClipboard, Button btnOpenLocation,
      ConstraintLayout clParent, TextView tvDeliveryAddressFirst,
      TextView tvDeliveryAddressSecond, TextView tvDeliveryId, TextView tvDeliverySender,
      TextView tvReceiverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyToClipboard = btnCopyToClipboard;
    this.btnOpenLocation = btnOpenLocation;
    // clParent is the root of the layout, so it is the same view that getRoot() returns.
    this.clParent = clParent;
    this.tvDeliveryAddressFirst = tvDeliveryAddressFirst;
    this.tvDeliveryAddressSecond = tvDeliveryAddressSecond;
    this.tvDeliveryId = tvDeliveryId;
    this.tvDeliverySender = tvDeliverySender;
    this.tvReceiverName = tvReceiverName;
  }

  @NonNull
  public static ItemStarBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStarBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The type argument and the cast narrow DataBindingUtil's general result to this class.
    return (ItemStarBagBinding)DataBindingUtil.<ItemStarBagBinding>inflate(inflater, R.layout.item_star_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStarBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStarBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the caller to attach the returned root.
    return (ItemStarBagBinding)DataBindingUtil.<ItemStarBagBinding>inflate(inflater, R.layout.item_star_bag, null, false, component);
  }

  public static ItemStarBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStarBagBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Creates or finds the binding for item_star_bag on this view. A view from any other layout
    // makes the cast fail.
    return (ItemStarBagBinding)bind(component, view, R.layout.item_star_bag);
  }
}
