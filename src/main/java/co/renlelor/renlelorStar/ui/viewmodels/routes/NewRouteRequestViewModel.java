/*
 * acceptRoute passes the route's id to StarUtils.acceptRoute and relays the server's answer to the
 * RequestResultListener given at construction.
 */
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
 * View model of the new route request screen: shows the route's supporter and accepts the route
 * on the server, reporting the result to the listener.
 */
public class NewRouteRequestViewModel extends BaseSupporterViewModel {

    /**
     * Set once at construction and may be null; every callback checks it before use.
     */
    private RequestResultListener requestResultListener;

    public NewRouteRequestViewModel(RequestResultListener listener) {
        this.requestResultListener = listener;
    }

    /**
     * The checked exceptions reach the caller, which has to handle a request that was never sent;
     * no listener callback fires in that case.
     */
    public void acceptRoute(Route route)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        StarUtils.acceptRoute(route.getId(), new ResultListener() {
            @Override
            public void onSuccess(String result) {
                // With a null listener, the result is dropped.
                if (requestResultListener != null) {
                    requestResultListener.onSuccess(result);
                }
            }

            @Override
            public void onError(String error, String reason, String details) {
                // Only the reason reaches the listener; the error code and the details are
                // dropped.
                if (requestResultListener != null) {
                    requestResultListener.onError(reason);
                }
            }
        });
    }
}
