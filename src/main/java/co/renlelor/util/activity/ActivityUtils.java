/*
 * Static helpers that launch the dialer, an error screen or a store page from a given activity,
 * and copy text to the clipboard. Each method builds an Intent or system-service call from its
 * arguments and starts it on the caller's context at once. No state is kept between calls.
 */
package co.renlelor.util.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.activity.errors.ErrorActivity;

public class ActivityUtils {
    /*
    open the dialer with the given number
     */
    public static void openCallDialog(String phoneNumber, AppCompatActivity currentActivity) {
        // phoneNumber must be non-null. trim strips surrounding whitespace, so " 0100 " becomes
        // "tel:0100". ACTION_DIAL only opens the dialer prefilled and does not place the call.
        String uri = "tel:" + phoneNumber.trim();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        currentActivity.startActivity(intent);
    }

    public static void openErrorActivity(String message, AppCompatActivity currentActivity) {
        Intent intent = new Intent(currentActivity.getApplicationContext(), ErrorActivity.class);
        // The text is stored under the extra key "message", and the receiving screen has to read
        // that same key.
        intent.putExtra("message", message);
        currentActivity.startActivity(intent);
    }

    public static void openUpdateLink(AppCompatActivity currentActivity) {
        // The store URL is opened in whichever installed app handles ACTION_VIEW for it.
        currentActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(getExternalAppLink(currentActivity))));
    }

    public static String getExternalAppLink(Context context) {
        return String.format("https://play.google.com/store/apps/details?id=co.renlelor.renlelorStar&hl=en",
                context.getPackageName());
    }

    public static void copyResourceToClipBoard(Context context, String value) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(value, value);
        // If the clipboard service is unavailable, nothing is copied and no toast is shown. The
        // value also serves as the clip's label.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, context.getString(R.string.copied_to_clipboard),
                    Toast.LENGTH_LONG).show();
        }
    }

}
