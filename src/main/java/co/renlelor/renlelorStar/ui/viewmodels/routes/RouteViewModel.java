package co.renlelor.renlelorStar.ui.viewmodels.routes;

import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.ui.viewmodels.BaseSupporterViewModel;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.StarUtils;

import im.delight.android.ddp.ResultListener;

/**
 * View model of the route details screen: shows the route's supporter and makes a point the
 * route's current one on the server, reporting the result to the listener.
 */
public class RouteViewModel extends BaseSupporterViewModel {

    private RequestResultListener requestResultListener;

    public RouteViewModel(RequestResultListener listener) {
        this.requestResultListener = listener;
    }

    public void activatePoint(Route route, String pointId) {
        try {
            StarUtils.activatePoint(pointId, route.getId(), new ResultListener() {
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
            });
        } catch (NotLoggedInException | InstanceNotCreatedException | NotConnectedToServerException e) {
            // The request was never sent: the screen hears of it as an error.
            if (requestResultListener != null) {
                requestResultListener.onError(e.getMessage());
            }
        }
    }
}
