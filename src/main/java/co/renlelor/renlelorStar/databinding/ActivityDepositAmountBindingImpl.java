/*
 * Keeps the deposit-amount views in step with DepositAmountViewModel and the click listener, using
 * a bit mask of pending changes. The setters and the view model's property notifications set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes the mask, clears it under the
 * lock, and refreshes only the views whose bits are set. Text typed into the amount field flows
 * the other way, through an inverse listener into setDepositAmount. The bits are: 0x1 view model
 * replaced, 0x2 click listener, 0x4 to 0x40 single view-model properties, and 0x80 full refresh.
 */
package co.renlelor.renlelorStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.R;

public class ActivityDepositAmountBindingImpl extends ActivityDepositAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by resource id. The number is the
        // view's slot in the bindings array, after slots 0 to 7, which are used by the tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_cam, 8);
        sViewsWithIds.put(R.id.imgview_receipt, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    // listeners
    private InverseBindingListener edittextCollectedamountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewmodel.depositAmount
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edittextCollectedamount);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            co.renlelor.renlelorStar.ui.viewmodels.deposit.DepositAmountViewModel viewmodel = mViewmodel;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // When no view model is attached, the typed text is not stored anywhere and stays only
            // in the EditText.
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setDepositAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set. The constructor then replaces the value with 0x80 by calling
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityDepositAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View view) {
        // An array of size 10 covers slots 0 to 9: the root, seven tagged views and the two
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDepositAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the number of observable fields. Slot 0 is the view model, which is registered
        // in setViewmodel.
        super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[7]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
        // Clears the tags that were used to locate these views. layoutCam and imgviewReceipt were
        // found by id, so their tags are left alone.
        this.btnDeposit.setTag(null);
        this.btnSubmit.setTag(null);
        this.edittextCollectedamount.setTag(null);
        this.imgviewCaptureReceipt.setTag(null);
        this.layoutCapture.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.txtviewWalletTotal.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views show the initial view-model and listener
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. Because 0x80 appears in every mask in
            // executeBindings, this bit alone forces every view to refresh, including reinstalling
            // the text watcher.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, which lets callers tell that the variable does not
        // belong to this layout.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((co.renlelor.renlelorStar.ui.viewmodels.deposit.DepositAmountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable co.renlelor.renlelorStar.ui.viewmodels.deposit.DepositAmountViewModel Viewmodel) {
        // Stops observing the previous view model and starts observing this one as local field 0.
        // From then on its property notifications arrive in onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask but not in 0x82. Replacing the view model
            // therefore refreshes all the views driven by the view model, but not the click
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Returning false for any other id tells the base class that
        // nothing changed, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((co.renlelor.renlelorStar.ui.viewmodels.deposit.DepositAmountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(co.renlelor.renlelorStar.ui.viewmodels.deposit.DepositAmountViewModel Viewmodel, int fieldId) {
        // whole view model
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // totalWalletAmount
        else if (fieldId == BR.totalWalletAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // depositAmountError
        else if (fieldId == BR.depositAmountError) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // depositEditTextEnabled
        else if (fieldId == BR.depositEditTextEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // depositAmount
        else if (fieldId == BR.depositAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // captureLayoutVisibility
        else if (fieldId == BR.captureLayoutVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown property ids leave the mask unchanged and return false, so no rebind is
        // requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. Changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTotalWalletAmount = null;
        java.lang.String viewmodelDepositAmountError = null;
        // These defaults are what the views receive when the view model is null: no text, no
        // error, a disabled field, and visibility 0, which is View.VISIBLE.
        int viewmodelCaptureLayoutVisibility = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean viewmodelDepositEditTextEnabled = false;
        java.lang.String viewmodelDepositAmount = null;
        co.renlelor.renlelorStar.ui.viewmodels.deposit.DepositAmountViewModel viewmodel = mViewmodel;

        // Each view-model mask is the property bit plus 0x1 and 0x80. For example, 0x91 is 0x80 |
        // 0x10 | 0x1, so the enabled state is re-read on a full refresh, on a new view model, or
        // on a depositEditTextEnabled notification.
        if ((dirtyFlags & 0x91L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.depositEditTextEnabled
                    viewmodelDepositEditTextEnabled = viewmodel.isDepositEditTextEnabled();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.captureLayoutVisibility
                    viewmodelCaptureLayoutVisibility = viewmodel.getCaptureLayoutVisibility();
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.totalWalletAmount
                    viewmodelTotalWalletAmount = viewmodel.getTotalWalletAmount();
                }
        }
        if ((dirtyFlags & 0x89L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.depositAmountError
                    viewmodelDepositAmountError = viewmodel.getDepositAmountError();
                }
        }
        // Example: a depositAmount notification sets only 0x20. Only this read and the matching
        // setText below run, and every other view is left untouched.
        if ((dirtyFlags & 0xa1L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.depositAmount
                    viewmodelDepositAmount = viewmodel.getDepositAmount();
                }
        }
        // Only setClickListener (0x2) or a full refresh (0x80) reassigns these listeners. A null
        // listener removes them from all three views.
        if ((dirtyFlags & 0x82L) != 0) {

            this.btnDeposit.setOnClickListener(clickListener);
            this.btnSubmit.setOnClickListener(clickListener);
            this.imgviewCaptureReceipt.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.edittextCollectedamount.setEnabled(viewmodelDepositEditTextEnabled);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.edittextCollectedamount, viewmodelDepositAmount);
        }
        // The same error string goes to both the EditText and the TextInputLayout that wraps it,
        // and null clears both.
        if ((dirtyFlags & 0x89L) != 0) {

            this.edittextCollectedamount.setError(viewmodelDepositAmountError);
            this.mboundView2.setError(viewmodelDepositAmountError);
        }
        // Depends only on 0x80, so the watcher that feeds edits back to the view model is attached
        // only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edittextCollectedamount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextCollectedamountandroidTextAttrChanged);
        }
        // Example: getCaptureLayoutVisibility returning View.GONE hides the capture area, and a
        // null view model leaves it at 0 (visible).
        if ((dirtyFlags & 0xc1L) != 0) {

            this.layoutCapture.setVisibility(viewmodelCaptureLayoutVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.txtviewWalletTotal, viewmodelTotalWalletAmount);
        }
    }
}
