/*
 * Final leg towards the receiver or a stock point. The current route point decides the button text
 * and the confirm action: if it has pickup request ids, the courier reports reaching the
 * warehouse, otherwise reaching the customer. The viewmodel answers with the next activity class,
 * which is started with currLocation attached.
 */
package co.renlelor.renlelorStar.ui.activity.ongoing_delivery;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.viewmodels.ongoing_delivery.DeliveringViewModel;
import co.renlelor.util.DialogUtils;
import co.renlelor.util.activity.ActivityUtils;

public class DeliveringActivity extends AbstractOngoingDeliveryActivity
                                implements DeliveringViewModel.DeliveringListener {

    private DeliveringViewModel deliveringViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built after the base onCreate, which has already called getArrivalButtonText; that
        // method reads only appData, so the missing viewmodel does not matter there.
        deliveringViewModel = new DeliveringViewModel(this, getAppData());
    }

    @Override
    protected String getArrivalButtonText(){

        // Only null counts as no pickups; an empty id array still selects the stock text.
        boolean hasPickups = getAppData().getRouteIfAny().getCurrentPoint().getPickupRequestIdsIfAny()!=null;
        if(hasPickups){
            return getString(R.string.del_reached_stock);
        }else {
            return getString(R.string.del_reached_receiver);
        }
    }

    @Override
    protected void onArrive() {
        DialogUtils.showAlertDialog(getString(R.string.warning)
                , getString(R.string.sure_reached_receiver)
                , false
                , this
                , getString(R.string.ok)
                , getString(R.string.no)
                , new DialogUtils.OkListener() {
                    @Override
                    public void onOkSelected(DialogInterface dialog) {
                        // Re-read when OK is pressed, so the action follows the route's current
                        // point at that moment rather than when the text was set.
                        boolean hasPickups = getAppData().getRouteIfAny().getCurrentPoint().getPickupRequestIdsIfAny()!=null;
                        if(hasPickups){
                            arrivedAtWarehouse();
                        }else{
                            arrivedAtCustomer();
                        }

                    }
                }
                , new DialogUtils.CancelListener() {
                    @Override
                    public void onCancelSelected(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
    }


    /**
     * The progress dialog is dismissed in onSuccessNavigateActivity or onError; nothing is sent
     * without a connection.
     */
    private void arrivedAtCustomer(){
        if(checkInternetWithErrorMessage()) {
            DialogUtils.showProgressDialog(context, getString(R.string.wait), getString(R.string.loading), false);
            deliveringViewModel.arrivedAtCustomer();
        }
    }

    private void arrivedAtWarehouse(){
        if(checkInternetWithErrorMessage()) {
            DialogUtils.showProgressDialog(context, getString(R.string.wait), getString(R.string.loading), false);
            deliveringViewModel.arrivedAtWarehouse();
        }
    }

    @Override
    public void onSuccessNavigateActivity(Class activityClass) {
        DialogUtils.dismissProgressDialog();
        Intent intent = new Intent(getApplicationContext(), activityClass);
        // currLocation may still be null, and ArrivedAtCustomerActivity then stores a null
        // location.
        intent.putExtra("finalDeliveryGeoLocation", currLocation);
        startActivity(intent);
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
