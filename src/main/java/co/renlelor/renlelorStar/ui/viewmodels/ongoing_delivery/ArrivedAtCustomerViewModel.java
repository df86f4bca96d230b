/*
 * Backs the arrived-at-customer screen in two ways. On construction it checks the cache for a
 * saved customer signature and, if one exists, asks the screen to reopen the signature step. It
 * also sends the delivery-exception call with the driver's notes and relays the server's reply to
 * the same listener.
 */
package co.renlelor.renlelorStar.ui.viewmodels.ongoing_delivery;

import android.content.Context;

import androidx.databinding.BaseObservable;

import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.models.CustomerSignature;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.helpers.cache.CustomerSignatureHelper;
import co.renlelor.util.StarUtils;

import im.delight.android.ddp.ResultListener;

import org.json.JSONException;

public class ArrivedAtCustomerViewModel extends BaseObservable {

    private Context context;
    private ArrivedAtCustomerListener listener;

    public interface ArrivedAtCustomerListener extends RequestResultListener {
        void startSignatureActivity(CustomerSignature customerSignature);
    }

    public ArrivedAtCustomerViewModel(Context context, ArrivedAtCustomerListener listener) {
        this.context = context;
        this.listener = listener;
        reopenCachedSignature();
    }

    /**
     * Unlike the other view models here, this method does not catch the checked exceptions from
     * StarUtils but passes them to the caller. Of the server's error, only the reason string
     * reaches the listener.
     */
    public void exceptDelivery(Delivery delivery, String notes) throws NotLoggedInException, NotConnectedToServerException, InstanceNotCreatedException, JSONException {
        StarUtils.deliveryExcepted(delivery.getId(), notes, new ResultListener() {
            @Override
            public void onSuccess(String result) {
                if(listener != null)
                    listener.onSuccess(result);
            }

            @Override
            public void onError(String error, String reason, String details) {
                if(listener != null)
                    listener.onError(reason);
            }
        });
    }


    /**
     * Runs during construction, so the listener must already be usable then. With a cached
     * signature the listener is called without a null check, and with none nothing happens.
     */
    public void reopenCachedSignature() {
        CustomerSignature signature = CustomerSignatureHelper.getInstance(context).getCustomerSignature();
        if (signature != null)
            listener.startSignatureActivity(signature);
    }
}
