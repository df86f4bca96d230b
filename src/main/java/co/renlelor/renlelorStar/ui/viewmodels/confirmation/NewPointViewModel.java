/*
 * Adds to the confirmation base a formatter that turns exception deliveries, each with its own
 * reason, into a JSON array string. The drop-off, pickup and warehouse view models extend it.
 */
package co.renlelor.renlelorStar.ui.viewmodels.confirmation;

import co.renlelor.renlelorStar.app_context.data.ExceptionDelivery;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewPointViewModel extends AbstractConfirmDeliveriesViewModel {

    /**
     * Each entry takes its own reason, and a parse failure is thrown to the caller. String.valueOf
     * makes a null id or reason the text "null". An empty array gives "[]".
     */
    protected String formatExceptionDeliveriesToJson(ExceptionDelivery[] exceptionDeliveries) throws JSONException{
        StringBuilder sb = new StringBuilder("[");
        for(int i = 0;i < exceptionDeliveries.length; i++){
            if(i == 0) sb.append("{");
            else sb.append(",{");
            // values are quoted and escaped so they cannot break the JSON structure
            sb.append("\"_id\": "+JSONObject.quote(String.valueOf(exceptionDeliveries[i].getId()))+",");
            sb.append("\"reason\": "+JSONObject.quote(String.valueOf(exceptionDeliveries[i].getExceptionReason())));
            sb.append("}");
        }
        sb.append("]");

        JSONArray jsArray = new JSONArray(sb.toString());
        return jsArray.toString();
    }

}
