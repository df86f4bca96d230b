/*
 * Screen for a courier standing at the customer. Confirming delivery opens SignatureActivity for a
 * result with the arrival location, while the exception button collects a reason and sends it
 * through the viewmodel. A successful exception, or a signature result of RESULT_OK, returns to
 * MainActivity and finishes this screen, and errors open the error screen. Both ways of starting
 * SignatureActivity use one request code, so either one's OK result ends this screen.
 */
package co.renlelor.renlelorStar.ui.activity.ongoing_delivery;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.databinding.ActivityArrivedAtCustomerBinding;
import co.renlelor.renlelorStar.models.CustomerSignature;
import co.renlelor.renlelorStar.ui.activity.BaseActivity;
import co.renlelor.renlelorStar.ui.activity.MainActivity;
import co.renlelor.renlelorStar.ui.activity.signature.SignatureActivity;
import co.renlelor.renlelorStar.ui.viewmodels.ongoing_delivery.ArrivedAtCustomerViewModel;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.DialogUtils;
import co.renlelor.util.ExceptionReasonDialogUtils;
import co.renlelor.util.activity.ActivityUtils;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONException;

public class ArrivedAtCustomerActivity extends BaseActivity
                                    implements ArrivedAtCustomerViewModel.ArrivedAtCustomerListener {

    public static final String EXTRA_SIGNATURE = "EXTRA_SIGNATURE";
    /**
     * Request code shared by doDeliver and startSignatureActivity; onActivityResult accepts only
     * this code.
     */
    private static final int SIGNATURE_ACTIVITY = 6214;
    private ArrivedAtCustomerViewModel viewmodel;
    private ActivityArrivedAtCustomerBinding binding;
    /**
     * Position passed in by the previous screen under "finalDeliveryGeoLocation"; it may be null
     * if no extras came or the sender had no position.
     */
    private LatLng finalDeliveryGeoLocation;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_arrived_at_customer);

        viewmodel = new ArrivedAtCustomerViewModel(this, this);

        if(getIntent().getExtras()!=null) {
            // Read with an untyped get and cast, so the extra must hold a LatLng or be absent.
            finalDeliveryGeoLocation = (LatLng) getIntent().getExtras().get("finalDeliveryGeoLocation");
        }

        binding.pickedupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is not cancelable; only OK continues to the signature, and "no" just
                // closes it.
                DialogUtils.showAlertDialog(getString(R.string.warning)
                        , getString(R.string.did_you_deliver)
                        , false
                        , ArrivedAtCustomerActivity.this
                        , getString(R.string.ok)
                        , getString(R.string.no)
                        , new DialogUtils.OkListener() {
                            @Override
                            public void onOkSelected(DialogInterface dialog) {
                                doDeliver();
                            }
                        }
                        , new DialogUtils.CancelListener() {
                            @Override
                            public void onCancelSelected(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        });


            }
        });

        binding.exceptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A request that could not be sent is reported as an error, as the server's are.
                ExceptionReasonDialogUtils.showExceptionReasonDialog(ArrivedAtCustomerActivity.this, new ExceptionReasonDialogUtils.ExceptionReasonListener() {
                    @Override
                    public void onExceptionReasonSelected(Delivery delivery, String reason) {
                        try {
                            exceptDelivery(delivery, reason);
                        } catch (NotLoggedInException | InstanceNotCreatedException | NotConnectedToServerException | JSONException e) {
                            e.printStackTrace();
                            onError(e.getMessage());
                        }
                    }
                });

            }
        });

    }


    /**
     * Forwards the arrival location to SignatureActivity under the same key this screen received
     * it.
     */
    private void doDeliver() {
        Intent signatureIntent = new Intent(getApplicationContext(), SignatureActivity.class);
        signatureIntent.putExtra("finalDeliveryGeoLocation", finalDeliveryGeoLocation);
        startActivityForResult(signatureIntent,  SIGNATURE_ACTIVITY);
    }

    /**
     * The progress dialog cannot be cancelled and is dismissed in onSuccess or onError. Without a
     * connection nothing is sent and no dialog is shown.
     */
    private void exceptDelivery(Delivery delivery, String reason)
            throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException, JSONException {
        if(checkInternetWithErrorMessage()){

            DialogUtils.showProgressDialog(this, getString(R.string.wait), getString(R.string.loading), false);
            viewmodel.exceptDelivery(delivery, reason);
        }
    }


    /**
     * Any other result code, such as a cancelled signature, leaves the courier on this screen to
     * try again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==SIGNATURE_ACTIVITY &&
                resultCode == RESULT_OK) {

            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
            return;
        }
    }

    /**
     * The server's message is ignored; success always leads to MainActivity.
     */
    @Override
    public void onSuccess(String message) {
        DialogUtils.dismissProgressDialog();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    /**
     * Used both for server errors and for requests that failed before sending; dismisses the
     * dialog first so it does not stay over the error screen.
     */
    @Override
    public void onError(String message) {
        DialogUtils.dismissProgressDialog();
        ActivityUtils.openErrorActivity(message, this);

    }

    /**
     * Viewmodel-driven entry to the signature screen, passing the customer signature object
     * instead of the location.
     */
    @Override
    public void startSignatureActivity(CustomerSignature customerSignature) {
        Intent signatureIntent = new Intent(this, SignatureActivity.class);
        signatureIntent.putExtra(EXTRA_SIGNATURE, customerSignature);
        startActivityForResult(signatureIntent, SIGNATURE_ACTIVITY);
    }


    @Override
    protected View getRootView() {
        return binding.getRoot();
    }
}
