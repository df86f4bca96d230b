/*
 * Confirms a drop-off at a new delivery point. The NewPointActivity base starts with all ongoing
 * deliveries confirmed, and on done both arrays go to NewDropOffPointViewModel.confirmDropOff
 * behind a progress dialog. It keeps the base done-button text and cancel rules.
 */
package co.renlelor.renlelorStar.ui.activity.confirmation_activities;

import android.os.Bundle;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.app_context.data.ExceptionDelivery;
import co.renlelor.renlelorStar.ui.viewmodels.confirmation.NewDropOffPointViewModel;
import co.renlelor.util.DialogUtils;

public class NewDropOffPointActivity extends NewPointActivity {

    private NewDropOffPointViewModel newDropOffPointViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final AppData appData = ((StarApplication)getApplication()).getData();

        // Created after super.onCreate; only performDoneAction uses it.
        newDropOffPointViewModel = new NewDropOffPointViewModel(appData, this, this);
    }

    @Override
    protected String getPointTitle() {
        return getString(R.string.new_delivery_point);
    }

    @Override
    protected void performDoneAction(Delivery[]confirmedDeliveries, ExceptionDelivery[] exceptionDeliveries) {
        // The progress dialog is closed by the base onSuccess or onError.
        DialogUtils.showProgressDialog(this,
                getString(R.string.wait), getString(R.string.loading),false);

        // Both arrays are copies taken by NewPointActivity.onDoneClicked when the confirmation
        // dialog was accepted.
        newDropOffPointViewModel.confirmDropOff(
                        confirmedDeliveries, exceptionDeliveries);
    }

    @Override
    protected String getConfirmedDeliveriesSectionText() {
        return getString(R.string.deliveries_required);
    }

    @Override
    protected void setShowsCancelButton() {
        // Leaves the flag at its default of true for the pager adapter.
        showsCancelButton = true;
    }


}
