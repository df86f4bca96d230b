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
 * Base binding for the new route request screen: the included route layout (app bar, supporter
 * and points) and the accept button. The layout declares no variables; the screen sets the
 * supporter view model on the included route binding.
 */
public abstract class ActivityNewRouteRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  /**
   * Binding of the included activity_route, registered as a contained binding so that it rebinds
   * with this one.
   */
  @NonNull
  public final ActivityRouteBinding layoutActivityRoute;

  protected ActivityNewRouteRequestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button acceptButton, ActivityRouteBinding layoutActivityRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.layoutActivityRoute = layoutActivityRoute;
    setContainedBinding(this.layoutActivityRoute);
  }

  @NonNull
  public static ActivityNewRouteRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewRouteRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityNewRouteRequestBinding)DataBindingUtil.<ActivityNewRouteRequestBinding>inflate(inflater, R.layout.activity_new_route_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewRouteRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewRouteRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityNewRouteRequestBinding)DataBindingUtil.<ActivityNewRouteRequestBinding>inflate(inflater, R.layout.activity_new_route_request, null, false, component);
  }

  public static ActivityNewRouteRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_new_route_request.
   */
  public static ActivityNewRouteRequestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityNewRouteRequestBinding)bind(component, view, R.layout.activity_new_route_request);
  }
}
