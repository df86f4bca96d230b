/*
 * Implements the counts binding by watching the StarBagContentViewModel as local observable 0. A
 * property change arrives in onFieldChange, onChangeViewModel turns its id into a dirty bit, and
 * the scheduled executeBindings reads only the counts whose bits are set and writes them into
 * their TextViews. setViewModel swaps the registration and sets bit 0x1, which refreshes all four
 * counts; invalidateAll sets 0x20 for the same effect. mDirtyFlags is shared between callers and
 * the binding pass, so every access to it holds the instance lock.
 */
package co.renlelor.renlelorStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.ui.viewmodels.StarBagContentViewModel;

/**
 * Keeps the four count texts in step with StarBagContentViewModel; each count has its own dirty
 * flag, listed at the end of the class.
 */
public class LayoutStarBagKpisBindingImpl extends LayoutStarBagKpisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root and the four counts are all reached by tag (slots 0 to 4).
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutStarBagKpisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout plus the four count views, all found by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutStarBagKpisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the view model.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags were only needed to locate the views, so they are cleared once mapping is done.
        this.tvCancelledCount.setTag(null);
        this.tvDeliveriesCount.setTag(null);
        this.tvDeliveringCount.setTag(null);
        this.tvExceptionsCount.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the counts are written even if no view model is ever set;
        // with a null view model they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every per-count mask (0x23, 0x25, 0x29, 0x31), so a full invalidation
                // rewrites all four texts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether it came from a property change, a
            // new view model or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((StarBagContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StarBagContentViewModel ViewModel) {
        // Drops the listener on the previous view model and attaches one to the new one, or none
        // for null, so an old model no longer marks this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all four masks, so a new view model re-reads every count.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on the binding itself learn that the viewModel slot changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StarBagContentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids 15, 6, 20 and 17 are deliveriesCount, exceptionsCount, cancelledCount and
     * deliveringCount.
     */
    private boolean onChangeViewModel(StarBagContentViewModel ViewModel, int fieldId) {
        // _all means any property may have changed, so it is handled like a new view model and
        // every count refreshes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the superclass the change matters, so it requests a rebind.
            return true;
        }
        else if (fieldId == BR.deliveriesCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.exceptionsCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.cancelledCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.deliveringCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all counts in this pass come from the same view model even if
        // setViewModel runs meanwhile.
        StarBagContentViewModel viewModel = mViewModel;
        String viewModelDeliveriesCount = null;
        String viewModelExceptionsCount = null;
        String viewModelCancelledCount = null;
        String viewModelDeliveringCount = null;

        // Each mask is the count's own flag plus 0x1 (view model) and 0x20 (invalidate all).
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a deliveriesCount event sets 0x2; 0x2 & 0x23 is non-zero while 0x2 & 0x25,
            // 0x29 and 0x31 are zero, so only the deliveries count is read and written.
            if ((dirtyFlags & 0x23L) != 0) {

                    // With no view model the local stays null, and the TextView is given null text
                    // below.
                    if (viewModel != null) {
                        // read viewModel.deliveriesCount
                        viewModelDeliveriesCount = viewModel.getDeliveriesCount();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exceptionsCount
                        viewModelExceptionsCount = viewModel.getExceptionsCount();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelledCount
                        viewModelCancelledCount = viewModel.getCancelledCount();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveringCount
                        viewModelDeliveringCount = viewModel.getDeliveringCount();
                    }
            }
        }
        // Uses the same masks as the reads above, so a text is written only when its value was
        // read in this pass.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeliveriesCount, viewModelDeliveriesCount);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.tvExceptionsCount, viewModelExceptionsCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvCancelledCount, viewModelCancelledCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeliveringCount, viewModelDeliveringCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.deliveriesCount
        flag 2 (0x4L): viewModel.exceptionsCount
        flag 3 (0x8L): viewModel.cancelledCount
        flag 4 (0x10L): viewModel.deliveringCount
        flag 5 (0x20L): null
    flag mapping end*/
}
