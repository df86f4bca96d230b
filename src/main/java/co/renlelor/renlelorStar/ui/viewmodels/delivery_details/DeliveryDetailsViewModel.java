/*
 * Loads one delivery from the server through StarUtils and exposes its addresses and type as
 * bindable properties for a details screen. The constructor starts the request. On success, Parser
 * turns the JSON reply into a Delivery and the listener receives it. Then showDeliveryDetails
 * copies the address parts into the sender and receiver fields, and each setter fires a property
 * change so bound views refresh. Failures at any stage (no session or connection, a server error,
 * unparsable JSON) reach the listener as a message instead. The listener may be null, and every
 * call to it is guarded.
 */
package co.renlelor.renlelorStar.ui.viewmodels.delivery_details;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.data.Address;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.Parser;
import co.renlelor.util.StarUtils;

import im.delight.android.ddp.ResultListener;

import org.json.JSONException;

/**
 * The context is used for string resources and the listener is read by both the request callbacks
 * and the display step. The string fields hold raw values, while their getters substitute a
 * placeholder text.
 */
public class DeliveryDetailsViewModel extends BaseObservable{
    private Context context;
    private DeliveryDetailsListener deliveryDetailsListener;
    /**
     * Sender fields are filled only for types other than CASH_COLLECTION. For that type they stay
     * null, so their getters show the R.string.empty text.
     */
    private String senderFlatValue;
    private String senderFloorValue;
    private String senderAddressFirstLine;
    private String senderAddressSecondLine;
    /**
     * Receiver fields hold the drop-off address, or the pickup address when the type is
     * CASH_COLLECTION.
     */
    private String receiverFlatVal;
    private String receiverFloorVal;
    private String receiverAddressFirstLine;
    private String receiverAddressSecondLine;
    /**
     * Holds the localized label chosen in showDeliveryDetails, or the raw type string when it
     * matches none of the three known types.
     */
    private String deliverType;
    /**
     * The last parsed delivery. It is set before any address field, so bound views see the new
     * delivery first.
     */
    private Delivery delivery;


