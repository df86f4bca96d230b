/*
 * Closes the current route point after pickups at a warehouse by sending a point-done call and
 * relaying the server's reply to a RequestResultListener. The route and point come from AppData.
 * The call's result text, or its error reason, is forwarded unchanged.
 */
package co.renlelor.renlelorStar.ui.viewmodels.ongoing_delivery;

import androidx.databinding.BaseObservable;

import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.DeliveryUtils;
import co.renlelor.util.StarUtils;

import im.delight.android.ddp.ResultListener;

public class PickingUpFromWarehouseViewModel extends BaseObservable {


    private RequestResultListener requestResultListener;
    private AppData appData;

    public PickingUpFromWarehouseViewModel(AppData appData, RequestResultListener requestResultListener) {
        this.appData = appData;
        this.requestResultListener = requestResultListener;
    }

    /**
     * Reports the point as done for the route and point ids, together with the ids of all ongoing
     * deliveries in AppData rather than only those listed on this point. The two remaining
     * arguments are passed as null.
     */
    public void pointDone() {
        try {
            // Although this listener is created inside the try, it only runs once the server
            // answers, so its errors do not pass through the catch below.
            ResultListener pickupsConfirmedListener = new ResultListener() {
                @Override
                public void onSuccess(String result) {
                    if(requestResultListener != null)
                        requestResultListener.onSuccess(result);
                }

                @Override
                public void onError(String error, String reason, String details) {
                    // The listener receives only the reason string of the server error, and the
                    // error code and details are dropped.
                    if(requestResultListener != null)
                        requestResultListener.onError(reason);
                }
            };
            Route route = appData.getRouteIfAny();
            Route.Point point = route.getCurrentPoint();
            String[] deliveryIds = DeliveryUtils.getDeliveryIds(appData.getOnGoingDeliveriesIfAny());
            StarUtils.pointDone(route.getId(), point.getId(), deliveryIds, null, null, pickupsConfirmedListener);
        } catch (InstanceNotCreatedException | NotLoggedInException | NotConnectedToServerException e) {
            // Nothing was sent: requestResultListener hears of it as an error.
            e.printStackTrace();
            if(requestResultListener != null)
                requestResultListener.onError(e.getMessage());
        }
    }

}
