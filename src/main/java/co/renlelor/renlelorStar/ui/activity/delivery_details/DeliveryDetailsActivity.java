/*
 * Shows one delivery's details, looked up by the "deliveryId" string extra, and lets the user call
 * the sender or receiver and copy the tracking number. onCreate checks the extra, shows a progress
 * dialog and builds a DeliveryDetailsViewModel with this activity as its listener. The view model
 * reports back through onGetDeliveryDetailsSuccess or onGetDeliveryDetailsFailure, each of which
 * closes that dialog, and it can ask for sender address rows to be dropped through
 * removeTableCells.
 */
package co.renlelor.renlelorStar.ui.activity.delivery_details;

import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.databinding.ActivityDeliveryDetailsBinding;
import co.renlelor.renlelorStar.ui.activity.BaseActivity;
import co.renlelor.renlelorStar.ui.listeners.CopyToClipboardListener;
import co.renlelor.renlelorStar.ui.viewmodels.delivery_details.DeliveryDetailsViewModel;
import co.renlelor.util.DialogUtils;
import co.renlelor.util.activity.ActivityUtils;

public class DeliveryDetailsActivity extends BaseActivity implements DeliveryDetailsViewModel.DeliveryDetailsListener, CopyToClipboardListener {

    private ActivityDeliveryDetailsBinding binding;
    private DeliveryDetailsViewModel viewmodel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before the extra checks, so it already exists even when the activity
        // finishes early below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_details);
        initToolbar(binding.layoutAppbar.toolbar, getString(R.string.delivery_details), true);
        // A missing extras bundle and a missing id both end the screen with the same toast, before
        // any dialog or view model exists.
        if (getIntent().getExtras() == null) {
            Toast.makeText(this, getString(R.string.no_delivery_to_show), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The extra is cast to String, so a non-String value under this key throws
        // ClassCastException instead of reaching the null check.
        String deliveryId = (String) getIntent().getExtras().get("deliveryId");
        if (deliveryId == null) {
            Toast.makeText(this, getString(R.string.no_delivery_to_show), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Closed again by either callback below, including the null-delivery branch.
        DialogUtils.showProgressDialog(this, getString(R.string.wait), getString(R.string.fetching_delivery_details), true);
        viewmodel = new DeliveryDetailsViewModel(this, this, deliveryId);
        binding.setViewmodel(viewmodel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are attached each time the activity starts, replacing the previous listener on
        // the same button.
        setOnClickListeners();
    }

    private void setOnClickListeners(){
        binding.btnCopyTrackingNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCopyToClipBoardClicked();
            }
        });
    }

    @Override
    public void onGetDeliveryDetailsSuccess(final Delivery delivery) {
        // A null delivery is handled like a missing id: the dialog is closed, a toast is shown on
        // the application context and the screen finishes.
        if (delivery == null) {
            DialogUtils.dismissProgressDialog();
            Toast.makeText(getApplicationContext(), getString(R.string.no_delivery_to_show), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        DialogUtils.dismissProgressDialog();

        // Each call button reads the phone number from its text view at click time, so it dials
        // whatever the layout shows then, not a value captured here.
        binding.senderCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.openCallDialog(binding.senderPhoneValue.getText().toString(),
                        DeliveryDetailsActivity.this);
            }
        });
        binding.receiverCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.openCallDialog(((TextView)findViewById(R.id.receiver_phone_value)).getText().toString(),
                        DeliveryDetailsActivity.this);
            }
        });
    }

    @Override
    public void onGetDeliveryDetailsFailure(String errorMessage) {
        DialogUtils.dismissProgressDialog();
        ActivityUtils.openErrorActivity(errorMessage, this);
    }

    @Override
    public void removeTableCells() {
        // Drops four sender address rows (first line, second line, flat, floor) from the sender
        // table; the view model decides when this is called.
        TableRow senderFirstLineRow = findViewById(R.id.sender_first_line_row);
        binding.senderDetailsTable.removeView(senderFirstLineRow);

        TableRow senderSecondLineRow = findViewById(R.id.sender_second_line_row);
        binding.senderDetailsTable.removeView(senderSecondLineRow);

        TableRow senderFlatRow = findViewById(R.id.sender_flat_row);
        binding.senderDetailsTable.removeView(senderFlatRow);

        TableRow senderFloorRow = findViewById(R.id.sender_floor_row);
        binding.senderDetailsTable.removeView(senderFloorRow);
    }

    @Override
    public void onCopyToClipBoardClicked() {
        // The view model holds a delivery only after a successful fetch; until then there is
        // nothing to copy.
        if (viewmodel.getDelivery() == null) {
            return;
        }
        ActivityUtils.copyResourceToClipBoard(this, viewmodel.getDelivery().getTrackingNumber());
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }
}
