/*
 * Fills the delivery details screen from a DeliveryDetailsViewModel using dirty bits. Setting the
 * view model, a property change it reports, or invalidateAll each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, re-reads only the getters
 * whose masks match, and writes the resulting strings into the text views. Bit 1 (whole view
 * model) and bit 11 (invalidate all) are in every view-model mask, so either one refreshes every
 * text. The included app bar binding is invalidated, rebound and given the lifecycle owner along
 * with this one.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.BR;

public class ActivityDeliveryDetailsBindingImpl extends ActivityDeliveryDetailsBinding  {

    /**
     * Describes the one included layout and where its binding lands in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 35 slots in total. Slots 0 to 16 are the tagged views, slot 17 is the
        // include, and slots 18 to 34 are the 17 id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The app_bar include belongs to view index 0, the root, and its binding goes into slot
        // 17.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {17},
            new int[] {co.renlelor.renlelorStar.R.layout.app_bar});
        // Maps each view that has an id but no binding expression to its slot. The
        // expression-bound text views in slots 1 to 16 are found through their tags instead, and
        // slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.renlelor.renlelorStar.R.id.scroll_layout, 18);
        sViewsWithIds.put(co.renlelor.renlelorStar.R.id.deliveryDetails, 19);
        sViewsWithIds.put(co.renlelor.renlelorStar.R.id.btn_copy_tracking_number, 20);
        sViewsWithIds.put(co.renlelor.renlelorStar.R.id.layout_company_details, 21);
        sViewsWithIds.put(co.renlelor.renlelorStar.R.id.sender_details_text, 22);
        sViewsWithIds.put(co.renlelor.renlelorStar.R.id.sender_details_table, 23);
        sViewsWithIds.put(co.renlelor.renlelorStar.R.id.sender_call_button, 24);
        sViewsWithIds.put(co.renlelor.renlelorStar.R.id.sender_first_line_row, 25);
        sViewsWithIds.put(co.renlelor.renlelorStar.R.id.sender_second_line_row, 26);
        sViewsWithIds.put(co.renlelor.renlelorStar.R.id.sender_flat_row, 27);
        sViewsWithIds.put(co.renlelor.renlelorStar.R.id.sender_floor_row, 28);
        sViewsWithIds.put(co.renlelor.renlelorStar.R.id.layout_client, 29);
        sViewsWithIds.put(co.renlelor.renlelorStar.R.id.receiver_details_text, 30);
        sViewsWithIds.put(co.renlelor.renlelorStar.R.id.receiver_details_table, 31);
        sViewsWithIds.put(co.renlelor.renlelorStar.R.id.receiver_call_button, 32);
        sViewsWithIds.put(co.renlelor.renlelorStar.R.id.notes, 33);
        sViewsWithIds.put(co.renlelor.renlelorStar.R.id.cod, 34);
    }
    /**
     * The root LinearLayout from slot 0. It is kept so its mapping tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and returns the 35-slot array, indexed as described
     * by sIncludes and sViewsWithIds.
     */
    public ActivityDeliveryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local field slots, matching the cases in onFieldChange: 0 for the app bar and 1
        // for the view model. Each cast relies on its slot holding that view type, for example
        // slot 20 the copy button and slot 2 the tracking number text.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TableLayout) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (co.renlelor.renlelorStar.databinding.AppBarBinding) bindings[17]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.TableLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.TableLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TableRow) bindings[25]
            , (android.widget.TableRow) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TableRow) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TableRow) bindings[26]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate bound views during mapping.
        this.codValue.setTag(null);
        this.deliveryType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notesValue.setTag(null);
        this.receiverAddressFirstLineValue.setTag(null);
        this.receiverAddressSecondLineValue.setTag(null);
        this.receiverFlatValue.setTag(null);
        this.receiverFloorValue.setTag(null);
        this.receiverNameValue.setTag(null);
        this.receiverPhoneValue.setTag(null);
        this.senderAddressFirstLineValue.setTag(null);
        this.senderAddressSecondLineValue.setTag(null);
        this.senderFlatValue.setTag(null);
        this.senderFloorValue.setTag(null);
        this.senderNameValue.setTag(null);
        this.senderPhoneValue.setTag(null);
        this.trackingNumber.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with bit 11 set, so the first executeBindings pass fills every text view.
        invalidateAll();
    }

    /**
     * Uses assignment rather than OR: any pending bits are replaced by bit 11, which already
     * covers every read in executeBindings. The app bar, whose bit 0 is dropped here, is
     * invalidated separately just after.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        layoutAppbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the app bar binding has its own
     * unflushed work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.viewmodel. Any other variable id is reported as not handled and is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((co.renlelor.renlelorStar.ui.viewmodels.delivery_details.DeliveryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable co.renlelor.renlelorStar.ui.viewmodels.delivery_details.DeliveryDetailsViewModel Viewmodel) {
        // Moves the change listener from the previous view model to this one at slot 1, so its
        // property changes reach onChangeViewmodel. With null, no new listener is attached.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 1 makes every view-model mask match, so the next pass re-reads every getter.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the "viewmodel" property has changed.
        notifyPropertyChanged(BR.viewmodel);
        // Requests the rebind after the bit is set, so the scheduled pass is sure to see it.
        super.requestRebind();
    }

    /**
     * Forwards the owner to the app bar binding so both bindings observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the slot number given at registration: 0 is the app bar and 1 is the view
     * model. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAppbar((co.renlelor.renlelorStar.databinding.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewmodel((co.renlelor.renlelorStar.ui.viewmodels.delivery_details.DeliveryDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAppbar(co.renlelor.renlelorStar.databinding.AppBarBinding LayoutAppbar, int fieldId) {
        // Only a whole-object change of the app bar marks bit 0. Specific property ids return
        // false, so no rebind is requested for them here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Maps the changed property id of the view model to its dirty flag
    private boolean onChangeViewmodel(co.renlelor.renlelorStar.ui.viewmodels.delivery_details.DeliveryDetailsViewModel Viewmodel, int fieldId) {
        // BR._all means every property changed, so bit 1 is set, exactly as for a newly assigned
        // view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.deliverType) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        else if (fieldId == BR.delivery) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        else if (fieldId == BR.senderAddressFirstLine) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        else if (fieldId == BR.senderAddressSecondLine) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        else if (fieldId == BR.senderFlatValue) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        else if (fieldId == BR.senderFloorValue) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        else if (fieldId == BR.receiverAddressSecondLine) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        else if (fieldId == BR.receiverFlatVal) {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        else if (fieldId == BR.receiverFloorVal) {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        // Ids not listed return false, so the base class requests no rebind for them.
        return false;
    }

    /**
     * Computes new values first and writes views afterwards, grouping both steps by the same
     * masks. A view is written only when its own property, the whole view model, or invalidate-all
     * is dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives while views are being
        // written then marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0 and keeps that value when the view model or a
        // nested object is null. The text views then receive these defaults.
        java.lang.String viewmodelSenderAddressSecondLine = null;
        java.lang.String senderFloorValueGet = null;
        java.lang.String codAmountJavaLangString = null;
        java.lang.String viewmodelSenderAddressFirstLine = null;
        java.lang.String renlelorJavaLangStringViewmodelDeliveryTrackingNumber = null;
        java.lang.String viewmodelReceiverPhone = null;
        java.lang.String viewmodelNotes = null;
        java.lang.String viewmodelReceiverFlatValGet = null;
        boolean viewmodelDeliveryCodIfAnyNotNull = false;
        java.lang.String viewmodelSenderPhone = null;
        java.lang.String viewmodelDeliverType = null;
        java.lang.String viewmodelSenderName = null;
        double viewmodelDeliveryCodAmount = 0;
        co.renlelor.renlelorStar.ui.viewmodels.delivery_details.DeliveryDetailsViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelReceiverName = null;
        co.renlelor.renlelorStar.app_context.data.Delivery viewmodelDelivery = null;
        java.lang.String receiverFloorValueGet = null;
        java.lang.String viewmodelSenderFlatValGet = null;
        java.lang.String viewmodelReceiverAddressSecondLine = null;
        java.lang.String viewmodelReceiverAddressFirstLine = null;
        co.renlelor.renlelorStar.app_context.data.Cod viewmodelDeliveryCodIfAny = null;
        java.lang.String codValueJavaLangStringViewmodelDeliveryCodIfAny = null;
        co.renlelor.renlelorStar.app_context.data.User viewmodelDeliveryReceiver = null;
        java.lang.String codValue0 = null;
        co.renlelor.renlelorStar.app_context.data.User viewmodelDeliverySender = null;

        // 0xffe covers bits 1 to 11. A pass triggered only by the app bar (bit 0) skips every
        // view-model read and just rebinds the app bar at the end.
        if ((dirtyFlags & 0xffeL) != 0) {


            // Each mask is its own property bit plus bit 1 and bit 11. For example, 0x806 = 0x800
            // | 0x4 | 0x2.
            if ((dirtyFlags & 0x806L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.deliverType
                        viewmodelDeliverType = viewmodel.getDeliverType();
                    }
            }
            if ((dirtyFlags & 0x822L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.senderAddressSecondLine
                        viewmodelSenderAddressSecondLine = viewmodel.getSenderAddressSecondLine();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.receiverFloorVal
                        receiverFloorValueGet = viewmodel.getReceiverFloorVal();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.receiverFlatVal
                        viewmodelReceiverFlatValGet = viewmodel.getReceiverFlatVal();
                    }
            }
            // Both receiver address lines are read under 0x902, so they are always refreshed
            // together.
            if ((dirtyFlags & 0x902L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.receiverAddressSecondLine
                        viewmodelReceiverAddressSecondLine = viewmodel.getReceiverAddressSecondLine();
                        // read viewmodel.receiverAddressFirstLine (set just before the second line)
                        viewmodelReceiverAddressFirstLine = viewmodel.getReceiverAddressFirstLine();
                    }
            }
            if ((dirtyFlags & 0x812L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.senderAddressFirstLine
                        viewmodelSenderAddressFirstLine = viewmodel.getSenderAddressFirstLine();
                    }
            }
            if ((dirtyFlags & 0x882L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.senderFloorValue
                        senderFloorValueGet = viewmodel.getSenderFloorValue();
                    }
            }
            if ((dirtyFlags & 0x842L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.senderFlatValue
                        viewmodelSenderFlatValGet = viewmodel.getSenderFlatValue();
                    }
            }
            // 0x80a = 0x800 | 0x8 | 0x2. The delivery object and every value derived from it are
            // re-read as one group.
            if ((dirtyFlags & 0x80aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.delivery
                        viewmodelDelivery = viewmodel.getDelivery();
                    }


                    // A null delivery leaves COD, receiver, sender, tracking number and notes
                    // null, so the receiver and sender reads below are skipped.
                    if (viewmodelDelivery != null) {
                        // read viewmodel.delivery.codIfAny
                        viewmodelDeliveryCodIfAny = viewmodelDelivery.getCodIfAny();
                        // read viewmodel.delivery.receiver
                        viewmodelDeliveryReceiver = viewmodelDelivery.getReceiver();
                        // read viewmodel.delivery.trackingNumber
                        renlelorJavaLangStringViewmodelDeliveryTrackingNumber = viewmodelDelivery.getTrackingNumber();
                        // read viewmodel.delivery.notes
                        viewmodelNotes = viewmodelDelivery.getNotes();
                        // read viewmodel.delivery.sender
                        viewmodelDeliverySender = viewmodelDelivery.getSender();
                    }


                    // read viewmodel.delivery.codIfAny != null
                    viewmodelDeliveryCodIfAnyNotNull = (viewmodelDeliveryCodIfAny) != (null);

                    // read "#" + viewmodel.delivery.trackingNumber
                    renlelorJavaLangStringViewmodelDeliveryTrackingNumber = "#" + renlelorJavaLangStringViewmodelDeliveryTrackingNumber;
                // Records the COD branch only in the local copy of the flags: bit 13 when a COD
                // object exists, bit 12 otherwise. Bit 13 gates the amount read below.
                if((dirtyFlags & 0x80aL) != 0) {
                    if(viewmodelDeliveryCodIfAnyNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // Receiver and sender are checked separately, so either can be null while the
                    // other still shows its name and phone.
                    if (viewmodelDeliveryReceiver != null) {
                        // read viewmodel.delivery.receiver.phone
                        viewmodelReceiverPhone = viewmodelDeliveryReceiver.getPhone();
                        // read viewmodel.delivery.receiver.name
                        viewmodelReceiverName = viewmodelDeliveryReceiver.getName();
                    }

                    if (viewmodelDeliverySender != null) {
                        // read viewmodel.delivery.sender.phone
                        viewmodelSenderPhone = viewmodelDeliverySender.getPhone();
                        // read viewmodel.delivery.sender.name
                        viewmodelSenderName = viewmodelDeliverySender.getName();
                    }
            }
        }

        // Reached only when this pass found a COD object. String.valueOf on the double amount
        // gives text such as "25.0" for an amount of 25.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewmodelDeliveryCodIfAny != null) {
                    // read viewmodel.delivery.codIfAny.amount
                    viewmodelDeliveryCodAmount = viewmodelDeliveryCodIfAny.getAmount();
                }


                // read String.valueOf(viewmodel.delivery.codIfAny.amount)
                codAmountJavaLangString = java.lang.String.valueOf(viewmodelDeliveryCodAmount);
        }

        // Chooses the COD text: the amount string when a COD object exists, otherwise "0". A
        // delivery with no COD, or no delivery at all, therefore shows "0".
        if ((dirtyFlags & 0x80aL) != 0) {



                if (viewmodelDeliveryCodIfAnyNotNull) {
                    // read String.valueOf(viewmodel.delivery.codIfAny.amount)
                    codValueJavaLangStringViewmodelDeliveryCodIfAny = codAmountJavaLangString;
                }
                else {
                    // read String.valueOf(0)
                    codValueJavaLangStringViewmodelDeliveryCodIfAny = java.lang.String.valueOf(0);
                }
            // read viewmodelDeliveryCodIfAnyNotNull ? String.valueOf(viewmodel.delivery.codIfAny.amount) : String.valueOf(0)
            codValue0 = codValueJavaLangStringViewmodelDeliveryCodIfAny;
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text has not changed, so
            // repeated passes do not reset unchanged views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codValue, codValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesValue, viewmodelNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverNameValue, viewmodelReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverPhoneValue, viewmodelReceiverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNameValue, viewmodelSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderPhoneValue, viewmodelSenderPhone);
            // The tracking number is shown with a leading "#"; for example, "AB123" becomes
            // "#AB123".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingNumber, renlelorJavaLangStringViewmodelDeliveryTrackingNumber);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryType, viewmodelDeliverType);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderAddressFirstLineValue, viewmodelSenderAddressFirstLine);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverAddressFirstLineValue, viewmodelReceiverAddressFirstLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverAddressSecondLineValue, viewmodelReceiverAddressSecondLine);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverFlatValue, viewmodelReceiverFlatValGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverFloorValue, receiverFloorValueGet);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderAddressSecondLineValue, viewmodelSenderAddressSecondLine);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderFlatValue, viewmodelSenderFlatValGet);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderFloorValue, senderFloorValueGet);
        }
        // Runs the app bar's own pending bindings last, after this layout's texts are set. It runs
        // on every pass, whatever bits were dirty.
        executeBindingsOn(layoutAppbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAppbar
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.deliverType
        flag 3 (0x8L): viewmodel.delivery
        flag 4 (0x10L): viewmodel.senderAddressFirstLine
        flag 5 (0x20L): viewmodel.senderAddressSecondLine
        flag 6 (0x40L): viewmodel.senderFlatValue
        flag 7 (0x80L): viewmodel.senderFloorValue
        flag 8 (0x100L): viewmodel.receiverAddressSecondLine
        flag 9 (0x200L): viewmodel.receiverFlatVal
        flag 10 (0x400L): viewmodel.receiverFloorVal
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): viewmodel.delivery.codIfAny == null
        flag 13 (0x2000L): viewmodel.delivery.codIfAny != null
    flag mapping end*/
}
