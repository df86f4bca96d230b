/*
 * Base for stops where deliveries are confirmed by scanning QR codes. Every ongoing delivery
 * starts in the exception list and moves to the confirmed list when its tracking number comes back
 * from QrReaderActivity. Scanned numbers that match none of the point's deliveries are collected
 * in newAddedTrackingNumbers. On done, if any deliveries are still unconfirmed, the courier must
 * accept a warning and pick one exception reason before the subclass's performDoneAction runs.
 */
package co.renlelor.renlelorStar.ui.activity.confirmation_activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.ui.activity.QrReaderActivity;
import co.renlelor.util.DialogUtils;
import co.renlelor.util.ExceptionReasonDialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public abstract class ArrivedBusinessWarehouseActivity extends AbstractConfirmDeliveriesView {

    /**
     * Identifies the QR reader result in onActivityResult; other request codes fall through the
     * switch untouched.
     */
    private static final int QR_REQUEST_CODE = 123;
    protected ArrayList<String> newAddedTrackingNumbers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final AppData appData = ((StarApplication)getApplication()).getData();

        final Delivery[] deliveries = appData.getOnGoingDeliveriesIfAny();
        // Replaces the lists set by the base onCreate; this must happen before initTabLayout below
        // so that the pager adapter gets these lists.
        confirmedDeliveries = new ArrayList<>();
        exceptionDeliveries = new ArrayList<>(Arrays.asList(deliveries));

        newAddedTrackingNumbers = new ArrayList<>();

        binding.btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(
                        ArrivedBusinessWarehouseActivity.this, QrReaderActivity.class);
                startActivityForResult(intent, QR_REQUEST_CODE);
            }
        });

        viewmodel.setScanVisibility(View.VISIBLE);
        initTabLayout();
    }

    /**
     * Example: with 2 confirmed and 3 unscanned deliveries, the warning reports 3 deliveries to be
     * cancelled. OK leads to the reason dialog, while Cancel drops the submission and leaves both
     * lists unchanged. With 0 unscanned deliveries the request goes straight out with a null
     * reason.
     */
    protected void submitAfterCheckOnExceptionReasons(
            final Delivery[] confirmedDeliveries,final Delivery[] exceptionDeliveries) {
        if (exceptionDeliveries.length == 0) {
            performDoneAction(confirmedDeliveries,exceptionDeliveries, null);

        } else {
            final int numOfDeliveries = exceptionDeliveries.length;
            DialogUtils.showAlertDialog(getString(R.string.warning),
                    getString(R.string.warning_num_deliveries_will_be_canceled,numOfDeliveries),
                    false,ArrivedBusinessWarehouseActivity.this, getString(R.string.ok),
                    getString(R.string.cancel), new DialogUtils.OkListener() {
                        @Override
                        public void onOkSelected(DialogInterface dialog) {
                            displayExceptionReasonDialog(confirmedDeliveries,exceptionDeliveries);
                        }
                    }, new DialogUtils.CancelListener() {
                        @Override
                        public void onCancelSelected(DialogInterface dialog) {
                            dialog.dismiss();
                        }
                    });
        }
    }

    protected abstract void performDoneAction(
            final Delivery[] confirmedDeliveries,
            final Delivery[] exceptionDeliveries,
            final String exceptionReason);


    @Override
    protected void onDoneClicked() {
        // Copies the lists into arrays, so the dialogs and the final request work on the split as
        // it was when done was pressed.
        submitAfterCheckOnExceptionReasons(
                confirmedDeliveries.toArray(new Delivery[confirmedDeliveries.size()]),
                exceptionDeliveries.toArray(new Delivery[exceptionDeliveries.size()]));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case QR_REQUEST_CODE:
                // Only a missing result intent ends handling early.
                if (data == null) {
                    return;
                }

                final Bundle bundle = data.getExtras();
                // Matched numbers are removed from this set as they are used, so whatever is left
                // afterwards counts as new.
                HashSet<String> scanned = (HashSet<String>) bundle.get(QrReaderActivity.EXTRA_SCANNED);

                // scanned deliveries of this point become confirmed; unknown tracking numbers are kept as new ones
                for (final Delivery deliveryInPoint : (ArrayList<Delivery>)exceptionDeliveries.clone()) {
                    // The loop walks a clone of exceptionDeliveries because it removes from the
                    // real list during iteration. Example: exception list A(T1), B(T2) and scan
                    // {T1, T9} moves A to confirmed and leaves {T9}.
                    if  (scanned.contains(deliveryInPoint.getTrackingNumber())) {
                            exceptionDeliveries.remove(deliveryInPoint);
                            confirmedDeliveries.add(deliveryInPoint);
                            scanned.remove(deliveryInPoint.getTrackingNumber());
                        }
                    }

                // Numbers confirmed by an earlier scan are not new either.
                for (Delivery confirmed : confirmedDeliveries) {
                    scanned.remove(confirmed.getTrackingNumber());
                }
                // Continuing the example, T9 is appended to newAddedTrackingNumbers while B stays
                // an exception.
                if (scanned.size() > 0) {
                    newAddedTrackingNumbers.addAll(scanned);
                }

                deliveriesListPagerAdapter.setDeliveriesList();
                break;
        }
    }

    /**
     * The delivery argument of the listener is ignored; the one chosen reason is passed for the
     * whole batch.
     */
    private void displayExceptionReasonDialog(final Delivery[] confirmedDeliveries,
                                              final Delivery[] exceptionDeliveries) {
        ExceptionReasonDialogUtils.showExceptionReasonDialog(ArrivedBusinessWarehouseActivity.this,
                new ExceptionReasonDialogUtils.ExceptionReasonListener() {
                    @Override
                    public void onExceptionReasonSelected(Delivery delivery, String exceptionReason) {
                        performDoneAction(confirmedDeliveries,exceptionDeliveries,exceptionReason);
                    }
                });
    }

    @Override
    protected boolean hasExceptionReason() {
        // Passed to the pager adapter as false; here the reason is collected once, at submit time,
        // by displayExceptionReasonDialog.
        return  false;
    }
}
