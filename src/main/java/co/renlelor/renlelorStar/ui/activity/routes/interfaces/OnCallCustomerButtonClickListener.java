package co.renlelor.renlelorStar.ui.activity.routes.interfaces;

/**
 * Called when a point's call button is tapped, with the contact's phone number.
 */
public interface OnCallCustomerButtonClickListener {
    void callCustomerPhone(String phone);
}
