/*
 * Keeps the signature screen's views in step with a SignatureViewModel in both directions. Model
 * properties drive the enabled state of save, clear, cancel and the name field, the visibility of
 * the included COD layout, and the name text. Typing in the name field is written back to the
 * model. Property changes become bits in mDirtyFlags under the object's lock, and executeBindings
 * takes and clears them, calls only the getters whose masks match, and sets only the matching
 * views before refreshing both includes. Slot indices from the static tables must agree with the
 * casts in the private constructor.
 */
package co.renlelor.renlelorStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.viewmodels.SignatureViewModel;

public class ActivitySignatureBindingImpl extends ActivitySignatureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots: 0 root, 1 save, 2 clear, 3 cancel, 4 nameField, 5 and 6 the app_bar and
    // layout_cod includes, and 7 to 12 the ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"app_bar", "layout_cod"},
        new int[] {5, 6},
        new int[] {R.layout.app_bar, R.layout.layout_cod});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttons, 7);
    sViewsWithIds.put(R.id.form, 8);
    sViewsWithIds.put(R.id.nameForm, 9);
    sViewsWithIds.put(R.id.nameText, 10);
    sViewsWithIds.put(R.id.SignForm, 11);
    sViewsWithIds.put(R.id.signCanvas, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Writes text typed into nameField back to viewmodel.nameField
  private InverseBindingListener nameFieldandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Runs on each text edit once the watcher is installed; with no model, the typed text is
          // dropped.
          String textString = TextViewBindingAdapter.getTextString(nameField);
          SignatureViewModel viewmodel = mViewmodel;
          // viewmodel != null
          boolean viewmodelJavaLangObjectNull = false;

          viewmodelJavaLangObjectNull = (viewmodel) != (null);
          if (viewmodelJavaLangObjectNull) {
              viewmodel.setNameField(((String) textString));
          }
      }
  };

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySignatureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySignatureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the count of observed local fields: 0 app bar, 1 model, 2 COD layout, as
    // onFieldChange dispatches them.
    super(bindingComponent, root, 3
        , (TableRow) bindings[11]
        , (LinearLayout) bindings[7]
        , (Button) bindings[3]
        , (Button) bindings[2]
        , (TableLayout) bindings[8]
        , (AppBarBinding) bindings[5]
        , (LayoutCodBinding) bindings[6]
        , (EditText) bindings[4]
        , (TableRow) bindings[9]
        , (TextView) bindings[10]
        , (Button) bindings[1]
        , (LinearLayout) bindings[12]
        );
    this.cancel.setTag(null);
    this.clear.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameField.setTag(null);
    this.save.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than OR-ing, because 0x200 alone is part of every mask in
            // executeBindings.
            mDirtyFlags = 0x200L;
    }
    layoutAppbar.invalidateAll();
    // Both includes are invalidated too, so each redraws fully on the next pass.
    layoutCod.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutAppbar.hasPendingBindings()) {
        return true;
    }
    // Pending work in either include counts, since their bindings run at the end of
    // executeBindings here.
    if (layoutCod.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewmodel == variableId) {
          setViewmodel((SignatureViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable SignatureViewModel Viewmodel) {
      // Observed as local field 1 so the model's notifications reach onChangeViewmodel; a later
      // call replaces the observed model.
      updateRegistration(1, Viewmodel);
      this.mViewmodel = Viewmodel;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.viewmodel);
      super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutAppbar.setLifecycleOwner(lifecycleOwner);
    // Both includes get the same lifecycle owner as this binding.
    layoutCod.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutAppbar((AppBarBinding) object, fieldId);
      case 1 :
        return onChangeViewmodel((SignatureViewModel) object, fieldId);
      case 2 :
        return onChangeLayoutCod((LayoutCodBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutAppbar(AppBarBinding LayoutAppbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodel(SignatureViewModel Viewmodel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.codVisibility) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.saveEnabled) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.clearEnabled) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.cancelEnabled) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == BR.nameFieldEnable) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BR.nameField) {
      synchronized(this) {
              mDirtyFlags |= 0x100L;
      }
      return true;
    }
    // Unlisted property ids mark nothing and return false.
    return false;
  }
  private boolean onChangeLayoutCod(LayoutCodBinding LayoutCod, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Read and cleared together under the lock, so a change arriving mid-pass is kept for the
        // next pass.
        mDirtyFlags = 0;
    }
    // These defaults apply when the model is null: false disables every control, 0 (the value of
    // View.VISIBLE) shows the COD layout, and null empties the text.
    boolean viewmodelNameFieldEnable = false;
    boolean viewmodelSaveEnabled = false;
    boolean viewmodelCancelEnabled = false;
    int viewmodelCodVisibility = 0;
    String viewmodelNameField = null;
    SignatureViewModel viewmodel = mViewmodel;
    boolean viewmodelClearEnabled = false;

    // 0x3fa covers the model bit, all six property bits and 0x200. A change only to an include
    // (0x1 or 0x4) skips every getter.
    if ((dirtyFlags & 0x3faL) != 0) {


        // Each inner mask is 0x202 plus one property bit, so a getter runs on full invalidation, a
        // new model, or its own change; here that bit is 0x80 for nameFieldEnable.
        if ((dirtyFlags & 0x282L) != 0) {

                if (viewmodel != null) {
                    viewmodelNameFieldEnable = viewmodel.isNameFieldEnable();
                }
        }

        if ((dirtyFlags & 0x212L) != 0) {

                if (viewmodel != null) {
                    viewmodelSaveEnabled = viewmodel.isSaveEnabled();
                }
        }

        if ((dirtyFlags & 0x242L) != 0) {

                if (viewmodel != null) {
                    viewmodelCancelEnabled = viewmodel.isCancelEnabled();
                }
        }

        if ((dirtyFlags & 0x20aL) != 0) {

                if (viewmodel != null) {
                    viewmodelCodVisibility = viewmodel.getCodVisibility();
                }
        }

        if ((dirtyFlags & 0x302L) != 0) {

                if (viewmodel != null) {
                    viewmodelNameField = viewmodel.getNameField();
                }
        }

        if ((dirtyFlags & 0x222L) != 0) {

                if (viewmodel != null) {
                    viewmodelClearEnabled = viewmodel.isClearEnabled();
                }
        }
    }
    if ((dirtyFlags & 0x242L) != 0) {
        this.cancel.setEnabled(viewmodelCancelEnabled);
    }
    if ((dirtyFlags & 0x222L) != 0) {
        this.clear.setEnabled(viewmodelClearEnabled);
    }
    if ((dirtyFlags & 0x20aL) != 0) {
        // The int goes straight to setVisibility, so the model must return one of View's
        // visibility constants.
        this.layoutCod.getRoot().setVisibility(viewmodelCodVisibility);
    }
    if ((dirtyFlags & 0x282L) != 0) {
        this.nameField.setEnabled(viewmodelNameFieldEnable);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        TextViewBindingAdapter.setText(this.nameField, viewmodelNameField);
    }
    // The text watcher is attached only on passes carrying 0x200, that is after invalidateAll, not
    // on each property change.
    if ((dirtyFlags & 0x200L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.nameField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameFieldandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x212L) != 0) {
        this.save.setEnabled(viewmodelSaveEnabled);
    }
    // The includes are bound last, after this layout's own views.
    executeBindingsOn(layoutAppbar);
    executeBindingsOn(layoutCod);
  }
  /* flag mapping
      flag 0 (0x1L): layoutAppbar
      flag 1 (0x2L): viewmodel
      flag 2 (0x4L): layoutCod
      flag 3 (0x8L): viewmodel.codVisibility
      flag 4 (0x10L): viewmodel.saveEnabled
      flag 5 (0x20L): viewmodel.clearEnabled
      flag 6 (0x40L): viewmodel.cancelEnabled
      flag 7 (0x80L): viewmodel.nameFieldEnable
      flag 8 (0x100L): viewmodel.nameField
      flag 9 (0x200L): invalidate all
  flag mapping end*/
}
