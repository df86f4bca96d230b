/*
 * Concrete drawer binding that locates the three views once. It holds no variables or observed
 * fields, so a binding pass has nothing to write to the views. The dirty-flag protocol is still
 * kept: invalidateAll sets bit 0x1, hasPendingBindings reports it, and executeBindings clears it.
 */
package co.renlelor.renlelorStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.R;

public class ActivityDrawerBaseBindingImpl extends ActivityDrawerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content container and the navigation view are found by resource id, in slots 1 and
        // 2. Slot 0 is the root drawer.
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    private long mDirtyFlags = -1L;

    public ActivityDrawerBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View view) {
        // A size of 3 matches slots 0 to 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDrawerBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes zero observable fields, so this binding registers nothing to watch.
        super(bindingComponent, root, 0
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.google.android.material.navigation.NavigationView) bindings[2]
        );
        // Only the root was located by tag, so only the root's tag is cleared.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value would do, because no view reads individual bits here. The value
            // only makes hasPendingBindings report true until the next pass.
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask is the whole pass. Afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
