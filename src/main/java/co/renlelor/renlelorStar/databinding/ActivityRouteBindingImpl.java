/*
 * Binds a route screen's layout to a supporter view model. The two supporter text views show the
 * model's name and phone, and an included app-bar binding is refreshed alongside them. Changes
 * become bits OR-ed into mDirtyFlags under the object's lock by setViewmodel, invalidateAll or
 * onFieldChange, and each is paired with a rebind request. executeBindings later takes and clears
 * the bits and updates only the views whose masks match. The lookup tables built once in the
 * static block must line up with the slot indices the constructor casts.
 */
package co.renlelor.renlelorStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.viewmodels.BaseSupporterViewModel;

public class ActivityRouteBindingImpl extends ActivityRouteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 and 2 are the supporter value text views, 3 is the
        // included app bar, and 4 to 7 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {3},
            new int[] {R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.supporter_name, 4);
        sViewsWithIds.put(R.id.supporter_phone, 5);
        sViewsWithIds.put(R.id.call_button, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 8, the slot count, so mapBindings returns an array whose indices match the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 for the app bar and id 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[6]
            , (AppBarBinding) bindings[3]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tags of the bound views once they have been mapped into fields.
        this.mboundView0.setTag(null);
        this.supporterNameValue.setTag(null);
        this.supporterPhoneValue.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the text views show the model's values even if no
        // property change ever fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because the 0x10 bit alone already selects every view
                // update in executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        layoutAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included app bar, whose bindings run from this object's
        // executeBindings.
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((BaseSupporterViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported as false, so a caller can tell the variable was
            // not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable BaseSupporterViewModel Viewmodel) {
        // Registers the new model as local field 1 so its property notifications reach
        // onChangeViewmodel; a later call replaces the observed model.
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
        // Forwards the owner to the included app bar so it observes with the same lifecycle.
        layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAppbar((AppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewmodel((BaseSupporterViewModel) object, fieldId);
        }
        // Any other local id marks nothing and returns false.
        return false;
    }
    private boolean onChangeLayoutAppbar(AppBarBinding LayoutAppbar, int fieldId) {
        // Only a whole-object change of the app bar is tracked. The 0x1 bit selects none of this
        // layout's views, and the include is refreshed by executeBindingsOn on every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(BaseSupporterViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.supporterName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.supporterPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so changes made while binding are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseSupporterViewModel viewmodel = mViewmodel;
        String viewmodelSupporterName = null;
        String viewmodelSupporterPhone = null;

        // 0x1e is the union of every bit that needs model values (0x2, 0x4, 0x8, 0x10). A change
        // only to the app bar (0x1) skips the reads.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                // With no model, both strings stay null and the text views are set to null.
                if (viewmodel != null) {
                    viewmodelSupporterPhone = viewmodel.getSupporterPhone();
                }
            }
            // 0x16 is 0x10 | 0x4 | 0x2: full invalidation, a new model, or a name change.
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewmodel != null) {
                    viewmodelSupporterName = viewmodel.getSupporterName();
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.supporterNameValue, viewmodelSupporterName);
        }
        // 0x1a is 0x10 | 0x8 | 0x2: full invalidation, a new model, or a phone change.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.supporterPhoneValue, viewmodelSupporterPhone);
        }
        executeBindingsOn(layoutAppbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAppbar
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.supporterName
        flag 3 (0x8L): viewmodel.supporterPhone
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
