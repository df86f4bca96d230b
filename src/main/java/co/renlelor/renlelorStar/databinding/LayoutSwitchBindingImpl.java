/*
 * Binds a MainViewModel to the switch that makes up the whole layout. The view model is watched as
 * observable 0, its starOnline and starState events become dirty bits 0x2 and 0x4, and
 * executeBindings pushes the flagged values into the switch's checked state and text. setViewmodel
 * marks 0x1 and invalidateAll 0x8, both of which cover the two outputs. Data flows only from view
 * model to view; nothing here writes the switch's state back.
 */
package co.renlelor.renlelorStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.ui.viewmodels.MainViewModel;

/**
 * The switch is the layout's root; its checked state follows viewmodel.starOnline and its text
 * viewmodel.starState, one way only (the click handler decides what a tap does).
 */
public class LayoutSwitchBindingImpl extends LayoutSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the SwitchCompat is itself the root, found by its tag since no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the view model as observable 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[0]
            );
        // The tag is cleared after mapping, and setRootTag then ties this binding to the switch.
        this.switchState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xb and 0xd, so a full invalidation sets both the checked
                // state and the text.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.viewmodel == variableId) {
            setViewmodel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable MainViewModel Viewmodel) {
        // Moves the property listener to the new view model; passing null removes it.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in both masks, so a new view model refreshes both checked state and text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(MainViewModel Viewmodel, int fieldId) {
        // _all is handled like a new view model, so both outputs refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.starOnline) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.starState) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other MainViewModel properties are ignored and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null: the switch ends up unchecked with null
        // text.
        boolean viewmodelStarOnline = false;
        String viewmodelStarState = null;
        MainViewModel viewmodel = mViewmodel;

        // 0xf covers all four bits; the inner checks pick which property to read.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is view model, starOnline or full rebind.
                if ((dirtyFlags & 0xbL) != 0 && viewmodel != null) {
                    viewmodelStarOnline = viewmodel.isStarOnline();
                }
                // 0xd is view model, starState or full rebind.
                if ((dirtyFlags & 0xdL) != 0 && viewmodel != null) {
                    viewmodelStarState = viewmodel.getStarState();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: a starState event sets only 0x4; 0x4 & 0xb is zero, so the checked state is
            // left alone, while 0x4 & 0xd is non-zero, so only the text is rewritten.
            CompoundButtonBindingAdapter.setChecked(this.switchState, viewmodelStarOnline);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.switchState, viewmodelStarState);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.starOnline
        flag 2 (0x4L): viewmodel.starState
        flag 3 (0x8L): null
    flag mapping end*/
}
