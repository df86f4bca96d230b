/*
 * Leg towards a pickup point. The label of the place comes from the first delivery's type, and the
 * confirm action sends either a customer arrival (CASH_COLLECTION) or a business arrival (all
 * other types). The viewmodel then names the next activity to open.
 */
package co.renlelor.renlelorStar.ui.activity.ongoing_delivery;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.ui.viewmodels.ongoing_delivery.PickingUpViewModel;
import co.renlelor.util.DialogUtils;
import co.renlelor.util.activity.ActivityUtils;

public class PickingUpActivity extends AbstractOngoingDeliveryActivity
                                implements PickingUpViewModel.PickingUpListener {

    private PickingUpViewModel pickingUpViewModel;
    /**
     * Initial value only. setAppData, called from the base onCreate before the button text is
     * read, always replaces it once a delivery exists.
     */
    private String pickupPointPersonName = "الشركة";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        pickingUpViewModel = new PickingUpViewModel(getAppData(), this);
    }

    @Override
    protected void setAppData(AppData appData) {
        // Overridden so the label is ready when the base onCreate asks for the button text, which
        // happens before this class's onCreate body runs.
        super.setAppData(appData);
        Delivery[] deliveries = getAppData().getOnGoingDeliveriesIfAny();
        // Missing deliveries are reported by the base activity, which then finishes
        if(deliveries==null || deliveries.length==0){
            return;
        }
        // CASH_COLLECTION maps to the cash place text, RECEIVE to the client text and every other
        // type to the company text.
        switch (deliveries[0].getType()){
            case "CASH_COLLECTION":
                pickupPointPersonName = getString(R.string.cache_place);
                break;
            case "RECEIVE":
                pickupPointPersonName = getString(R.string.client);
                break;
            default:
                pickupPointPersonName = getString(R.string.company);

        }
    }

    @Override
    protected String getArrivalButtonText(){
        // Joins the "arrived to" text and the place name with one space, e.g. the arrived-to
        // string followed by the client text for a RECEIVE delivery.
        return getString(R.string.arrived_to)+" "+pickupPointPersonName;
    }

    @Override
    protected void onArrive() {
        DialogUtils.showAlertDialog(getString(R.string.warning)
                , getString(R.string.did_you_arrive)
                , false
                , this
                , getString(R.string.ok)
                , getString(R.string.no)
                , new DialogUtils.OkListener() {
                    @Override
                    public void onOkSelected(DialogInterface dialog) {
                        // Only CASH_COLLECTION takes the customer call; RECEIVE and every other
                        // type take arrivedAtBusiness.
                        if(getAppData().getOnGoingDeliveriesIfAny()[0].getType()
                                .equals("CASH_COLLECTION")){
                            arrivedAtCustomer();
                        }else{
                            arrivedAtBusiness();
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
        if(checkInternetWithErrorMessage()){
            DialogUtils.showProgressDialog(context, getString(R.string.wait), getString(R.string.loading), false);
            pickingUpViewModel.arrivedAtCustomer( );
        }
    }

    private void arrivedAtBusiness(){
        if(checkInternetWithErrorMessage()){
            DialogUtils.showProgressDialog(context, getString(R.string.wait), getString(R.string.loading), false);
            pickingUpViewModel.arrivedAtBusiness( );
        }
    }

    @Override
    public void onSuccessNavigateActivity(Class activityClass) {
        // Unlike DeliveringActivity, no location extra is passed to the next screen.
        DialogUtils.dismissProgressDialog();
        startActivity(new Intent(getApplicationContext(), activityClass));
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
