/*
 * Confirms a pickup at the route's current point. confirmPickup collects the ids of the picked-up
 * deliveries, serializes the exception deliveries with the inherited formatter, wraps the injected
 * RequestResultListener in a DDP ResultListener and calls StarUtils.confirmPickupPoint. A
 * formatting failure shows a generic error toast and sends nothing. A login or connection
 * exception also shows the toast.
 */
package co.renlelor.renlelorStar.ui.viewmodels.confirmation;

import android.content.Context;
import android.widget.Toast;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.app_context.data.ExceptionDelivery;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.DeliveryUtils;
import co.renlelor.util.StarUtils;

import im.delight.android.ddp.ResultListener;

import org.json.JSONException;

public class NewPickupPointViewModel extends NewPointViewModel {

    /**
     * Kept apart from the base class's protected listener; the callbacks below relay to this one.
     */
    private RequestResultListener requestResultListener;
    private AppData appData;
    private Context context;

    public NewPickupPointViewModel(AppData appData, Context context, RequestResultListener listener) {

        this.requestResultListener = listener;
        this.appData = appData;
        this.context = context;

    }

    public void confirmPickup(Delivery[] pickupDeliveries,
                              ExceptionDelivery[] exceptionDeliveries) {

        String[] deliveryIds = DeliveryUtils.getDeliveryIds(pickupDeliveries);
        String exceptionDeliveriesFormatted;
        try {
            // Formatting runs before any request, so a JSON error returns early with a toast and
            // no listener callback.
            exceptionDeliveriesFormatted = formatExceptionDeliveriesToJson(exceptionDeliveries);
        } catch (JSONException e) {
            Toast.makeText(context, context.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return;
        }
        ResultListener listener = new ResultListener() {
            @Override
            public void onSuccess(String result) {
                if (requestResultListener != null) {
                    requestResultListener.onSuccess(result);
                }
            }

            @Override
            public void onError(String message, String err, String errDetails) {
                if (requestResultListener != null) {
                    // Only the second error string is passed on.
                    requestResultListener.onError(err);
                }
            }
        };

        Route route = appData.getRouteIfAny();

        Route.Point currentPoint = route.getCurrentPoint();

        try {
            // With no pickup request ids on the point, the delivery ids and the exception JSON are
            // sent and the pickup ids argument is null. Otherwise only the pickup request ids are
            // sent, and the other two arguments are null.
            if(currentPoint.getPickupRequestIdsIfAny() == null) {
                StarUtils.confirmPickupPoint(route.getId(), currentPoint.getId(),
                        deliveryIds, exceptionDeliveriesFormatted, currentPoint.getPickupRequestIdsIfAny(), listener);
            } else {
                StarUtils.confirmPickupPoint(route.getId(), currentPoint.getId(),
                        null, null, currentPoint.getPickupRequestIdsIfAny(), listener);
            }
        } catch (NotLoggedInException | InstanceNotCreatedException | NotConnectedToServerException e) {
            // A failure to start the call only shows a toast; requestResultListener is not told.
            Toast.makeText(context, context.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

}
