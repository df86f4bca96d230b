/*
 * Builds a two-step reason picker on DialogUtils: a list of fixed reasons, and for the last item a
 * free-text dialog that refuses blank input with a toast. The chosen text and the delivery read
 * from the application's data when an item is picked both go to the caller's listener. Nothing is
 * kept here between calls.
 */
package co.renlelor.util;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.ui.dialog.OtherExceptionReasonDialog;

/**
 * Asks for the reason of an exception from R.array.exception_reasons; its last entry ("other")
 * opens OtherExceptionReasonDialog for a typed reason. The listener gets the star's current
 * ongoing delivery (null when there is none) with the reason.
 */
public class ExceptionReasonDialogUtils {

    public static void showExceptionReasonDialog(final AppCompatActivity activity,
                                                 final ExceptionReasonListener listener) {
        // Read once so a picked position maps back to its text; the list dialog shows the same
        // array, so positions line up.
        final String[] reasons = activity.getResources().getStringArray(R.array.exception_reasons);
        DialogUtils.showAlertDialogWithItems(activity.getString(R.string.select_cancel_reason), true, activity,
                activity.getString(R.string.cancel), new DialogUtils.CancelListener() {
                    @Override
                    public void onCancelSelected(DialogInterface dialog) {
                        // Cancel only closes the list, and the listener is not called.
                        dialog.dismiss();
                    }
                }, R.array.exception_reasons, new DialogUtils.ItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        // Read when an item is picked, not when the list opens; the typed-reason
                        // path later reuses this same value.
                        final Delivery delivery = getCurrentDelivery(activity);
                        // Every item but the last is a ready reason. With four reasons, positions
                        // 0 to 2 go straight to the listener and position 3 opens the text dialog.
                        if (position < reasons.length - 1) {
                            listener.onExceptionReasonSelected(delivery, reasons[position]);
                            return;
                        }
                        new OtherExceptionReasonDialog(activity, new OtherExceptionReasonDialog.ExceptionReasonListener() {
                            @Override
                            public void onExceptionReasonAdded(String reason, OtherExceptionReasonDialog dialog) {
                                // Blank or whitespace-only text keeps the dialog open with a hint
                                // toast; any other text reaches the listener untrimmed.
                                if (reason.trim().isEmpty()) {
                                    Toast.makeText(activity, activity.getString(R.string.exception_reason_hint),
                                            Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                dialog.dismiss();
                                listener.onExceptionReasonSelected(delivery, reason);
                            }
                        }).show();
                    }
                });
    }

    private static Delivery getCurrentDelivery(AppCompatActivity activity) {
        final AppData appData = ((StarApplication) activity.getApplication()).getData();
        // Missing application data and an empty list both give null; otherwise the first ongoing
        // delivery is used.
        final Delivery[] deliveries = appData == null ? null : appData.getOnGoingDeliveriesIfAny();
        return deliveries == null || deliveries.length == 0 ? null : deliveries[0];
    }

    public interface ExceptionReasonListener {
        void onExceptionReasonSelected(Delivery delivery, String reason);
    }
}
