/*
 * Concrete binding for item_star_bag. Its constructor maps the tree once through mapBindings,
 * hands each slot to the base class's typed fields, and then schedules a single pass. That pass
 * has nothing to write. Its dirty flags only record whether a pass is pending: invalidateAll sets
 * bit 0, hasPendingBindings tests for any bit, and executeBindings clears them.
 */
package co.renlelor.renlelorStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.R;

/**
 * Only maps the row's views: the layout has no expressions, so there is nothing to rebind.
 */
public class ItemStarBagBindingImpl extends ItemStarBagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (clParent) is slot 0 by its tag; the seven other views are looked up by id.
        sIncludes = null;
        // Each id is given a fixed slot in the array that mapBindings returns. The constructor
        // reads the views back from these same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_delivery_id, 1);
        sViewsWithIds.put(R.id.tv_delivery_address_first, 2);
        sViewsWithIds.put(R.id.tv_delivery_address_second, 3);
        sViewsWithIds.put(R.id.tv_delivery_sender, 4);
        sViewsWithIds.put(R.id.tv_receiver_name, 5);
        sViewsWithIds.put(R.id.btn_open_location, 6);
        sViewsWithIds.put(R.id.btn_copy_to_clipboard, 7);
    }

    public ItemStarBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root and the seven views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStarBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of the base constructor, not the order of the slots. For
        // example, slot 7 (btn_copy_to_clipboard) is passed first, and slot 0 (the root) is passed
        // third as clParent.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The root's tag served mapBindings in finding it, and it is cleared once the root is held
        // in clParent.
        this.clParent.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, to schedule the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks that a pass is pending, since the layout has no variables
                // with bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until the scheduled pass has cleared the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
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
            // Clearing under the lock keeps a concurrent invalidateAll from being lost, because
            // its bit survives for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
