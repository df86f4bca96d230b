/*
 * Reports the driver's arrival at the current route point to the server and tells the screen which
 * activity to open next. Both actions read the current point from AppData's route and send a
 * request through StarUtils, and on success they name the next activity to the DeliveringListener.
 * Server errors and the caught local exceptions both end in onError. Neither method returns a
 * result, and all outcomes arrive later through the listener.
 */
package co.renlelor.renlelorStar.ui.viewmodels.ongoing_delivery;

import androidx.databinding.BaseObservable;

import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.ui.activity.confirmation_activities.ArrivedAtWarehouseActivity;
import co.renlelor.renlelorStar.ui.activity.ongoing_delivery.ArrivedAtCustomerActivity;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.StarUtils;

import im.delight.android.ddp.ResultListener;

public class DeliveringViewModel extends BaseObservable {

    private DeliveringListener deliveringListener;
    private AppData appData;

    /**
     * This is the screen's side, where onSuccessNavigateActivity receives the activity class to
     * start and onError receives a message to show.
     */
    public interface DeliveringListener {
        void onSuccessNavigateActivity(Class activityClass);

        void onError(String errorMessage);
    }

    public DeliveringViewModel(DeliveringListener deliveringListener, AppData appData) {
        this.deliveringListener = deliveringListener;
        this.appData = appData;
    }

    /**
     * Sends the ids of every delivery on the current point in one arrived-at-customer call, and
     * success leads to ArrivedAtCustomerActivity.
     */
    public void arrivedAtCustomer() {
        try {
            ResultListener arrivedAtCustomerListener = new ResultListener() {
                @Override
                public void onSuccess(String result) {
                    if (deliveringListener != null)
                        deliveringListener.onSuccessNavigateActivity(ArrivedAtCustomerActivity.class);
                }

                @Override
                public void onError(String error, String reason, String details) {
                    // Only the reason part of the server error is passed on, and the error code
                    // and details are dropped.
                    if (deliveringListener != null)
                        deliveringListener.onError(reason);
                }
            };
            Route route = appData.getRouteIfAny();
            Route.Point point = route.getCurrentPoint();
            Route.Point.Delivery[] pointDeliveries = point.getDeliveries();
            // Ids are copied in order, so a point with three deliveries yields an array of length
            // 3 in the same order as getDeliveries.
            String[] deliveryIds = new String[pointDeliveries.length];
            for (int i = 0; i < deliveryIds.length; i++) {
                deliveryIds[i] = pointDeliveries[i].getId();
            }
            StarUtils.arrivedAtCustomer(deliveryIds, arrivedAtCustomerListener);
        } catch (NotLoggedInException | InstanceNotCreatedException | NotConnectedToServerException e) {
            // Session and connection failures reach the screen as an onError callback.
            e.printStackTrace();
            if (deliveringListener != null)
                deliveringListener.onError(e.getMessage());
        }
    }

    /**
     * Sends the current point's pickup request ids as an arrived-at-warehouse call, and success
     * leads to ArrivedAtWarehouseActivity. The route and point are read outside the try, so only
     * the three StarUtils exceptions become onError callbacks.
     */
    public void arrivedAtWarehouse() {
        ResultListener arrivedAtHubListener = new ResultListener() {
            @Override
            public void onSuccess(String result) {
                if (deliveringListener != null)
                    deliveringListener.onSuccessNavigateActivity(ArrivedAtWarehouseActivity.class);
            }

            @Override
            public void onError(String error, String reason, String details) {
                if (deliveringListener != null)
                    deliveringListener.onError(reason);
            }
        };
        Route route = appData.getRouteIfAny();
        Route.Point point = route.getCurrentPoint();
        try {
            StarUtils.pickupRequestArrivedAtWarehouse(point.getPickupRequestIdsIfAny(), arrivedAtHubListener);
        } catch (NotLoggedInException | InstanceNotCreatedException | NotConnectedToServerException e) {
            e.printStackTrace();
            if (deliveringListener != null)
                deliveringListener.onError(e.getMessage());
        }
    }
}
