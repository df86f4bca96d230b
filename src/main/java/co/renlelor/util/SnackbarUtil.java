package co.renlelor.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.R;

/**
 * Builds snackbars that share one look: a colored background, a white 16sp message and a bold 16sp
 * action.
 */
public class SnackbarUtil {

    /**
     * Show a snack-bar on top of bottom decided according to the UI of the activity.
     * All snack-bar objects share the same style.
     *
     * @param message   A text message to be shown by the snackbar.
     * @param root      An activity's View to anchor the snack bar on top of.
     * @param context   Context of the activity
     * @param colorId   ID of color resource, the color of the snackbar
     *
     * @return a Snackbar object.
     */
    public static Snackbar showSnackbar(
        String message, View root, Context context, int colorId
    ) {
        // Always uses the short duration. Use getSnackbar directly to choose a different length.
        Snackbar snackbar = getSnackbar(message, root, context, Snackbar.LENGTH_SHORT, colorId);
        snackbar.show();
        return snackbar;
    }


    /**
     * Show a snackbar object with and action prompt text message.
     * @param message text message to be shown by the snackbar.
     * @param actionText action prompt text message to be shown by the snackbar.
     * @param root View to be used to signal the snackbar and has the properties of context and layout arguments.
     * @param context context of the App
     * @param actionClickListener listener to be triggered when the snackbar's action is performed
     * @param colorId ID of color resource, the color of the action snackbar
     *
     * @see
     * <a href="https://developer.android.com/reference/com/google/android/material/snackbar/Snackbar">Snackbar</a>
     */
    public static Snackbar showActionSnackbar(
            String message,
            String actionText,
            View root,
            Context context,
            View.OnClickListener actionClickListener,
            int colorId
    ) {
        // Styling and hiding the keyboard happen before the action is set and the snackbar is
        // shown.
        Snackbar snackbar = Snackbar.make(root, message, Snackbar.LENGTH_SHORT);
        styleSnackbar(snackbar, context, colorId);
        hideKeypad(context);
        snackbar.setAction(actionText, actionClickListener);
        snackbar.show();
        return snackbar;
    }

    /**
     * The keyboard is closed so that it does not cover the snackbar at the bottom of the screen.
     */
    private static void hideKeypad(Context context) {
        // Hide Keyboard if it is open
        AppCompatActivity activity = (AppCompatActivity) context;
        View popupView = activity.getCurrentFocus();
        // Nothing is done when no view has focus.
        if(popupView != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(popupView.getWindowToken(), 0);
        }
    }

    private static void styleSnackbar(Snackbar snackbar, Context context, int colorId) {
        ViewGroup snackbarView = (ViewGroup) snackbar.getView();
        // The colorId must be a color resource ID, not a color value.
        snackbarView.setBackgroundColor(context.getResources().getColor(colorId));
        TextView snackbar_action =
                (TextView) snackbarView.findViewById(R.id.snackbar_action);
        snackbar_action.setTextSize(16);
        snackbar_action.setTypeface(null, Typeface.BOLD);
        TextView snackbar_text = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        snackbar_text.setTextColor(Color.WHITE);
        snackbar_text.setTextSize(16);
    }

    /**
     * Returns a styled snackbar without showing it, so the caller can adjust it and call show().
     */
    public static Snackbar getSnackbar(
            String message, View root, Context context, int length, int colorId
    ) {
        Snackbar snackbar = Snackbar.make(root, message, length);
        styleSnackbar(snackbar, context, colorId);
        hideKeypad(context);
        return snackbar;
    }
}
