/*
 * Stand-in for Android-DDP's result listener (im.delight.android.ddp is not served): a method's
 * result as JSON text, or its error as (error, reason, details).
 */
package im.delight.android.ddp;

public interface ResultListener {

    void onSuccess(String result);

    void onError(String error, String reason, String details);
}
