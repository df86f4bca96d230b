/*
 * Confirms what is picked up at a business stop. On opening it may ask, through
 * ArrivedBusinessDialog, which pickup request the courier has found. On done it submits the
 * scanned deliveries, the newly scanned tracking numbers, and the unscanned deliveries with one
 * shared reason. It reuses the scan-based lists of ArrivedBusinessWarehouseActivity and sends the
 * request through its own ArrivedAtBusinessViewModel.
 */
package co.renlelor.renlelorStar.ui.activity.confirmation_activities;

import android.os.Bundle;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.ui.dialog.ArrivedBusinessDialog;
import co.renlelor.renlelorStar.ui.viewmodels.confirmation.ArrivedAtBusinessViewModel;
import co.renlelor.util.DeliveryUtils;
import co.renlelor.util.DialogUtils;
import co.renlelor.util.activity.ActivityUtils;

public class ArrivedAtBusinessActivity extends ArrivedBusinessWarehouseActivity
        implements ArrivedBusinessDialog.FoundBusinessListener {

    private ArrivedAtBusinessViewModel arrivedAtBusinessViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppData appData= ((StarApplication)getApplication()).getData();
        // Built after super.onCreate, so it receives the confirmedDeliveries list that the parent
        // has already replaced with an empty one to be filled by scanning.
        arrivedAtBusinessViewModel = new ArrivedAtBusinessViewModel(currentPoint,confirmedDeliveries, this, appData, this);

        final String[] pickupRequestsIds = getPickupRequestIds(appData);
        // The dialog appears only when the current point has pickup request ids, at least one
        // ongoing delivery exists and the first ongoing delivery is not already RECEIVING; for
        // example, a first delivery in RECEIVING status skips it.
        if (pickupRequestsIds != null) {
            final Delivery[] onGoingDeliveriesIfAny = appData.getOnGoingDeliveriesIfAny();
            if (onGoingDeliveriesIfAny.length > 0) {
                final Delivery firstOngoing = onGoingDeliveriesIfAny[0];
                if (!Delivery.DeliveryStatus.RECEIVING.equals(firstOngoing.getStatus())) {
                    final ArrivedBusinessDialog dialog = new ArrivedBusinessDialog(
                            ArrivedAtBusinessActivity.this, pickupRequestsIds, ArrivedAtBusinessActivity.this);
                    dialog.show();
                }
            }
        }
    }

    /**
     * Returns null when the route has no current point or the point has no ids; the route itself
     * is assumed to be present.
     */
    private String[] getPickupRequestIds(AppData appData) {
        String[] pickupRequestsIds = null;
        final Route route = appData.getRouteIfAny();
        final Route.Point point = route.getCurrentPoint();
        if (point != null) {
            pickupRequestsIds = point.getPickupRequestIdsIfAny();
        }
        return pickupRequestsIds;
    }

    @Override
    protected void performDoneAction(Delivery[] confirmedDeliveries, Delivery[]exceptionDeliveries,String exceptionReason) {
        // Dismissed by onSuccess or onError of the base activity once the view model reports back.
        DialogUtils.showProgressDialog(this,
                getString(R.string.wait), getString(R.string.loading),false);


        // The single reason chosen in the parent's reason dialog, or null when there were no
        // exception deliveries, is used for all exception deliveries in the JSON.
        final String exceptionDeliveriesJson = arrivedAtBusinessViewModel
                .formatExceptionDeliveriesToJson(exceptionDeliveries, exceptionReason);

        final String[] confirmedDeliveriesIds = DeliveryUtils.getDeliveryIds(confirmedDeliveries);


        // Tracking numbers from any QR session that matched no delivery of this point.
        final String[] newTrackingNumbers = newAddedTrackingNumbers.
                toArray(new String[newAddedTrackingNumbers.size()]);

        arrivedAtBusinessViewModel.pointDone(confirmedDeliveriesIds, newTrackingNumbers, exceptionDeliveriesJson);

    }

    @Override
    protected String getPointTitle() {
        return getString(R.string.reached_company);
    }

    @Override
    protected String getDoneButtonText() {
        return getString(R.string.received_from_company);
    }

    @Override
    protected String getConfirmedDeliveriesSectionText() {
        return getString(R.string.deliveries_will_receive);
    }

    @Override
    protected void setShowsCancelButton() {
        // Cancel buttons are hidden here, even though canAlwaysCancelDelivery below returns true.
        showsCancelButton = false;
    }

    @Override
    public void onFoundBusinessSuccessfully(String pickupRequestId) {
    }

    @Override
    public void onFailedToFindBusiness(String failureReason) {
        // Not finding the business closes the screen without submitting anything.
        finish();
    }

    @Override
    public void onServerError(String errorCode, String errorMsg, String errorDetails) {
        ActivityUtils.openErrorActivity(errorMsg, ArrivedAtBusinessActivity.this);
    }

    @Override
    protected boolean canAlwaysCancelDelivery() {
        return true;
    }
}
