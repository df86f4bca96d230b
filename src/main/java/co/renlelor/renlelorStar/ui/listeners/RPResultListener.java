/*
 * Callback pair reporting whether a permission request was granted or denied.
 */
package co.renlelor.renlelorStar.ui.listeners;

public interface RPResultListener {
    void onPermissionGranted();

    void onPermissionDenied();
}
