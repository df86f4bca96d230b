/*
 * Confirmation view model for arriving at a business. It adds nothing of its own and passes every
 * argument to NewBusinessWarehouseViewModel, so it gets that class's exception JSON helper along
 * with the base class's bindable state and pointDone.
 */
package co.renlelor.renlelorStar.ui.viewmodels.confirmation;

import android.content.Context;

import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;

import java.util.ArrayList;

public class ArrivedAtBusinessViewModel extends NewBusinessWarehouseViewModel {

    public ArrivedAtBusinessViewModel(Route.Point currentPoint,
                                      ArrayList<Delivery> confirmedDeliveries, Context context,
                                      AppData appData, RequestResultListener listener) {
        super(currentPoint, confirmedDeliveries, context, appData, listener);

    }

}
