/*
 * Abstract data-binding class for the nav_header_main layout. It holds the header's image view,
 * its two text views and a bindable NavigationViewModel, and offers static factories that either
 * inflate the layout or bind a view that already exists. Overloads without a component argument
 * pass DataBindingUtil's default component. The two-argument inflate forms inflate with no parent
 * and never attach. A concrete subclass supplies setViewmodel and the work that copies model
 * values into the views.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.viewmodels.NavigationViewModel;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView starEmail;

  @NonNull
  public final TextView starName;

  /**
   * Written only through the subclass's setViewmodel, so getViewmodel returns null until a model
   * has been set.
   */
  @Bindable
  protected NavigationViewModel mViewmodel;

  protected NavHeaderMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView starEmail, TextView starName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.starEmail = starEmail;
    this.starName = starName;
  }

  public abstract void setViewmodel(@Nullable NavigationViewModel viewmodel);

  @Nullable
  public NavigationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class registered for R.layout.nav_header_main, and the
    // cast depends on that class extending this one.
    return (NavHeaderMainBinding)DataBindingUtil.inflate(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false for attachToRoot mean the caller must add the returned root view to
    // a hierarchy itself.
    return (NavHeaderMainBinding)DataBindingUtil.inflate(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NavHeaderMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's static bind, which expects the view to be the root of an inflated
    // nav_header_main layout.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
