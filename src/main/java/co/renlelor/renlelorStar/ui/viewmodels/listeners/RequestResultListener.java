/*
 * Callback pair through which view models report a request's outcome.
 */
package co.renlelor.renlelorStar.ui.viewmodels.listeners;

public interface RequestResultListener {
    void onSuccess(String response);
    void onError(String errorMessage);
}
