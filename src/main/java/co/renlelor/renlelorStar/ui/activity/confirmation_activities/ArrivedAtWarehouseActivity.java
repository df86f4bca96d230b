/*
 * Confirms the hand-over of deliveries at the warehouse stop. It starts from NewPointActivity's
 * setup, with every ongoing delivery confirmed and no scanning, but overrides the done label, the
 * section text and the cancel rule. On done it sends only the confirmed delivery ids through
 * ArrivedAtWarehouseViewModel.
 */
package co.renlelor.renlelorStar.ui.activity.confirmation_activities;

import android.os.Bundle;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.app_context.data.ExceptionDelivery;
import co.renlelor.renlelorStar.ui.viewmodels.confirmation.ArrivedAtWarehouseViewModel;
import co.renlelor.util.DeliveryUtils;
import co.renlelor.util.DialogUtils;

public class ArrivedAtWarehouseActivity extends NewPointActivity {

    private ArrivedAtWarehouseViewModel arrivedAtWarehouseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppData appData= ((StarApplication)getApplication()).getData();

        // Created after the base setup; only performDoneAction uses it, and its outcome reaches
        // the base onSuccess or onError.
        arrivedAtWarehouseViewModel = new ArrivedAtWarehouseViewModel(appData, this, this);
    }

    @Override
    protected String getPointTitle() {
        return getString(R.string.reached_stock);
    }

    @Override
    protected String getDoneButtonText() {
        return getString(R.string.delivered_to_stock);
    }

    @Override
    protected String getConfirmedDeliveriesSectionText() {
        return getString(R.string.needed_to_deliver);
    }

    @Override
    protected void setShowsCancelButton() {
        showsCancelButton = true;
    }

    @Override
    protected void performDoneAction(Delivery[] confirmedDeliveries, ExceptionDelivery[] exceptionDeliveries) {
        DialogUtils.showProgressDialog(this,
                getString(R.string.wait), getString(R.string.loading),false);

        final String[] confirmedDeliveriesIds = DeliveryUtils.getDeliveryIds(confirmedDeliveries);
        // No new tracking numbers or exception JSON are sent, and the exceptionDeliveries array is
        // not passed on.
        arrivedAtWarehouseViewModel.pointDone(confirmedDeliveriesIds, null, null);
    }

    @Override
    protected boolean canAlwaysCancelDelivery() {
        // Overrides NewPointActivity's false, so the pager adapter is told that deliveries here
        // can always be cancelled.
        return  true;
    }


}
