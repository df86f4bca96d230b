package co.renlelor.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the network and GPS messages that BaseActivity.onMessage reads to the default EventBus:
 * {"IS_ONLNE": online} on a connectivity change and {"GPS_CHANGED": true} on a location-provider
 * change. Apps targeting Android 7 and later get these broadcasts only through a receiver registered
 * at run time, so register() is called from the application.
 */
public class NetworkGpsReceiver extends BroadcastReceiver {

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(new NetworkGpsReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(new NetworkGpsReceiver(), filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The connectivity broadcast is sticky: the copy replayed on registering is no change.
        if (isInitialStickyBroadcast()) return;
        try {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                EventBus.getDefault().post(new JSONObject().put("IS_ONLNE", Internet.isOnline(context)));
            } else if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                EventBus.getDefault().post(new JSONObject().put("GPS_CHANGED", true));
            }
        } catch (JSONException ignored) {
            // put with a string key and a boolean value does not throw.
        }
    }
}
