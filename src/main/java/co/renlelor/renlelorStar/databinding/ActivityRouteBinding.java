package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.viewmodels.BaseSupporterViewModel;

/**
 * Base binding for activity_route: the app bar, the supporter's name and phone with their labels,
 * the call button and the points list, plus the supporter view model. The route screen uses it
 * directly and the new route request screen includes it.
 */
public abstract class ActivityRouteBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton callButton;

  /**
   * Binding of the included app bar; the subclass forwards invalidation and the lifecycle owner.
   */
  @NonNull
  public final AppBarBinding layoutAppbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView supporterName;

  @NonNull
  public final TextView supporterNameValue;

  @NonNull
  public final TextView supporterPhone;

  @NonNull
  public final TextView supporterPhoneValue;

  @Bindable
  protected BaseSupporterViewModel mViewmodel;

  /**
   * The view arguments follow the alphabetical order of the fields; the subclass passes its
   * bindings array entries in that order.
   */
  protected ActivityRouteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton callButton, AppBarBinding layoutAppbar,
      RecyclerView recyclerView, TextView supporterName, TextView supporterNameValue,
      TextView supporterPhone, TextView supporterPhoneValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.layoutAppbar = layoutAppbar;
    setContainedBinding(this.layoutAppbar);
    this.recyclerView = recyclerView;
    this.supporterName = supporterName;
    this.supporterNameValue = supporterNameValue;
    this.supporterPhone = supporterPhone;
    this.supporterPhoneValue = supporterPhoneValue;
  }

  /**
   * Takes any supporter view model (route or new route request); null clears both texts.
   */
  public abstract void setViewmodel(@Nullable BaseSupporterViewModel viewmodel);

  @Nullable
  public BaseSupporterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityRouteBinding)DataBindingUtil.<ActivityRouteBinding>inflate(inflater, R.layout.activity_route, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityRouteBinding)DataBindingUtil.<ActivityRouteBinding>inflate(inflater, R.layout.activity_route, null, false, component);
  }

  public static ActivityRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_route.
   */
  public static ActivityRouteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityRouteBinding)bind(component, view, R.layout.activity_route);
  }
}
