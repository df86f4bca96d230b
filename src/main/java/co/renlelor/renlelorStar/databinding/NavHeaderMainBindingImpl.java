/*
 * Concrete binding that keeps a bit mask of dirty flags recording which parts of the
 * NavigationViewModel have changed. On executeBindings it copies starEmail and starName from the
 * model into the two text views. setViewmodel registers the model as observable local field 0, so
 * its property notifications arrive in onFieldChange, which sets the matching flags. requestRebind
 * then schedules executeBindings, which takes a snapshot of the flags and clears them under the
 * instance lock. The lock guards mDirtyFlags, which the setters, change callbacks and binding pass
 * all share.
 */
package co.renlelor.renlelorStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.viewmodels.NavigationViewModel;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views identified only by id are placed in the bindings array through this table, so
        // imageView ends up in bindings[3], which the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NavHeaderMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots: 0 is the root layout, 1 and 2 are the text views,
        // and 3 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and it matches the single slot (id 0)
        // that setViewmodel registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.starEmail.setTag(null);
        this.starName.setTag(null);
        setRootTag(root);
        // This makes the first pass write both text views even before a model is set, so they
        // start with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. Both masks 0xd (1101) and 0xb (1011) contain that bit, so a full
                // invalidation refreshes both text views.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable NavigationViewModel Viewmodel) {
        // Ties the model to local field 0, so its change notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((NavigationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(NavigationViewModel Viewmodel, int fieldId) {
        // _all sets flag 0, which both 0xd and 0xb include. starName sets bit 1, found only in
        // 0xb. starEmail sets bit 2, found only in 0xd. Any other property returns false and marks
        // nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.starName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.starEmail) {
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
        // The flags are copied and then cleared under the lock, so a change that arrives during
        // this pass sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            String viewmodelStarEmail = null;
            String viewmodelStarName = null;
            NavigationViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {

                // For example, if only starEmail changed, the flags are 0x4. Then 0x4 & 0xd is
                // nonzero, so the email is read, while 0x4 & 0xb is 0, so the name view is left
                // alone. When the model is null, both strings stay null and setText receives null.
                if ((dirtyFlags & 0xdL) != 0 && viewmodel != null) {
                    viewmodelStarEmail = viewmodel.getStarEmail();
                }
                if ((dirtyFlags & 0xbL) != 0 && viewmodel != null) {
                    viewmodelStarName = viewmodel.getStarName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starEmail, viewmodelStarEmail);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starName, viewmodelStarName);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.starName
        flag 2 (0x4L): viewmodel.starEmail
        flag 3 (0x8L): null
    flag mapping end*/
}
