/*
 * Applies the click listener to the three buttons of activity_payment_type. setVariable and
 * setClickListener store the listener and mark it changed, and invalidateAll marks everything
 * changed; each path then calls requestRebind. executeBindings takes and clears the flags under
 * the lock and, if either bit is set, hands the current listener to each button. No view is looked
 * up by id: mapBindings finds the root and the buttons through the tags data binding places on
 * bound views.
 */
package co.renlelor.renlelorStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.renlelor.renlelorStar.BR;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 clickListener, 0x2 full rebind.
 */
public class ActivityPaymentTypeBindingImpl extends ActivityPaymentTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners

    private long mDirtyFlags = -1L;

    public ActivityPaymentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View view) {
        // The root and the three buttons are all bound, giving 4 slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        );
        // The tags used to find these views are reset to null once each view is held in a field.
        this.btnBostaoffice.setTag(null);
        this.btnCib.setTag(null);
        this.btnFawry.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.clickListener == variableId) {
            // The cast throws ClassCastException if the value passed for this id is not a
            // View.OnClickListener.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id returns false, so callers can tell that the layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that clickListener changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers both bits. After setClickListener the flags are 0x1 and after
        // invalidateAll they are 0x2. Both 0x1 & 0x3 and 0x2 & 0x3 are nonzero, so either case
        // rewires all three buttons.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnBostaoffice.setOnClickListener(clickListener);
            this.btnCib.setOnClickListener(clickListener);
            this.btnFawry.setOnClickListener(clickListener);
        }
    }
}
