/*
 * Writes one Route.Point into the item_point row. setCurrentPoint stores the point, sets dirty bit
 * 0, notifies BR.currentPoint and asks for a rebind. invalidateAll sets bit 1 for a full refresh.
 * executeBindings takes and clears the bits under the lock, then reads the point's type, address,
 * contact person and done flag. It turns them into texts and a visibility, and writes all five
 * views together. The two buttons are only mapped and are not written here.
 */
package co.renlelor.renlelorStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.data.Address;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.app_context.data.User;

/**
 * Writes one point into its row: the type as a word, the address's first line, the contact's
 * name and phone, and the done mark's visibility.
 */
public class ItemPointBindingImpl extends ItemPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the bound views reached by tag; the two buttons are looked up by id.
        sViewsWithIds = new SparseIntArray();
        // The buttons carry no expressions, so they are found by id and placed after the five
        // tagged views, in slots 6 and 7.
        sViewsWithIds.put(R.id.btn_activate_point, 6);
        sViewsWithIds.put(R.id.btn_call_contact, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: the root at 0, the five tagged text views at 1 to 5, and the
        // two buttons at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the point is not observable.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageButton) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to place these views, once each view is held in
        // its field.
        this.tvContactName.setTag(null);
        this.tvContactPhone.setTag(null);
        this.tvPointAddress.setTag(null);
        this.tvPointDone.setTag(null);
        this.tvPointType.setTag(null);
        // Stores this binding on the root, so bind on the same view returns it.
        setRootTag(root);
        // Schedules the first pass, which writes the views even if no point is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh. It is inside the 0x3 mask that executeBindings
                // tests, so all five views are written again.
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
        // Only BR.currentPoint is accepted. For any other id the method returns false and stores
        // nothing.
        if (BR.currentPoint == variableId) {
            // The cast throws ClassCastException if the value is not a Route.Point. Null passes
            // the cast.
            setCurrentPoint((Route.Point) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPoint(@Nullable Route.Point CurrentPoint) {
        // The field is assigned before the dirty bit is set, so the pass that the bit triggers
        // reads the new point.
        this.mCurrentPoint = CurrentPoint;
        synchronized(this) {
            // OR keeps a pending full-refresh bit (0x2) instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that currentPoint changed, then asks for a pass to write
        // the views.
        notifyPropertyChanged(BR.currentPoint);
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
            // The bits are taken and cleared under the lock, so a setCurrentPoint made while the
            // pass runs leaves bit 0 set for the next pass.
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every value in this pass comes from the same
        // point.
        Route.Point currentPoint = mCurrentPoint;
        Route.Point.PointState currentPointType = null;
        boolean currentPointTypePICKUP = false;
        String currentPointTypePICKUPPointTypeStringPickUpPointTypeStringDropOff = null;
        Address currentPointAddress = null;
        String currentPointAddressFirstLine = null;
        User.ContactPerson currentPointContactPerson = null;
        String currentPointContactPersonName = null;
        String currentPointContactPersonPhone = null;
        boolean currentPointDone = false;
        int currentPointDoneViewVISIBLEViewGONE = 0;

        // 0x3 is the point (bit 0) or a full invalidate (bit 1); a null point leaves every text
        // null and the done mark hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null point, the type, address and contact stay null and done stays false,
                // so the done mark gets View.GONE.
                if (currentPoint != null) {
                    // read currentPoint.type
                    currentPointType = currentPoint.getType();
                    // read currentPoint.address
                    currentPointAddress = currentPoint.getAddress();
                    // read currentPoint.contactPerson
                    currentPointContactPerson = currentPoint.getContactPerson();
                    // read currentPoint.done
                    currentPointDone = currentPoint.isDone();
                }


                // read currentPoint.type == PointState.PICK_UP
                currentPointTypePICKUP = (currentPointType) == (Route.Point.PointState.PICK_UP);
                // read currentPoint.type == PointState.PICK_UP ? @string/point_type_pick_up : @string/point_type_drop_off
                currentPointTypePICKUPPointTypeStringPickUpPointTypeStringDropOff = ((currentPointTypePICKUP) ? (getRoot().getResources().getString(R.string.point_type_pick_up)) : (getRoot().getResources().getString(R.string.point_type_drop_off)));
                // read currentPoint.done ? View.VISIBLE : View.GONE
                currentPointDoneViewVISIBLEViewGONE = ((currentPointDone) ? (View.VISIBLE) : (View.GONE));
                // A null address leaves the address text null, even when the point itself is set.
                if (currentPointAddress != null) {
                    // read currentPoint.address.firstLine
                    currentPointAddressFirstLine = currentPointAddress.getFirstLine();
                }
                // A null contact person leaves both the name and the phone null.
                if (currentPointContactPerson != null) {
                    // read currentPoint.contactPerson.name
                    currentPointContactPersonName = currentPointContactPerson.getName();
                    // read currentPoint.contactPerson.phone
                    currentPointContactPersonPhone = currentPointContactPerson.getPhone();
                }
        }
        // The same mask as above, so the views are written in the same passes that compute their
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvContactName, currentPointContactPersonName);
            TextViewBindingAdapter.setText(this.tvContactPhone, currentPointContactPersonPhone);
            TextViewBindingAdapter.setText(this.tvPointAddress, currentPointAddressFirstLine);
            // Example: a point with done true gives View.VISIBLE. A point with done false, or no
            // point at all, gives View.GONE, which also takes the mark out of the layout.
            this.tvPointDone.setVisibility(currentPointDoneViewVISIBLEViewGONE);
            // A null point or a null type compares unequal to PICK_UP, so the row then shows the
            // drop-off string and not an empty text. Only PICK_UP selects the pick-up string.
            TextViewBindingAdapter.setText(this.tvPointType, currentPointTypePICKUPPointTypeStringPickUpPointTypeStringDropOff);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentPoint
        flag 1 (0x2L): null
    flag mapping end*/
}
