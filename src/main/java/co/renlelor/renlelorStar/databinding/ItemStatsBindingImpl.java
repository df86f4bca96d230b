/*
 * Concrete binding for item_stats. mapBindings fills nine slots from the root's tree, and the
 * constructor passes eight of them to the base class in its parameter order, keeping the root
 * itself. The layout has no expressions, so a binding pass writes nothing. The dirty flags only
 * record whether a pass is pending: invalidateAll sets bit 0 and asks for a rebind, and
 * executeBindings takes and clears the flags under the object's lock.
 */
package co.renlelor.renlelorStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.R;

/**
 * Binding with no expressions; the dirty flags only mark the pending first pass.
 */
public class ItemStatsBindingImpl extends ItemStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout held privately; the views with ids take slots 1 to 8.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.numberOfDeliveries, 2);
        sViewsWithIds.put(R.id.workingHours, 3);
        sViewsWithIds.put(R.id.idleWorkingHours, 4);
        sViewsWithIds.put(R.id.salary, 5);
        sViewsWithIds.put(R.id.idleHoursSalary, 6);
        sViewsWithIds.put(R.id.totalSalary, 7);
        sViewsWithIds.put(R.id.totalDistance, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x1, so
     * the first pass is marked pending.
     */
    private long mDirtyFlags = -1L;

    public ItemStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View view) {
        // mapBindings returns an array of 9 slots: the root at index 0 and the eight ids at 1 to
        // 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    private ItemStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // For example, slot 6 (idleHoursSalary) comes first because idleHoursSalary is the first
        // base parameter, and slot 1 (title) comes fifth. The mapping must match both
        // sViewsWithIds and the base constructor's order.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag helped mapBindings find it, and it is cleared once the view is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first pass is scheduled after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit suffices, because there are no variables to track separately.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock so that a concurrent invalidateAll keeps its
            // bit for the next pass. No view is touched.
            mDirtyFlags = 0;
        }
    }
}
