/*
 * Event object that carries a single Delivery, handed in at construction and read back through
 * getExceptionDelivery.
 */
package co.renlelor.renlelorStar.models;

import co.renlelor.renlelorStar.app_context.data.Delivery;

public class ConfirmationCancelledEvent {
    private Delivery exceptionDelivery;

    public ConfirmationCancelledEvent(Delivery d) {
        exceptionDelivery = d;
    }

    public Delivery getExceptionDelivery() {
        return exceptionDelivery;
    }
}
