/*
 * Describes one delivery job: its ids, COD, price, same-day flag, sender and receiver, pickup
 * address, optional drop-off address, and a status. The status arrives as a text label, and
 * getStatus turns it into a DeliveryStatus value both when the delivery is built and when it is
 * read from a parcel; writing turns it back into its label. Two deliveries are equal when their
 * ids match, whatever else differs, and hashCode follows the same id. The parcel constructor must
 * read fields in exactly the order writeToParcel writes them.
 */
package co.renlelor.renlelorStar.app_context.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Delivery implements Parcelable {

    private String id;
    /**
     * Null when the delivery carries no cash on delivery; writeParcelable and readParcelable carry
     * the null through a parcel.
     */
    private Cod codIfAny;
    private String type;
    private String trackingNumber;
    private String notes;
    private double price;
    private boolean isSameDay;
    private User sender;
    private User receiver;
    private Address pickupAddress;
    private Address dropOffAddressIfAny;
    private DeliveryStatus status;

    public static final Creator<Delivery> CREATOR = new Creator<Delivery>() {
        @Override
        public Delivery createFromParcel(Parcel in) {
            return new Delivery(in);
        }

        @Override
        public Delivery[] newArray(int size) {
            return new Delivery[size];
        }
    };

    public Delivery (String id, Cod codIfAny,
                     String type,
                     String trackingNumber,
                     String notes,
                     double price,
                     boolean isSameDay,
                     User sender,
                     User receiver,
                     Address pickupAddress,
                     Address dropOffAddressIfAny,
                     String statusName) {

            this.id = id;
            this.codIfAny = codIfAny;
            this.type = type;
            this.trackingNumber = trackingNumber;
            this.notes = notes;
            this.price = price;
            this.isSameDay = isSameDay;
            this.sender = sender;
            this.receiver = receiver;
            this.pickupAddress = pickupAddress;
            this.dropOffAddressIfAny = dropOffAddressIfAny;
            // statusName must not be null, since a switch on a null String throws
            // NullPointerException; an unknown label, such as 'picked up' in lower case, gives
            // NULL.
            this.status = DeliveryStatus.getStatus(statusName);
    }

    protected Delivery(Parcel in) {
        id = in.readString();
        codIfAny = in.readParcelable(Cod.class.getClassLoader());
        type = in.readString();
        trackingNumber = in.readString();
        notes = in.readString();
        price = in.readDouble();
        // The same-day flag travels as one byte, 1 for true and 0 for false.
        isSameDay = in.readByte() != 0;
        sender = in.readParcelable(User.class.getClassLoader());
        receiver = in.readParcelable(User.class.getClassLoader());
        pickupAddress = in.readParcelable(Address.class.getClassLoader());
        dropOffAddressIfAny = in.readParcelable(Address.class.getClassLoader());
        // Round trip: PICKED_UP is written as 'Picked up' and read back as PICKED_UP; NULL is
        // written as the empty string, which falls to the default case and comes back as NULL.
        status = DeliveryStatus.getStatus(in.readString());
    }

    public String getId() {
        return id;
    }

    public Cod getCodIfAny() {
        return codIfAny;
    }

    public String getType() {
        return type;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public String getNotes() {
        return notes;
    }

    public double getPrice() {
        return price;
    }

    public boolean isSameDay() {
        return isSameDay;
    }

    public User getSender() {
        return sender;
    }

    public User getReceiver() {
        return receiver;
    }

    public Address getPickupAddress() {
        return pickupAddress;
    }

    public Address getDropOffAddressIfAny() {
        return dropOffAddressIfAny;
    }

    public DeliveryStatus getStatus() {
        return status;
    }

    /**
     * Each constant keeps its label in name, and getStatus maps every label back to its constant,
     * so toString and getStatus undo each other.
     */
    public enum DeliveryStatus {
        EXCEPTION("Exception"),
        ROUTE_ASSIGNED("Route Assigned"),
        PICKING_UP("Picking up"),
        PICKING_UP_FROM_WAREHOUSE("Picking up from warehouse"),
        ARRIVED_AT_BUSINESS("Arrived at business"),
        PICKED_UP("Picked up"),
        ARRIVED_AT_CUSTOMER("Arrived at customer"),
        DELIVERING("Delivering"),
        EN_ROUTE_TO_WAREHOUSE("En route to warehouse"),
        WAITING_FOR_PICKUP("Waiting for Pickup"),
        RECEIVING("Receiving"),
        ARRIVED_AT_WAREHOUSE("Arrived at warehouse"),
        DELIVERED("Delivered"),
        NULL("");

        private final String name;

        DeliveryStatus(String s) {
            name = s;
        }

        public static DeliveryStatus getStatus(String status) {

            // Matching is exact and case-sensitive; any label not listed, including the empty
            // string, returns NULL rather than throwing.
            switch (status) {

                case "Exception": return EXCEPTION;
                case "Route Assigned": return ROUTE_ASSIGNED;
                case "Waiting for Pickup": return WAITING_FOR_PICKUP;
                case "Picking up": return PICKING_UP;
                case "Picking up from warehouse": return PICKING_UP_FROM_WAREHOUSE;
                case "Arrived at business": return ARRIVED_AT_BUSINESS;
                case "Picked up": return PICKED_UP;
                case "Arrived at customer": return ARRIVED_AT_CUSTOMER;
                case "Delivering": return DELIVERING;
                case "Delivered": return DELIVERED;
                case "En route to warehouse": return EN_ROUTE_TO_WAREHOUSE;
                case "Receiving": return RECEIVING;
                case "Arrived at warehouse": return ARRIVED_AT_WAREHOUSE;
                default: return NULL;
            }
        }

        @Override
        public String toString() {
            return name;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test lets an ExceptionDelivery equal a plain Delivery with the same id; a
        // null argument fails this test and returns false.
        if(!(obj instanceof Delivery)){
            return false;
        }
        String otherId = ((Delivery) obj).getId();
        // Two deliveries whose ids are both null count as equal.
        return this.getId() == null ? otherId == null : this.getId().equals(otherId);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which matches equals treating null ids as equal.
        return this.getId() == null ? 0 : this.getId().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(codIfAny, flags);
        dest.writeString(type);
        dest.writeString(trackingNumber);
        dest.writeString(notes);
        dest.writeDouble(price);
        dest.writeByte((byte) (isSameDay ? 1 : 0));
        dest.writeParcelable(sender, flags);
        dest.writeParcelable(receiver, flags);
        dest.writeParcelable(pickupAddress, flags);
        dest.writeParcelable(dropOffAddressIfAny, flags);
        dest.writeString(status.toString());
    }
}
