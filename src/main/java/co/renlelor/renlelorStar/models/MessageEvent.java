/*
 * Event object that pairs a list of confirmed deliveries with a list of exception deliveries. The
 * constructor and the setters store the given list references as they are, so later changes to
 * those lists show through the getters. A null argument is kept as null.
 */
package co.renlelor.renlelorStar.models;

import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.app_context.data.ExceptionDelivery;

import java.util.ArrayList;

public class MessageEvent {
    private ArrayList<Delivery> confirmedDeliveries;
    private ArrayList<ExceptionDelivery> exceptionDeliveries;

    public MessageEvent(ArrayList<Delivery> c, ArrayList<ExceptionDelivery> e) {
        confirmedDeliveries = c;
        exceptionDeliveries = e;
    }

    public ArrayList<Delivery> getConfirmedDeliveries() {
        return confirmedDeliveries;
    }

    public void setConfirmedDeliveries(ArrayList<Delivery> confirmedDeliveries) {
        this.confirmedDeliveries = confirmedDeliveries;
    }

    public ArrayList<ExceptionDelivery> getExceptionDeliveries() {
        return exceptionDeliveries;
    }

    public void setExceptionDeliveries(ArrayList<ExceptionDelivery> exceptionDeliveries) {
        this.exceptionDeliveries = exceptionDeliveries;
    }
}
