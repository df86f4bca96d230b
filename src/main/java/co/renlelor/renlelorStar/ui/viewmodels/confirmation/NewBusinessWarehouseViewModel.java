/*
 * Adds to the confirmation base a helper that turns exception deliveries, all sharing one reason,
 * into a JSON array string.
 */
package co.renlelor.renlelorStar.ui.viewmodels.confirmation;

import android.content.Context;

import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewBusinessWarehouseViewModel extends AbstractConfirmDeliveriesViewModel {

    public NewBusinessWarehouseViewModel(Route.Point currentPoint,
                                         ArrayList<Delivery> confirmedDeliveries, Context context,
                                         AppData appData, RequestResultListener listener) {
        super(currentPoint, confirmedDeliveries, context, appData, listener);
    }

    /**
     * Builds the array as text and reparses it with JSONArray, so the result is JSON output by
     * org.json. Two deliveries with the reason "late" give two objects, each with its own _id and
     * "late" as its reason. An empty array gives "[]".
     */
    public String formatExceptionDeliveriesToJson(Delivery[] exceptionDeliveries, String reason){
        StringBuilder sb = new StringBuilder("[");
        JSONArray jsArray = null;

        for(int i = 0;i < exceptionDeliveries.length; i++){
            // The first object gets no leading comma; each later one is prefixed with one.
            if(i == 0) sb.append("{");
            else sb.append(",{");
            // values are quoted and escaped so they cannot break the JSON structure
            sb.append("\"_id\": "+JSONObject.quote(String.valueOf(exceptionDeliveries[i].getId()))+",");
            // String.valueOf turns a null reason into the text "null" before quoting.
            sb.append("\"reason\": "+JSONObject.quote(String.valueOf(reason)));
            sb.append("}");
        }
        sb.append("]");
        try {
            jsArray = new JSONArray(sb.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsArray.toString();
    }

}
