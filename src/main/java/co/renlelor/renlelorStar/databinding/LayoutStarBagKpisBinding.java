/*
 * Declares the typed count views and the view-model slot for the bag-counts layout, and routes
 * every inflate and bind call through DataBindingUtil with layout_star_bag_kpis. The four
 * TextViews arrive through the protected constructor from the subclass that maps them. mViewModel
 * is assigned only by the subclass's setViewModel, which also registers for change events, while
 * getViewModel just reads the field back. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent().
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.viewmodels.StarBagContentViewModel;

/**
 * Base binding for the bag's four counts (deliveries, exceptions, cancelled, delivering), plus
 * the bag view model they are read from.
 */
public abstract class LayoutStarBagKpisBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelledCount;

  @NonNull
  public final TextView tvDeliveriesCount;

  @NonNull
  public final TextView tvDeliveringCount;

  @NonNull
  public final TextView tvExceptionsCount;

  @Bindable
  protected StarBagContentViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observables the subclass watches; the subclass
   * passes 1, for the view model.
   */
  protected LayoutStarBagKpisBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancelledCount, TextView tvDeliveriesCount,
      TextView tvDeliveringCount, TextView tvExceptionsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelledCount = tvCancelledCount;
    this.tvDeliveriesCount = tvDeliveriesCount;
    this.tvDeliveringCount = tvDeliveringCount;
    this.tvExceptionsCount = tvExceptionsCount;
  }

  /**
   * Registers the view model as an observable, so each count follows its property; null clears
   * the counts.
   */
  public abstract void setViewModel(@Nullable StarBagContentViewModel viewModel);

  @Nullable
  public StarBagContentViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null if none was given.
    return mViewModel;
  }

  @NonNull
  public static LayoutStarBagKpisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStarBagKpisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout params, and the binding's root
    // is the inflated view, not the parent.
    return (LayoutStarBagKpisBinding)DataBindingUtil.<LayoutStarBagKpisBinding>inflate(inflater, R.layout.layout_star_bag_kpis, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStarBagKpisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStarBagKpisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LayoutStarBagKpisBinding)DataBindingUtil.<LayoutStarBagKpisBinding>inflate(inflater, R.layout.layout_star_bag_kpis, null, false, component);
  }

  public static LayoutStarBagKpisBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutStarBagKpisBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from layout_star_bag_kpis.
    return (LayoutStarBagKpisBinding)bind(component, view, R.layout.layout_star_bag_kpis);
  }
}
