/*
 * Thin static wrappers around ActivityCompat for requesting and checking runtime permissions, plus
 * a helper that turns a request's grant results into listener callbacks. The private constructor
 * leaves the static members as the only way to use the class.
 */
package co.renlelor.util.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import co.renlelor.renlelorStar.ui.listeners.RPResultListener;

public class RuntimePermissionUtil {
    public static final String cameraPerm = Manifest.permission.CAMERA;

    private RuntimePermissionUtil() {
    }

    /**
     * The listener is called once for each entry in grantResults. A request for two permissions,
     * one granted and one denied, produces one onPermissionGranted and one onPermissionDenied
     * call. An empty array produces no call.
     */
    public static void onRequestPermissionsResult(int[] grantResults, RPResultListener listener) {
        if (grantResults.length > 0) {
            for (int result : grantResults)
                if (result == PackageManager.PERMISSION_GRANTED)
                    listener.onPermissionGranted();
                else
                    listener.onPermissionDenied();
        }
    }

    /**
     * Asks for every listed permission in a single system request. Results come back to the
     * activity under requestCode.
     */
    public static void requestPermission(AppCompatActivity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermission(AppCompatActivity activity, String permission, int requestCode) {
        // Wraps the single permission in a one-element array; results come back under requestCode.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * True only when perm is currently granted; any other result counts as false.
     */
    public static boolean checkPermissonGranted(Context context, String perm) {
        return ActivityCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED;
    }
}
