/*
 * Event object carrying a single Delivery, passed in at construction and returned by
 * getConfirmedDelivery.
 */
package co.renlelor.renlelorStar.models;

import co.renlelor.renlelorStar.app_context.data.Delivery;

public class ExceptionCancelledEvent {

    private Delivery confirmedDelivery;

    public ExceptionCancelledEvent(Delivery d) {
        confirmedDelivery = d;
    }

    public Delivery getConfirmedDelivery() {
        return confirmedDelivery;
    }

}