    /**
     * The fetch starts here, so a listener passed to the constructor can receive the result. If
     * the caller is not logged in, not connected, or the client instance is missing, nothing is
     * fetched and the listener is told of a failure.
     */
    public DeliveryDetailsViewModel(Context context, DeliveryDetailsListener deliveryDetailsListener, String deliveryId) {
        // Both fields must be set before the fetch, because the catch branch of getDeliveryDetails
        // uses them at once, inside this constructor, and the asynchronous callbacks read them
        // later.
        this.context = context;
        this.deliveryDetailsListener = deliveryDetailsListener;
        getDeliveryDetails(deliveryId);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public DeliveryDetailsListener getDeliveryDetailsListener() {
        return deliveryDetailsListener;
    }

    public void setDeliveryDetailsListener(DeliveryDetailsListener deliveryDetailsListener) {
        this.deliveryDetailsListener = deliveryDetailsListener;
    }

    @Bindable
    public String getSenderFlatValue() {
        // Null and empty both map to the R.string.empty resource, so the bound view never shows a
        // blank. The other seven address getters follow the same rule.
        return (senderFlatValue==null || senderFlatValue.isEmpty())?context.getString(R.string.empty):senderFlatValue;
    }

    public void setSenderFlatValue(String senderFlatValue) {
        this.senderFlatValue = senderFlatValue;
        notifyPropertyChanged(BR.senderFlatValue);
    }

    @Bindable
    public String getSenderFloorValue() {
        return (senderFloorValue==null|| senderFloorValue.isEmpty())?context.getString(R.string.empty):senderFloorValue;

    }

    public void setSenderFloorValue(String senderFloorValue) {
        this.senderFloorValue = senderFloorValue;
        notifyPropertyChanged(BR.senderFloorValue);

    }

    @Bindable
    public String getSenderAddressFirstLine() {
        return (senderAddressFirstLine==null||senderAddressFirstLine.isEmpty())?context.getString(R.string.empty):senderAddressFirstLine;

    }

    public void setSenderAddressFirstLine(String senderAddressFirstLine) {
        this.senderAddressFirstLine = senderAddressFirstLine;
        notifyPropertyChanged(BR.senderAddressFirstLine);

    }

    @Bindable
    public String getSenderAddressSecondLine() {
        return (senderAddressSecondLine==null||senderAddressSecondLine.isEmpty())?context.getString(R.string.empty):senderAddressSecondLine;

    }

    public void setSenderAddressSecondLine(String senderAddressSecondLine) {
        this.senderAddressSecondLine = senderAddressSecondLine;
        notifyPropertyChanged(BR.senderAddressSecondLine);


    }

    @Bindable
    public String getReceiverFlatVal() {
        return (receiverFlatVal==null || receiverFlatVal.isEmpty())?context.getString(R.string.empty):receiverFlatVal;

    }

    public void setReceiverFlatVal(String receiverFlatVal) {
        this.receiverFlatVal = receiverFlatVal;
        notifyPropertyChanged(BR.receiverFlatVal);

    }

    @Bindable
    public String getReceiverFloorVal() {
        return (receiverFloorVal==null || receiverFloorVal.isEmpty())?context.getString(R.string.empty):receiverFloorVal;

    }

    public void setReceiverFloorVal(String receiverFloorVal) {
        this.receiverFloorVal = receiverFloorVal;
        notifyPropertyChanged(BR.receiverFloorVal);

    }

    @Bindable
    public String getReceiverAddressFirstLine() {
        return (receiverAddressFirstLine==null||receiverAddressFirstLine.isEmpty())?context.getString(R.string.empty):receiverAddressFirstLine;

    }

    public void setReceiverAddressFirstLine(String receiverAddressFirstLine) {
        this.receiverAddressFirstLine = receiverAddressFirstLine;
        notifyPropertyChanged(BR.receiverAddressFirstLine);

    }

    @Bindable
    public String getReceiverAddressSecondLine() {
        return (receiverAddressSecondLine==null||receiverAddressSecondLine.isEmpty())?context.getString(R.string.empty): receiverAddressSecondLine;

    }

    public void setReceiverAddressSecondLine(String receiverAddressSecondLine) {
        this.receiverAddressSecondLine = receiverAddressSecondLine;
        notifyPropertyChanged(BR.receiverAddressSecondLine);

    }

    @Bindable
    public String getDeliverType() {
        // Unlike the address getters, this has no fallback and returns null until a delivery has
        // been shown.
        return deliverType;
    }

    public void setDeliverType(String deliverType) {
        this.deliverType = deliverType;
        notifyPropertyChanged(BR.deliverType);
    }

    @Bindable
    public Delivery getDelivery() {
        return delivery;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
        notifyPropertyChanged(BR.delivery);
    }

    /**
     * Callbacks to the screen. Success carries the parsed delivery, and failure carries a display
     * message, either from resources or the server's reason. removeTableCells is called only for
     * CASH_COLLECTION deliveries, before their fields are set.
     */
    public interface DeliveryDetailsListener{
        void onGetDeliveryDetailsSuccess(Delivery delivery);
        void onGetDeliveryDetailsFailure(String errorMsg);
        void removeTableCells();
    }
    /**
     * Sends the request for the given id. The reply arrives later through the ResultListener,
     * while session, connection and instance problems are thrown at call time and reported here
     * with the cannot_connect_server text.
     */
    private void getDeliveryDetails(String deliveryId){
        try {
            StarUtils.getDeliveryDetails(deliveryId, new ResultListener() {
                @Override
                public void onSuccess(String result) {

                    // If parsing throws a JSONException, the listener is told of a failure and
                    // nothing is shown.
                    Delivery order=null;
                    try {
                        order = Parser.parseDelivery(result);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        if(deliveryDetailsListener!=null)
                            deliveryDetailsListener.onGetDeliveryDetailsFailure(context.getString(R.string.something_wrong));
                        return;
                    }
                    // The listener hears of success before showDeliveryDetails fills the fields,
                    // so at that moment the bound properties still hold their earlier values.
                    if(deliveryDetailsListener!=null)
                        deliveryDetailsListener.onGetDeliveryDetailsSuccess(order);
                    showDeliveryDetails(order);
                }

                @Override
                public void onError(String error, String reason, String details) {
                    // Only the server's reason is passed on; the error code and details are
                    // dropped.
                    if(deliveryDetailsListener!=null)
                        deliveryDetailsListener.onGetDeliveryDetailsFailure(reason);
                }
            });
        } catch (NotLoggedInException | NotConnectedToServerException | InstanceNotCreatedException e) {
            e.printStackTrace();
            if(deliveryDetailsListener!=null)
                deliveryDetailsListener.onGetDeliveryDetailsFailure(context.getString(R.string.cannot_connect_server));
        }
    }
    /**
     * Places addresses by type. For example, a SEND delivery fills the sender fields from pickup
     * and the receiver fields from drop-off. A CASH_COLLECTION delivery leaves the sender fields
     * untouched, puts its pickup address into the receiver fields and first tells the listener to
     * remove table cells.
     */
    private void showDeliveryDetails(Delivery delivery){
        setDelivery(delivery);
        // The constant is on the left, so a null type compares as false here instead of throwing.
        if("CASH_COLLECTION".equals(delivery.getType())){
            if(deliveryDetailsListener!=null){
                deliveryDetailsListener.removeTableCells();
            }
            Address pickUpAddress=delivery.getPickupAddress();
            setReceiverFlatVal(pickUpAddress.getApartment());
            setReceiverFloorVal(pickUpAddress.getFloor());
            setReceiverAddressFirstLine(pickUpAddress.getFirstLine());
            setReceiverAddressSecondLine(pickUpAddress.getSecondLine());
        }else{
            Address pickUpAddress=delivery.getPickupAddress();
            setSenderFlatValue(pickUpAddress.getApartment());
            setSenderFloorValue(pickUpAddress.getFloor());
            setSenderAddressFirstLine(pickUpAddress.getFirstLine());
            setSenderAddressSecondLine(pickUpAddress.getSecondLine());

            Address dropOffAddress=delivery.getDropOffAddressIfAny();
            setReceiverFlatVal(dropOffAddress.getApartment());
            setReceiverFloorVal(dropOffAddress.getFloor());
            setReceiverAddressFirstLine(dropOffAddress.getFirstLine());
            setReceiverAddressSecondLine(dropOffAddress.getSecondLine());

        }
        // Starts as the raw type so that an unknown type is shown as is. The switch replaces the
        // three known types with localized labels; for example, RECEIVE becomes the
        // receive_from_customer text.
        String deliveryType=delivery.getType();
        switch (delivery.getType()){
            case "SEND":
                deliveryType=context.getString(R.string.send_to_customer);
                break;
            case "RECEIVE":
                deliveryType=context.getString(R.string.receive_from_customer);
                break;
            case "CASH_COLLECTION":
                deliveryType=context.getString(R.string.collect_money);
                break;
        }
        setDeliverType(deliveryType);

    }
}
