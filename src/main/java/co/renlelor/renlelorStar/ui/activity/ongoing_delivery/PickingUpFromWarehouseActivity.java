/*
 * Warehouse-pickup step of an ongoing delivery. It gives the shared ongoing-delivery base its
 * arrival button label and asks for confirmation when arrival is reported. It then has the view
 * model mark the point done. The view model answers through onSuccess or onError, which close the
 * progress dialog and either return to MainActivity or open the error screen.
 */
package co.renlelor.renlelorStar.ui.activity.ongoing_delivery;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.activity.MainActivity;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;
import co.renlelor.renlelorStar.ui.viewmodels.ongoing_delivery.PickingUpFromWarehouseViewModel;
import co.renlelor.util.DialogUtils;
import co.renlelor.util.activity.ActivityUtils;

public class PickingUpFromWarehouseActivity
        extends AbstractOngoingDeliveryActivity
        implements RequestResultListener {

    private PickingUpFromWarehouseViewModel pickingUpFromWarehouseViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity passes itself as the result listener, so the view model's outcome arrives
        // in onSuccess and onError below.
        pickingUpFromWarehouseViewModel = new PickingUpFromWarehouseViewModel(getAppData(), this);
    }

    @Override
    protected String getArrivalButtonText() {
        return getString(R.string.del_reached_stock);
    }

    @Override
    protected void onArrive() {

        DialogUtils.showAlertDialog(
                this.getString(R.string.warning),
                this.getString(R.string.sure_reached_stock),
                false,
                this,
                this.getString(R.string.ok),
                this.getString(R.string.no),
                new DialogUtils.OkListener() {
                    @Override
                    public void onOkSelected(DialogInterface dialog) {
                        pickupFromWarehouse();
                    }
                },
                new DialogUtils.CancelListener() {
                    @Override
                    public void onCancelSelected(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
    }

    private void pickupFromWarehouse() {

            // Offline, the helper shows its own message and no progress dialog is opened, so none
            // is left waiting for a callback.
            if (checkInternetWithErrorMessage()) {
                DialogUtils.showProgressDialog(context, this.getString(R.string.wait), this.getString(R.string.loading), false);
                pickingUpFromWarehouseViewModel.pointDone();
            }
    }

    @Override
    public void onSuccess(String message) {
        DialogUtils.dismissProgressDialog();
        // finish() removes this screen so that going back from MainActivity does not return to a
        // completed pickup.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    public void onError(String message) {
        DialogUtils.dismissProgressDialog();
        ActivityUtils.openErrorActivity(message, this);
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }
}
