/*
 * Declares the typed handle for the delivery details screen. It holds one final field per view
 * that has an id or a binding expression, plus the included app bar as its own binding, and a
 * bindable view model slot. Callers get instances through the static inflate and bind methods,
 * which pass the layout resource to DataBindingUtil. The concrete subclass resolves the views and
 * implements setViewmodel. The view model set on it supplies the delivery, sender, receiver and
 * cash-on-delivery text shown on screen.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.viewmodels.delivery_details.DeliveryDetailsViewModel;

public abstract class ActivityDeliveryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopyTrackingNumber;

  @NonNull
  public final TextView cod;

  @NonNull
  public final TextView codValue;

  @NonNull
  public final TableLayout deliveryDetails;

  @NonNull
  public final TextView deliveryType;

  /**
   * This is a binding for the included app bar layout, not a plain view. The constructor registers
   * it as a child binding, so it takes part in this binding's invalidation and rebinding.
   */
  @NonNull
  public final AppBarBinding layoutAppbar;

  @NonNull
  public final RelativeLayout layoutClient;

  @NonNull
  public final RelativeLayout layoutCompanyDetails;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView notesValue;

  @NonNull
  public final TextView receiverAddressFirstLineValue;

  @NonNull
  public final TextView receiverAddressSecondLineValue;

  @NonNull
  public final ImageButton receiverCallButton;

  @NonNull
  public final TableLayout receiverDetailsTable;

  @NonNull
  public final TextView receiverDetailsText;

  @NonNull
  public final TextView receiverFlatValue;

  @NonNull
  public final TextView receiverFloorValue;

  @NonNull
  public final TextView receiverNameValue;

  @NonNull
  public final TextView receiverPhoneValue;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextView senderAddressFirstLineValue;

  @NonNull
  public final TextView senderAddressSecondLineValue;

  @NonNull
  public final ImageButton senderCallButton;

  @NonNull
  public final TableLayout senderDetailsTable;

  @NonNull
  public final TextView senderDetailsText;

  @NonNull
  public final TableRow senderFirstLineRow;

  @NonNull
  public final TableRow senderFlatRow;

  @NonNull
  public final TextView senderFlatValue;

  @NonNull
  public final TableRow senderFloorRow;

  @NonNull
  public final TextView senderFloorValue;

  @NonNull
  public final TextView senderNameValue;

  @NonNull
  public final TextView senderPhoneValue;

  @NonNull
  public final TableRow senderSecondLineRow;

  @NonNull
  public final TextView trackingNumber;

  /**
   * Backing field for the viewmodel variable. The subclass's setViewmodel writes it, and
   * getViewmodel and the binding pass read it. It is null until setViewmodel is called.
   */
  @Bindable
  protected DeliveryDetailsViewModel mViewmodel;

  /**
   * Receives every view already resolved by the subclass and stores it unchanged. _localFieldCount
   * is the number of observable slots the base class tracks for change listeners, and the subclass
   * passes 2.
   */
  protected ActivityDeliveryDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCopyTrackingNumber, TextView cod, TextView codValue,
      TableLayout deliveryDetails, TextView deliveryType, AppBarBinding layoutAppbar,
      RelativeLayout layoutClient, RelativeLayout layoutCompanyDetails, TextView notes,
      TextView notesValue, TextView receiverAddressFirstLineValue,
      TextView receiverAddressSecondLineValue, ImageButton receiverCallButton,
      TableLayout receiverDetailsTable, TextView receiverDetailsText, TextView receiverFlatValue,
      TextView receiverFloorValue, TextView receiverNameValue, TextView receiverPhoneValue,
      ScrollView scrollLayout, TextView senderAddressFirstLineValue,
      TextView senderAddressSecondLineValue, ImageButton senderCallButton,
      TableLayout senderDetailsTable, TextView senderDetailsText, TableRow senderFirstLineRow,
      TableRow senderFlatRow, TextView senderFlatValue, TableRow senderFloorRow,
      TextView senderFloorValue, TextView senderNameValue, TextView senderPhoneValue,
      TableRow senderSecondLineRow, TextView trackingNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyTrackingNumber = btnCopyTrackingNumber;
    this.cod = cod;
    this.codValue = codValue;
    this.deliveryDetails = deliveryDetails;
    this.deliveryType = deliveryType;
    this.layoutAppbar = layoutAppbar;
    // Registers the app bar binding as a child of this one. It must come after the field
    // assignment because it passes the stored field, which would still be null before it.
    setContainedBinding(this.layoutAppbar);
    this.layoutClient = layoutClient;
    this.layoutCompanyDetails = layoutCompanyDetails;
    this.notes = notes;
    this.notesValue = notesValue;
    this.receiverAddressFirstLineValue = receiverAddressFirstLineValue;
    this.receiverAddressSecondLineValue = receiverAddressSecondLineValue;
    this.receiverCallButton = receiverCallButton;
    this.receiverDetailsTable = receiverDetailsTable;
    this.receiverDetailsText = receiverDetailsText;
    this.receiverFlatValue = receiverFlatValue;
    this.receiverFloorValue = receiverFloorValue;
    this.receiverNameValue = receiverNameValue;
    this.receiverPhoneValue = receiverPhoneValue;
    this.scrollLayout = scrollLayout;
    this.senderAddressFirstLineValue = senderAddressFirstLineValue;
    this.senderAddressSecondLineValue = senderAddressSecondLineValue;
    this.senderCallButton = senderCallButton;
    this.senderDetailsTable = senderDetailsTable;
    this.senderDetailsText = senderDetailsText;
    this.senderFirstLineRow = senderFirstLineRow;
    this.senderFlatRow = senderFlatRow;
    this.senderFlatValue = senderFlatValue;
    this.senderFloorRow = senderFloorRow;
    this.senderFloorValue = senderFloorValue;
    this.senderNameValue = senderNameValue;
    this.senderPhoneValue = senderPhoneValue;
    this.senderSecondLineRow = senderSecondLineRow;
    this.trackingNumber = trackingNumber;
  }

  /**
   * The subclass stores the value in mViewmodel, listens for its property changes and requests a
   * rebind. With null, every bound text is set to null except the COD value, which shows "0".
   */
  public abstract void setViewmodel(@Nullable DeliveryDetailsViewModel viewmodel);

  /**
   * Returns the last value given to setViewmodel, or null if none was set.
   */
  @Nullable
  public DeliveryDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with the app's default binding component. With attachToRoot false, the root is used
   * only for layout parameters and the caller attaches the view.
   */
  @NonNull
  public static ActivityDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil builds the binding class registered for activity_delivery_details. The cast
    // holds because that layout maps to this type.
    return (ActivityDeliveryDetailsBinding)DataBindingUtil.<ActivityDeliveryDetailsBinding>inflate(inflater, R.layout.activity_delivery_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityDeliveryDetailsBinding)DataBindingUtil.<ActivityDeliveryDetailsBinding>inflate(inflater, R.layout.activity_delivery_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_delivery_details, using the default component.
   */
  public static ActivityDeliveryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the base class which binding class to build around the given view.
    return (ActivityDeliveryDetailsBinding)bind(component, view, R.layout.activity_delivery_details);
  }
}
