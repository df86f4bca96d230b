/*
 * Confirms a pickup at a new point, the pickup counterpart of NewDropOffPointActivity: the same
 * NewPointActivity lists are submitted, behind a progress dialog, through
 * NewPickupPointViewModel.confirmPickup.
 */
package co.renlelor.renlelorStar.ui.activity.confirmation_activities;

import android.os.Bundle;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.app_context.data.ExceptionDelivery;
import co.renlelor.renlelorStar.ui.viewmodels.confirmation.NewPickupPointViewModel;
import co.renlelor.util.DialogUtils;

public class NewPickupPointActivity extends NewPointActivity {

    private NewPickupPointViewModel newPickuppointViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final AppData appData = ((StarApplication)getApplication()).getData();
        // Built after the base setup; only performDoneAction uses it, and its outcome reaches the
        // base onSuccess or onError.
        newPickuppointViewModel = new NewPickupPointViewModel(appData, this, this);
    }

    @Override
    protected String getPointTitle() {
        return getString(R.string.new_rec_point);
    }

    @Override
    protected void performDoneAction(Delivery[] confirmedDeliveries,ExceptionDelivery[] exceptionDeliveries) {
        // Shown before the request starts and closed by the base onSuccess or onError.
        DialogUtils.showProgressDialog(this,
                getString(R.string.wait), getString(R.string.loading),false);

        // Both arrays are copies taken by NewPointActivity.onDoneClicked at the moment of
        // confirmation.
        newPickuppointViewModel.confirmPickup(
                confirmedDeliveries, exceptionDeliveries);
    }

    @Override
    protected String getConfirmedDeliveriesSectionText() {
        return getString(R.string.rec_deliveries_confirmation);
    }

    @Override
    protected void setShowsCancelButton() {
        // The base field already defaults to true.
        showsCancelButton = true;
    }
}
