/*
 * Fills the confirm-deliveries views from an AbstractConfirmDeliveriesViewModel and keeps them
 * updated as the model reports changes. The constructor resolves every view and both included
 * layouts into a 15-slot array, passes them up, and calls invalidateAll so the first pass sets
 * everything. Each model property change ORs one bit into mDirtyFlags. executeBindings then takes
 * the bits, reads only the model values whose mask matches, and writes only the matching views,
 * before running both included bindings. The model is watched as local field 0 and layoutCod as
 * local field 1.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.R;

public class ActivityConfirmDeliveriesBindingImpl extends ActivityConfirmDeliveriesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots cover the root at 0 up to done_button at 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The layout_cod include sits inside the view at index 1, and its binding is stored in
        // slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"layout_cod"},
            new int[] {9},
            new int[] {R.layout.layout_cod});
        // The app_bar include sits directly in the root at index 0, and its binding is stored in
        // slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {8},
            new int[] {R.layout.app_bar});
        // Views with ids but no expressions fill slots 10 to 14; slots 2 to 7 are views that
        // expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.call_button, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.buttons_layout, 13);
        sViewsWithIds.put(R.id.done_button, 14);
    }
    // views
    @Nullable
    private final AppBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityConfirmDeliveriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must match the IncludedLayouts size, or slots 10 to 14 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmDeliveriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 for the view model and 1 for layoutCod, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (co.renlelor.renlelorStar.databinding.LayoutCodBinding) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Each view's tag is cleared after mapBindings has resolved it.
        this.addressFirstLineValue.setTag(null);
        this.addressSecondLineValue.setTag(null);
        this.btnScan.setTag(null);
        this.contactPersonName.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (AppBarBinding) bindings[8];
        // The app bar binding becomes a child, so its rebinds are handled through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.numberOfDeliveriesValue.setTag(null);
        setRootTag(root);
        // Sets the 0x40 flag, which is part of every mask in executeBindings, so the first pass
        // writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough: each read-and-write mask includes it, for example 0x45 =
                // 0x40 | 0x4 | 0x1.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, because their own flags are separate from
        // this one's.
        mboundView0.invalidateAll();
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
        // Work pending in either included binding counts as pending for this one.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (layoutCod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((co.renlelor.renlelorStar.ui.viewmodels.confirmation.AbstractConfirmDeliveriesViewModel) variable);
        }
        else {
            // Any other id is refused, so callers can tell that the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable co.renlelor.renlelorStar.ui.viewmodels.confirmation.AbstractConfirmDeliveriesViewModel Viewmodel) {
        // Moves the slot 0 listener to the new model. Its property changes then arrive through
        // onFieldChange with local field id 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 appears in every expression mask, so a new model re-reads all of its values.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its viewmodel property changed.
        notifyPropertyChanged(BR.viewmodel);
        // Schedules executeBindings rather than running it now, so several changes can share one
        // pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so any lifecycle-aware values in them follow
        // this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        layoutCod.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty so a rebind is requested; false means the change
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((co.renlelor.renlelorStar.ui.viewmodels.confirmation.AbstractConfirmDeliveriesViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutCod((co.renlelor.renlelorStar.databinding.LayoutCodBinding) object, fieldId);
        }
        return false;
    }
    // Maps a changed viewmodel property id to the dirty flag checked in executeBindings
    private boolean onChangeViewmodel(co.renlelor.renlelorStar.ui.viewmodels.confirmation.AbstractConfirmDeliveriesViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.currentPoint) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.confirmedDeliveriesSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.iconDrawableVal) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.scanVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCod(co.renlelor.renlelorStar.databinding.LayoutCodBinding LayoutCod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2. The included layout is refreshed by
                    // executeBindingsOn at the end of each pass instead.
                    mDirtyFlags |= 0x2L;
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
            // The flags are taken and cleared under the lock, so a change arriving during the pass
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelConfirmedDeliveriesSize = null;
        java.lang.String contactPersonNameGetName = null;
        int viewmodelScanVisibility = 0;
        co.renlelor.renlelorStar.app_context.data.Route.Point viewmodelCurrentPoint = null;
        java.lang.String viewmodelCurrentPointAddressFirstLine = null;
        co.renlelor.renlelorStar.app_context.data.User.ContactPerson contactPersonName = null;
        int viewmodelIconDrawableVal = 0;
        co.renlelor.renlelorStar.ui.viewmodels.confirmation.AbstractConfirmDeliveriesViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCurrentPointAddressSecondLine = null;
        co.renlelor.renlelorStar.app_context.data.Address viewmodelCurrentPointAddress = null;

        // 0x45 matches invalidateAll (0x40), a new model (0x1) or a currentPoint change (0x4).
        if ((dirtyFlags & 0x45L) != 0) {



                // Each step in the chain is checked for null. A missing model, point, contact or
                // address leaves the dependent strings null, and those views are set to null text.
                if (viewmodel != null) {
                    // read viewmodel.currentPoint
                    viewmodelCurrentPoint = viewmodel.getCurrentPoint();
                }


                if (viewmodelCurrentPoint != null) {
                    // read viewmodel.currentPoint.contactPerson
                    contactPersonName = viewmodelCurrentPoint.getContactPerson();
                    // read viewmodel.currentPoint.address
                    viewmodelCurrentPointAddress = viewmodelCurrentPoint.getAddress();
                }


                if (contactPersonName != null) {
                    // read viewmodel.currentPoint.contactPerson.getName()
                    contactPersonNameGetName = contactPersonName.getName();
                }


                if (viewmodelCurrentPointAddress != null) {
                    // read viewmodel.currentPoint.address.firstLine
                    viewmodelCurrentPointAddressFirstLine = viewmodelCurrentPointAddress.getFirstLine();
                    // read viewmodel.currentPoint.address.secondLine
                    viewmodelCurrentPointAddressSecondLine = viewmodelCurrentPointAddress.getSecondLine();
                }
        }
        // 0x49 matches invalidateAll, a new model or a confirmedDeliveriesSize change (0x8).
        if ((dirtyFlags & 0x49L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.confirmedDeliveriesSize
                    viewmodelConfirmedDeliveriesSize = viewmodel.getConfirmedDeliveriesSize();
                }
        }
        // 0x61 matches invalidateAll, a new model or a scanVisibility change (0x20). With no model
        // the value stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.scanVisibility
                    viewmodelScanVisibility = viewmodel.getScanVisibility();
                }
        }
        // 0x51 matches invalidateAll, a new model or an iconDrawableVal change (0x10). With no
        // model, 0 is passed as the resource id.
        if ((dirtyFlags & 0x51L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.iconDrawableVal
                    viewmodelIconDrawableVal = viewmodel.getIconDrawableVal();
                }
        }
        // Views are written only after all reads finish, using the same masks as the reads, so
        // each view gets the value computed in this pass.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressFirstLineValue, viewmodelCurrentPointAddressFirstLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressSecondLineValue, viewmodelCurrentPointAddressSecondLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPersonName, contactPersonNameGetName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnScan.setVisibility(viewmodelScanVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.icon.setImageResource(viewmodelIconDrawableVal);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfDeliveriesValue, viewmodelConfirmedDeliveriesSize);
        }
        // The included bindings run after this binding's own views, on every pass, whatever flags
        // were set.
        executeBindingsOn(mboundView0);
        executeBindingsOn(layoutCod);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): layoutCod
        flag 2 (0x4L): viewmodel.currentPoint
        flag 3 (0x8L): viewmodel.confirmedDeliveriesSize
        flag 4 (0x10L): viewmodel.iconDrawableVal
        flag 5 (0x20L): viewmodel.scanVisibility
        flag 6 (0x40L): null
    flag mapping end*/
}
