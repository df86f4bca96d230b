/*
 * Base binding type for the item_point layout: a route point row with its texts, its done mark and
 * two buttons. It holds the views as public fields and holds the bound Route.Point in
 * mCurrentPoint. Callers set a point through setCurrentPoint, or through setVariable with
 * BR.currentPoint in the subclass, and the subclass writes it into the views on the next binding
 * pass. The inflate and bind overloads end in DataBindingUtil with R.layout.item_point, and fall
 * back to the default component.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.data.Route;

/**
 * Base binding for one route point row: type, address, contact, the done mark and the call and
 * activate buttons, plus the bound point.
 */
public abstract class ItemPointBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivatePoint;

  @NonNull
  public final ImageButton btnCallContact;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvPointAddress;

  @NonNull
  public final TextView tvPointDone;

  @NonNull
  public final TextView tvPointType;

  /**
   * A plain object, not an observable: the row is rewritten only when a point is set again.
   */
  @Bindable
  protected Route.Point mCurrentPoint;

  /**
   * Called by the concrete subclass, which takes every view from its mapped array and passes 0
   * local fields, since the point is not observed.
   */
  protected ItemPointBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnActivatePoint, ImageButton btnCallContact,
      TextView tvContactName, TextView tvContactPhone, TextView tvPointAddress,
      TextView tvPointDone, TextView tvPointType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivatePoint = btnActivatePoint;
    this.btnCallContact = btnCallContact;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvPointAddress = tvPointAddress;
    this.tvPointDone = tvPointDone;
    this.tvPointType = tvPointType;
  }

  /**
   * Takes null: the texts are then cleared and the done mark hidden.
   */
  public abstract void setCurrentPoint(@Nullable Route.Point currentPoint);

  /**
   * Returns the point last set, which may be null. It returns the stored object and not a copy.
   */
  @Nullable
  public Route.Point getCurrentPoint() {
    return mCurrentPoint;
  }

  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The explicit type argument and the cast both narrow DataBindingUtil's general result to this
    // layout's binding.
    return (ItemPointBinding)DataBindingUtil.<ItemPointBinding>inflate(inflater, R.layout.item_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return (ItemPointBinding)DataBindingUtil.<ItemPointBinding>inflate(inflater, R.layout.item_point, null, false, component);
  }

  public static ItemPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPointBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from item_point. Otherwise the binding created for it is
    // not of this type and the cast fails.
    return (ItemPointBinding)bind(component, view, R.layout.item_point);
  }
}
