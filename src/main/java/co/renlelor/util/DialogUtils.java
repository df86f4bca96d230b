/*
 * Builds the app's dialogs on a given Context: one progress dialog held in a static field, and
 * alert dialogs made with the androidx AlertDialog.Builder and shown at once. The OK, cancel and
 * item callbacks are adapted to the builder's DialogInterface.OnClickListener by onOk, onCancel
 * and an inline listener, so callers implement small one-method interfaces. Every
 * showProgressDialog is meant to be followed by dismissProgressDialog, which clears the field. The
 * alert methods keep no state and return the dialog they showed.
 */
package co.renlelor.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows the app's progress and alert dialogs. Only one progress dialog is shown at a time: a new
 * one replaces the one before, and dismissProgressDialog closes whichever is showing.
 */
public class DialogUtils {

    /**
     * Static, so every activity shares it; it points at the dialog now on screen, or is null after
     * dismissProgressDialog.
     */
    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context, String title, String message, boolean cancelable) {
        // Closing the earlier dialog first keeps the field on the only one showing; otherwise the
        // earlier one would stay up with nothing left to close it.
        dismissProgressDialog();
        // The fourth argument, true, makes the dialog indeterminate, a spinner with no progress
        // value; cancelable decides whether the back key can close it.
        progressDialog = ProgressDialog.show(context, title, message, true, cancelable);
    }

    public static void dismissProgressDialog() {
        // A dialog already closed or never shown is skipped, and the field is cleared either way.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its window was already gone with the activity that showed it
            }
        }
        progressDialog = null;
    }

    public static AlertDialog showAlertDialog(String title, String message, boolean cancelable, Context context,
                                              String okText, OkListener okListener) {
        // Only a positive button; with cancelable false, the back key and a touch outside leave
        // the dialog open, so OK is the only way out.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, onOk(okListener))
                .show();
    }

    public static AlertDialog showAlertDialog(String title, String message, boolean cancelable, Context context,
                                              String okText, String cancelText, OkListener okListener,
                                              CancelListener cancelListener) {
        // The two-button form: each listener runs only for its own button and receives the dialog.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, onOk(okListener))
                .setNegativeButton(cancelText, onCancel(cancelListener))
                .show();
    }

    public static AlertDialog showAlertDialogWithItems(String title, boolean cancelable, Context context,
                                                       String cancelText, CancelListener cancelListener,
                                                       int itemsArrayRes, final ItemSelectedListener itemSelectedListener) {
        // The labels come from a string-array resource; the builder's which is the zero-based
        // index into that array and is passed on unchanged as position.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setCancelable(cancelable)
                .setItems(itemsArrayRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        itemSelectedListener.onItemSelected(which);
                    }
                })
                .setNegativeButton(cancelText, onCancel(cancelListener))
                .show();
    }

    /**
     * The builder's button index is dropped because each wrapper is bound to a single button.
     */
    private static DialogInterface.OnClickListener onOk(final OkListener okListener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                okListener.onOkSelected(dialog);
            }
        };
    }

    private static DialogInterface.OnClickListener onCancel(final CancelListener cancelListener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelListener.onCancelSelected(dialog);
            }
        };
    }

    /**
     * Each callback gets the DialogInterface so it can dismiss or inspect the dialog itself.
     */
    public interface OkListener {
        void onOkSelected(DialogInterface dialog);
    }

    public interface CancelListener {
        void onCancelSelected(DialogInterface dialog);
    }

    public interface ItemSelectedListener {
        void onItemSelected(int position);
    }
}
