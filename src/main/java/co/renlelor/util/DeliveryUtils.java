package co.renlelor.util;

import co.renlelor.renlelorStar.app_context.data.Delivery;

public class DeliveryUtils {

    /**
     * The ids of the deliveries, in their order.
     */
    public static String[] getDeliveryIds(Delivery[] deliveries) {
        String[] ids = new String[deliveries.length];
        for (int i = 0; i < deliveries.length; i++) {
            ids[i] = deliveries[i].getId();
        }
        return ids;
    }
}
