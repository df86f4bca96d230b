/*
 * Declares the bag-contents screen's binding. It holds final references to the included KPI
 * layout, a progress bar, a RecyclerView and a toolbar, plus the observable view-model slot.
 * Static factories inflate or attach the activity_star_bag_contents layout. The implementing class
 * fills the view fields through the protected constructor and writes mViewModel in setViewModel,
 * while the factories only delegate to DataBindingUtil, using its default component when none is
 * given.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.viewmodels.StarBagContentViewModel;

public abstract class ActivityStarBagContentsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutStarBagKpisBinding layoutBagKpis;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvStarBagContents;

  @NonNull
  public final Toolbar tbBagContents;

  /**
   * Holds the current model, which is null until setViewModel is called; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected StarBagContentViewModel mViewModel;

  protected ActivityStarBagContentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutStarBagKpisBinding layoutBagKpis, ProgressBar pbLoading,
      RecyclerView rvStarBagContents, Toolbar tbBagContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBagKpis = layoutBagKpis;
    // Only the KPI include is linked as a contained binding, so its rebind requests route through
    // this one; the other three fields are plain views.
    setContainedBinding(this.layoutBagKpis);
    this.pbLoading = pbLoading;
    this.rvStarBagContents = rvStarBagContents;
    this.tbBagContents = tbBagContents;
  }

  public abstract void setViewModel(@Nullable StarBagContentViewModel viewModel);

  @Nullable
  public StarBagContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStarBagContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent supplied with attachToRoot false serves only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStarBagContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityStarBagContentsBinding)DataBindingUtil.<ActivityStarBagContentsBinding>inflate(inflater, R.layout.activity_star_bag_contents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarBagContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStarBagContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and leaves the view unattached, so the caller places the returned
    // root.
    return (ActivityStarBagContentsBinding)DataBindingUtil.<ActivityStarBagContentsBinding>inflate(inflater, R.layout.activity_star_bag_contents, null, false, component);
  }

  public static ActivityStarBagContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStarBagContentsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view's root was inflated from activity_star_bag_contents.
    return (ActivityStarBagContentsBinding)bind(component, view, R.layout.activity_star_bag_contents);
  }
}
