/*
 * Extends a delivery with a free-text exception reason. The copy constructor rebuilds a delivery
 * from another one's getters, passes the status through its label, and attaches the reason; the
 * other public constructor leaves the reason null. Parcelling writes all the Delivery fields first
 * and the reason last, so the parcel constructor calls super before it reads the reason.
 */
package co.renlelor.renlelorStar.app_context.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ExceptionDelivery extends Delivery implements Parcelable {

    private String exceptionReason;

    /**
     * This CREATOR is separate from Delivery's. A parcel written here ends with one extra string,
     * so it must be read back through this CREATOR, which writeParcelable arranges by recording
     * the class name.
     */
    public static final Creator<ExceptionDelivery> CREATOR = new
            Creator<ExceptionDelivery>() {
                @Override
                public ExceptionDelivery createFromParcel(Parcel in) {
                    return new ExceptionDelivery(in);
                }

                @Override
                public ExceptionDelivery[] newArray(int size) {
                    return new ExceptionDelivery[size];
                }
    };

    public ExceptionDelivery(String id, Cod codIfAny, String type, String trackingNumber, String notes,
                             double price, boolean isSameDay, User sender,
                             User receiver, Address pickupAddress, Address dropOffAddressIfAny,
                             String status) {

        super(id, codIfAny, type, trackingNumber, notes, price, isSameDay,
              sender, receiver, pickupAddress, dropOffAddressIfAny, status);
    }

    public ExceptionDelivery (Delivery delivery, String exceptionReason) {
        super(delivery.getId(), delivery.getCodIfAny(), delivery.getType(), delivery.getTrackingNumber(),
                delivery.getNotes(), delivery.getPrice(), delivery.isSameDay(),
                delivery.getSender(), delivery.getReceiver(), delivery.getPickupAddress(),
                delivery.getDropOffAddressIfAny(), delivery.getStatus().toString());

        this.exceptionReason = exceptionReason;
    }

    protected ExceptionDelivery(Parcel in) {
        super(in);
        exceptionReason = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(exceptionReason);
    }

    public String getExceptionReason() {
        return exceptionReason;
    }

    /**
     * The reason can change after construction, but equality still depends on the id alone.
     */
    public void setExceptionReason(String exceptionReason) {
        this.exceptionReason = exceptionReason;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
