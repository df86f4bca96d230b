/*
 * Records a pickup request as an id and a state. The state arrives as a text label, and getStatus
 * turns it into a PickupRequestStatus value both in the constructor and when reading a parcel.
 * Writing stores the label from toString, so a state survives a parcel round trip.
 */
package co.renlelor.renlelorStar.app_context.data;

import android.os.Parcel;
import android.os.Parcelable;

public class PickupRequest implements Parcelable {

    private String id;
    private PickupRequestStatus state;

    /**
     * Labels such as 'Picking up' are the same as some DeliveryStatus labels, but the two enums
     * are separate types and are not converted into each other.
     */
    public enum PickupRequestStatus {
        ACCEPTED("Accepted"),
        PICKING_UP("Picking up"),
        ARRIVED_AT_BUSINESS("Arrived at business"),
        RECEIVING("Receiving"),
        PICKED_UP("Picked up"),
        EN_ROUTE_TO_WAREHOUSE("En route to warehouse"),
        ARRIVED_AT_WAREHOUSE("Arrived at warehouse"),
        NULL("");

        private final String name;

        PickupRequestStatus(String s) {
            name = s;
        }

        public static PickupRequestStatus getStatus(String status) {

            // Matching is exact and case-sensitive; an unlisted label, the empty string included,
            // gives NULL, while a null label throws NullPointerException from the String switch.
            switch (status) {

                case "Accepted": return ACCEPTED;
                case "Picking up": return PICKING_UP;
                case "Arrived at business": return ARRIVED_AT_BUSINESS;
                case "Receiving": return RECEIVING;
                case "Picked up": return PICKED_UP;
                case "En route to warehouse": return EN_ROUTE_TO_WAREHOUSE;
                case "Arrived at warehouse": return ARRIVED_AT_WAREHOUSE;

                default: return NULL;
            }
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static final Creator<PickupRequest> CREATOR = new Creator<PickupRequest>() {
        @Override
        public PickupRequest createFromParcel(Parcel in) {
            return new PickupRequest(in);
        }

        @Override
        public PickupRequest[] newArray(int size) {
            return new PickupRequest[size];
        }
    };

    public PickupRequest(String id, String stateName) {

        this.id = id;
        this.state = PickupRequestStatus.getStatus(stateName);
    }

    protected PickupRequest(Parcel in) {
        id = in.readString();
        state = PickupRequestStatus.getStatus(in.readString());
    }

    public String getId() {
        return id;
    }

    public PickupRequestStatus getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // NULL is written as the empty string and read back as NULL.
        dest.writeString(state.toString());
    }
}
