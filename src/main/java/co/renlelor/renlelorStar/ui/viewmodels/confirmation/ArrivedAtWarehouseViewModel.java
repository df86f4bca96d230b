/*
 * Warehouse-arrival view model that stores only AppData, the context and the listener. Because it
 * is built through the no-argument constructor chain, the current point and the confirmed
 * deliveries stay unset.
 */
package co.renlelor.renlelorStar.ui.viewmodels.confirmation;

import android.content.Context;

import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;

public class ArrivedAtWarehouseViewModel extends NewPointViewModel {

    private Context context;

    public ArrivedAtWarehouseViewModel(AppData appData, Context context, RequestResultListener listener) {
        this.appData = appData;
        this.context = context;
        this.listener = listener;
    }

}
