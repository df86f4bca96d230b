/*
 * Declares the signature screen's binding. It holds final references to the layout's form,
 * buttons, name field, signing area and two included layouts, plus the observable view-model slot.
 * Static factories inflate or attach the activity_signature layout. Subclasses supply the slot
 * indices and implement setViewmodel, while inflate and bind only delegate to DataBindingUtil,
 * falling back to its default component when none is passed.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import co.renlelor.renlelorStar.ui.viewmodels.SignatureViewModel;

public abstract class ActivitySignatureBinding extends ViewDataBinding {
  @NonNull
  public final TableRow SignForm;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button clear;

  @NonNull
  public final TableLayout form;

  @NonNull
  public final AppBarBinding layoutAppbar;

  @NonNull
  public final LayoutCodBinding layoutCod;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final TableRow nameForm;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Button save;

  @NonNull
  public final LinearLayout signCanvas;

  /**
   * Holds the current model, which is null until setViewmodel runs. Only the subclass writes it,
   * and getViewmodel returns it as is.
   */
  @Bindable
  protected SignatureViewModel mViewmodel;

  protected ActivitySignatureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TableRow SignForm, LinearLayout buttons, Button cancel, Button clear, TableLayout form,
      AppBarBinding layoutAppbar, LayoutCodBinding layoutCod, EditText nameField,
      TableRow nameForm, TextView nameText, Button save, LinearLayout signCanvas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SignForm = SignForm;
    this.buttons = buttons;
    this.cancel = cancel;
    this.clear = clear;
    this.form = form;
    this.layoutAppbar = layoutAppbar;
    // Links each included binding to this one as its container, so a rebind requested by the
    // include is routed through this binding. This happens right after each field is set.
    setContainedBinding(this.layoutAppbar);
    this.layoutCod = layoutCod;
    setContainedBinding(this.layoutCod);
    this.nameField = nameField;
    this.nameForm = nameForm;
    this.nameText = nameText;
    this.save = save;
    this.signCanvas = signCanvas;
  }

  /**
   * The implementing class stores the model in mViewmodel, observes it and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable SignatureViewModel viewmodel);

  @Nullable
  public SignatureViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A parent passed with attachToRoot false is used only for layout parameters.
    return (ActivitySignatureBinding)DataBindingUtil.<ActivitySignatureBinding>inflate(inflater, R.layout.activity_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and leaves the view unattached, so the caller must add the returned
    // root view itself.
    return (ActivitySignatureBinding)DataBindingUtil.<ActivitySignatureBinding>inflate(inflater, R.layout.activity_signature, null, false, component);
  }

  public static ActivitySignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySignatureBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches to an already inflated view; the cast assumes the view's root was built from
    // activity_signature.
    return (ActivitySignatureBinding)bind(component, view, R.layout.activity_signature);
  }
}
