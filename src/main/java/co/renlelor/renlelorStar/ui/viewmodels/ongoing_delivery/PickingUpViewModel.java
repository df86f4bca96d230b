/*
 * Reports arrival at the current route point during the pickup stage and tells the screen which
 * activity comes next. arrivedAtCustomer sends the point's delivery ids and leads to
 * ArrivedAtCustomerActivity. arrivedAtBusiness sends either delivery ids or pickup request ids,
 * depending on the point, and leads to ArrivedAtBusinessActivity. Each path reads the current
 * point from AppData's route, and every result, whether a server reply or a caught exception,
 * reaches the PickingUpListener.
 */
package co.renlelor.renlelorStar.ui.viewmodels.ongoing_delivery;

import androidx.databinding.BaseObservable;

import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.ui.activity.confirmation_activities.ArrivedAtBusinessActivity;
import co.renlelor.renlelorStar.ui.activity.ongoing_delivery.ArrivedAtCustomerActivity;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.StarUtils;

import im.delight.android.ddp.ResultListener;

public class PickingUpViewModel extends BaseObservable {
    private PickingUpListener pickingUpListener;
    private AppData appData;

    /**
     * The screen receives a class to navigate to on success, or a message on failure.
     */
    public interface PickingUpListener {
        void onSuccessNavigateActivity(Class activityClass);

        void onError(String errorMessage);
    }

    public PickingUpViewModel(AppData appData, PickingUpListener pickingUpListener) {
        this.appData = appData;
        this.pickingUpListener = pickingUpListener;
    }

    /**
     * Makes the same request as DeliveringViewModel.arrivedAtCustomer, sending all delivery ids of
     * the current point in one arrived-at-customer call.
     */
    public void arrivedAtCustomer() {
        try {
            ResultListener arrivedAtCustomerListener = new ResultListener() {
                @Override
                public void onSuccess(String result) {
                    if (pickingUpListener != null)
                        pickingUpListener.onSuccessNavigateActivity(ArrivedAtCustomerActivity.class);
                }

                @Override
                public void onError(String error, String reason, String details) {
                    // Only the server error's reason is forwarded.
                    if (pickingUpListener != null)
                        pickingUpListener.onError(reason);
                }
            };
            Route route = appData.getRouteIfAny();
            Route.Point point = route.getCurrentPoint();
            Route.Point.Delivery[] pointDeliveries = point.getDeliveries();
            String[] deliveryIds = new String[pointDeliveries.length];
            for (int i = 0; i < deliveryIds.length; i++) {
                deliveryIds[i] = pointDeliveries[i].getId();
            }
            StarUtils.arrivedAtCustomer(deliveryIds, arrivedAtCustomerListener);
        } catch (InstanceNotCreatedException | NotLoggedInException | NotConnectedToServerException e) {
            e.printStackTrace();
            if (pickingUpListener != null)
                pickingUpListener.onError(e.getMessage());
        }
    }

    /**
     * Whether the current point has pickup request ids decides which server call is made, and both
     * calls lead to ArrivedAtBusinessActivity on success.
     */
    public void arrivedAtBusiness() {
        try {
            ResultListener arrivedAtBusinessListener = new ResultListener() {
                @Override
                public void onSuccess(String result) {
                    if (pickingUpListener != null)
                        pickingUpListener.onSuccessNavigateActivity(ArrivedAtBusinessActivity.class);
                }

                @Override
                public void onError(String error, String reason, String details) {
                    if (pickingUpListener != null)
                        pickingUpListener.onError(reason);
                }
            };
            Route route = appData.getRouteIfAny();
            Route.Point point = route.getCurrentPoint();
            // A point with no pickup request ids is handled through its deliveries, so one with
            // four deliveries sends a four-element id array to arrivedAtBusiness. When ids exist,
            // the same ids checked here are passed to the pickup-request call.
            if (point.getPickupRequestIdsIfAny() == null) {
                Route.Point.Delivery[] businessDeliveries = point.getDeliveries();
                String[] deliveryIds = new String[businessDeliveries.length];
                for (int i = 0; i < deliveryIds.length; i++) {
                    deliveryIds[i] = businessDeliveries[i].getId();
                }
                StarUtils.arrivedAtBusiness(deliveryIds, arrivedAtBusinessListener);
            } else {
                StarUtils.pickupRequestArrivedAtBusiness(point.getPickupRequestIdsIfAny(), arrivedAtBusinessListener);
            }
        } catch (InstanceNotCreatedException | NotLoggedInException | NotConnectedToServerException e) {
            // Failures before the request is sent reach the screen as an onError callback.
            e.printStackTrace();
            if (pickingUpListener != null)
                pickingUpListener.onError(e.getMessage());
        }
    }


}
