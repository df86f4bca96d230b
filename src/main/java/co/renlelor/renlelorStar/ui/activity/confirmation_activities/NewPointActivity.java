/*
 * Base for stops without scanning, where every ongoing delivery starts as confirmed and can later
 * be moved to the exception list. It hides the scan control and builds the tabs. On done it hands
 * both lists to the subclass as arrays, with no batch reason dialog; the exception side is typed
 * as ExceptionDelivery.
 */
package co.renlelor.renlelorStar.ui.activity.confirmation_activities;

import android.os.Bundle;
import android.view.View;

import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.app_context.data.ExceptionDelivery;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class NewPointActivity extends AbstractConfirmDeliveriesView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final AppData appData = ((StarApplication)getApplication()).getData();

        final Delivery[] deliveries = appData.getOnGoingDeliveriesIfAny();
        // Re-creates the lists the base onCreate built, before initTabLayout hands them to the
        // pager adapter.
        confirmedDeliveries = new ArrayList<>(Arrays.asList(deliveries));
        exceptionDeliveries = new ArrayList<>();


        viewmodel.setScanVisibility(View.GONE);
        initTabLayout();
    }

    protected abstract void performDoneAction(
            final Delivery[] confirmedDeliveries,final ExceptionDelivery[] exceptionDeliveries);


    @Override
    protected void onDoneClicked() {
        // toArray into an ExceptionDelivery array requires every element of exceptionDeliveries to
        // be an ExceptionDelivery; a plain Delivery there would throw ArrayStoreException.
        performDoneAction(
                confirmedDeliveries.toArray(new Delivery[confirmedDeliveries.size()]),
                exceptionDeliveries.toArray(new ExceptionDelivery[exceptionDeliveries.size()]));
    }

    @Override
    protected boolean canAlwaysCancelDelivery() {
        return false;
    }

    @Override
    protected String getDoneButtonText() {
        // A fixed literal rather than a string resource, so it does not change with locale;
        // ArrivedAtWarehouseActivity overrides it.
        return "تم التاكيد";
    }

    @Override
    protected boolean hasExceptionReason() {
        return  true;
    }
}
