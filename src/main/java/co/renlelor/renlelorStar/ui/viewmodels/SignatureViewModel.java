/*
 * Adds the signature screen's bindable state to the COD label model: the recipient name field plus
 * enabled flags for the name field and the cancel, clear and save controls. getJsonObj builds the
 * delivery-confirmation JSON from the signature image, delivery position, recipient name and
 * collected amount. submitDelivery sends that JSON as completion of the route's current point for
 * the ongoing deliveries and reports the outcome through RequestResultListener. cacheSignature
 * instead stores the same details locally through CustomerSignatureHelper.
 */
package co.renlelor.renlelorStar.ui.viewmodels;

import android.content.Context;

import androidx.databinding.Bindable;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.models.CustomerSignature;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.helpers.cache.CustomerSignatureHelper;
import co.renlelor.util.DeliveryUtils;
import co.renlelor.util.StarUtils;

import com.google.android.gms.maps.model.LatLng;

import im.delight.android.ddp.ResultListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignatureViewModel extends AbstractCodViewModel {
    private String nameField;
    /**
     * Every control starts enabled until initSignatureData sets otherwise.
     */
    private boolean nameFieldEnable = true;
    private boolean cancelEnabled = true;
    private boolean clearEnabled = true;
    private boolean saveEnabled = true;
    private RequestResultListener requestResultListener;
    private Context context;

    public SignatureViewModel(RequestResultListener listener, Context context, double codVal) {
        super(context, codVal);
        requestResultListener = listener;
        this.context = context;
    }

    @Bindable
    public String getNameField() {
        return nameField;
    }

    public void setNameField(String nameField) {
        this.nameField = nameField;
        notifyPropertyChanged(BR.nameField);
    }

    @Bindable
    public boolean isNameFieldEnable() {
        return nameFieldEnable;
    }

    public void setNameFieldEnable(boolean nameFieldEnable) {
        this.nameFieldEnable = nameFieldEnable;
        notifyPropertyChanged(BR.nameFieldEnable);
    }

    @Bindable
    public boolean isSaveEnabled() {
        return saveEnabled;
    }

    public void setSaveEnabled(boolean saveEnabled) {
        this.saveEnabled = saveEnabled;
        notifyPropertyChanged(BR.saveEnabled);
    }

    @Bindable
    public boolean isClearEnabled() {
        return clearEnabled;
    }

    public void setClearEnabled(boolean clearEnabled) {
        this.clearEnabled = clearEnabled;
        notifyPropertyChanged(BR.clearEnabled);
    }

    @Bindable
    public boolean isCancelEnabled() {
        return cancelEnabled;
    }

    public void setCancelEnabled(boolean cancelEnabled) {
        this.cancelEnabled = cancelEnabled;
        notifyPropertyChanged(BR.cancelEnabled);
    }

    /**
     * Each setter notifies its own binding field, so all five views refresh.
     */
    public void initSignatureData(String name, boolean nameFieldEnable, boolean cancelEnabled, boolean clearEnabled, boolean saveEnabled) {
        setNameField(name);
        setNameFieldEnable(nameFieldEnable);
        setCancelEnabled(cancelEnabled);
        setClearEnabled(clearEnabled);
        setSaveEnabled(saveEnabled);
    }


    /**
     * The route and its current point are read first. Their ids identify which stop is completed.
     */
    public void submitDelivery(JSONObject data, AppData appData) {
        Route route = appData.getRouteIfAny();
        Route.Point routePoint = route.getCurrentPoint();
        // Server errors pass only the reason string on to RequestResultListener.
        ResultListener resultListener = new ResultListener() {
            @Override
            public void onSuccess(String result) {
                if (requestResultListener != null) {
                    requestResultListener.onSuccess(result);
                }
            }

            @Override
            public void onError(String error, String reason, String details) {
                if (requestResultListener != null) {
                    requestResultListener.onError(reason);
                }
            }
        };


        // The ids of all ongoing deliveries are sent together, so one call completes every
        // delivery at this point.
        String[] ids = DeliveryUtils.getDeliveryIds(appData.getOnGoingDeliveriesIfAny());
        try {
            // The JSON is sent as a string. The two null arguments are passed positionally as
            // given.
            StarUtils.pointDone(route.getId(), routePoint.getId(), ids, null, null, data.toString(), resultListener);
        } catch (NotConnectedToServerException | InstanceNotCreatedException | NotLoggedInException e) {
            // Exceptions raised before sending report the generic cannot_connect_server message.
            e.printStackTrace();
            if (requestResultListener != null) {
                requestResultListener.onError(context.getString(R.string.cannot_connect_server));
            }
        }
    }


    public JSONObject getJsonObj(String base64Image, LatLng deliveryLoc, String signanureName) {
        // Passing 0 means collectedAmount 0 is still included, because 0 > -1.
        return getJsonObj(base64Image, 0D, deliveryLoc, signanureName);
    }

    public JSONObject getJsonObj(String base64Image, double cod, LatLng deliveryLoc, String signanureName) {
        JSONObject reqData = null;

        try {
            reqData = new JSONObject();
            // String.valueOf on a null String gives the text "null" rather than throwing.
            reqData.put("signature", String.valueOf(base64Image));

            JSONArray location = new JSONArray();
            // Coordinates go in latitude-then-longitude order.
            location.put(deliveryLoc.latitude);
            location.put(deliveryLoc.longitude);
            reqData.put("finalDeliveryGeoLocation", location);

            reqData.put("recipient", String.valueOf(signanureName));

            // Only amounts of -1 or less are left out. For example, -1 is omitted but -0.5 is
            // included.
            if (cod > -1) {
                reqData.put("collectedAmount", cod);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On any JSON error the method returns null, so callers must check the result before
            // submitDelivery calls toString on it.
            reqData = null;
        }

        return reqData;
    }


    public void cacheSignature(String deliveryId, String signature, LatLng location, String signanureName, double cod) {

        // Location must be non-null, since its coordinates are read directly. The COD amount is
        // stored alongside the signature.
        CustomerSignature customerSignature = new CustomerSignature(deliveryId, signature, location.latitude, location.longitude, signanureName, cod);

        CustomerSignatureHelper.getInstance(context).saveCustomerSignature(customerSignature);
    }


}
