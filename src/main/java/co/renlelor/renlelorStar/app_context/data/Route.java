/*
 * Models a delivery route as an id, arrays of active and done points, a state, a delivery count
 * and a supporter, with nested Point and Delivery types that Android can flatten into a Parcel and
 * rebuild from one. Each writeToParcel writes fields in a fixed order, and the matching Parcel
 * constructor reads them back in that same order, so a field added to one side must be added to
 * the other at the same position. States are held as enums but travel as strings: toString gives
 * the label, and getState maps it back. The public constructor marks every done point as done,
 * while points rebuilt from a parcel carry their own flag.
 */
package co.renlelor.renlelorStar.app_context.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Route implements Parcelable {

    private String id;
    /**
     * getCurrentPoint treats index 0 of this array as the point now being served.
     */
    private Point[] activePoints;
    private Point[] donePoints;
    /**
     * Null when the label passed in is not one of the three known by RouteState.getState.
     */
    private RouteState state;
    private int numberOfDeliveries;
    private User supporter;

    public static final Parcelable.Creator<Route> CREATOR = new Parcelable.Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel parcel) {
            return new Route(parcel);
        }
        @Override
        public Route[] newArray(int i) {
            return new Route[i];
        }
    };
    /**
     * Reads in exactly the order writeToParcel writes: id, active points, done points, state
     * label, count, supporter.
     */
    private Route(Parcel parcel) {
        this.id = parcel.readString();
        this.activePoints = parcel.createTypedArray(Point.CREATOR);
        // Route.Point.CREATOR is the same creator as Point.CREATOR on the line above, so both
        // arrays are rebuilt as Point objects.
        this.donePoints = parcel.createTypedArray(Route.Point.CREATOR);
        this.state = RouteState.getState(parcel.readString());
        this.numberOfDeliveries = parcel.readInt();
        // Android's readParcelable rebuilds the concrete class that writeParcelable recorded, so a
        // User subclass comes back as that subclass.
        this.supporter = parcel.readParcelable(User.class.getClassLoader());
    }

    /**
     * donePoints must not be null, since the loop reads its length; an empty array leaves nothing
     * to flag. The Point objects passed in are changed in place by setDone.
     */
    public Route(
            String id,
            Point[] activePoints,
            Point[] donePoints,
            String state,
            int numberOfDeliveries,
            User supporter
    ) {
        this.id = id;
        this.activePoints = activePoints;
        this.donePoints = donePoints;
        this.state = Route.RouteState.getState(state);
        this.numberOfDeliveries = numberOfDeliveries;
        this.supporter = supporter;
        // every point in the done list is flagged as done
        for(int i = 0; i < donePoints.length; i++) {
            donePoints[i].setDone(true);
        }
    }

    public String getId() {
        return id;
    }

    public Point[] getActivePoints() {
        return activePoints;
    }

    public Point[] getDonePoints() {
        return donePoints;
    }

    /**
     * Returns the first active point, or null when the array is null or empty; with three active
     * points it returns the one at index 0.
     */
    public Point getCurrentPoint() {
        if(this.activePoints == null || this.activePoints.length <= 0) return null;
        return this.activePoints[0];
    }

    public RouteState getState() {
        return state;
    }

    public int getNumberOfDeliveries() {
        return numberOfDeliveries;
    }

    public User getSupporter() {
        return this.supporter;
    }

    /**
     * Changes only this object's state; nothing else is notified.
     */
    public void confirmAccepted() {
        this.state = RouteState.ACCEPTED;
    }

    public void confirmRejected() {
        this.state = RouteState.REJECTED;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeTypedArray(this.activePoints, i);
        parcel.writeTypedArray(this.donePoints, i);
        // Written as its label, such as "Accepted", which getState turns back into ACCEPTED on
        // read.
        parcel.writeString(this.state.toString());
        parcel.writeInt(this.numberOfDeliveries);
        parcel.writeParcelable(this.supporter, i);
    }

    public enum RouteState {
        ASSIGNED("Assigned"),
        ACCEPTED("Accepted"),
        REJECTED("Rejected")
        ;

        private final String name;
        RouteState(String name) {
            this.name = name;
        }

        /**
         * Matching is exact and case-sensitive, so "accepted" yields null; a null argument makes
         * the string switch throw NullPointerException.
         */
        public static RouteState getState(String stateName) {
            switch(stateName) {
                case "Assigned": return ASSIGNED;
                case "Accepted": return ACCEPTED;
                case "Rejected": return REJECTED;
                default: return null;
            }
        }

        /**
         * Returns the label so that writeToParcel and getState round-trip.
         */
        public String toString() {
            return this.name;
        }
    }

    /**
     * One stop on a route, either a pick-up or a drop-off, with its address, deliveries and
     * contact.
     */
    public static class Point implements Parcelable {

        private String id;
        private PointState type;
        private Address address;
        private Delivery[] deliveries;
        private String[] pickupRequestIdsIfAny;
        private boolean isConfirmed;
        /**
         * The public constructor never sets this, so it starts false until setDone is called; the
         * Route constructor sets it for each done point.
         */
        private boolean isDone;
        private User.ContactPerson contactPerson;

        public static final Parcelable.Creator<Point> CREATOR = new Parcelable.Creator<Point>() {
            @Override
            public Point createFromParcel(Parcel parcel) {
                return new Point(parcel);
            }
            @Override
            public Point[] newArray(int i) {
                return new Point[i];
            }
        };
        /**
         * Reads in the order writeToParcel writes, ending with the contact person.
         */
        protected Point(Parcel parcel) {
            this.id = parcel.readString();
            this.type = PointState.getState(parcel.readString());
            this.address = parcel.readParcelable(Address.class.getClassLoader());
            this.deliveries = parcel.createTypedArray(Delivery.CREATOR);
            this.pickupRequestIdsIfAny = parcel.createStringArray();
            // Booleans travel as one byte each, where any nonzero value reads as true.
            this.isConfirmed = parcel.readByte() != 0;
            this.isDone = parcel.readByte() != 0;
            this.contactPerson = parcel.readParcelable(User.ContactPerson.class.getClassLoader());
        }

        public Point(
                String id,
                String type,
                Address address,
                Delivery[] deliveries,
                String[] pickupRequestIdsIfAny,
                boolean isConfirmed,
                User.ContactPerson contactPerson
                ) {
            this.id = id;
            // The type arrives as a label such as "PICK_UP"; any other text leaves it null.
            this.type = PointState.getState(type);
            this.address = address;
            this.deliveries = deliveries;
            this.pickupRequestIdsIfAny = pickupRequestIdsIfAny;
            this.isConfirmed = isConfirmed;
            this.contactPerson = contactPerson;
        }

        public String getId() {
            return id;
        }

        public Route.Point.PointState getType() {
            return type;
        }

        public Address getAddress() {
            return address;
        }

        public Route.Point.Delivery[] getDeliveries() {
            return deliveries;
        }

        public String[] getPickupRequestIdsIfAny() {
            return pickupRequestIdsIfAny;
        }

        public boolean isDone() {
            return isDone;
        }

        public void setDone(boolean done) {
            isDone = done;
        }

        public boolean isConfirmed() {
            return isConfirmed;
        }

        public User.ContactPerson getContactPerson() {
            return contactPerson;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.id);
            // Written by label so that PointState.getState restores it on read.
            parcel.writeString(this.type.toString());
            parcel.writeParcelable(this.address, i);
            parcel.writeTypedArray(this.deliveries, i);
            parcel.writeStringArray(this.pickupRequestIdsIfAny);
            // true is written as 1 and false as 0, matching the nonzero test on read.
            parcel.writeByte((byte) (this.isConfirmed ? 0x1 : 0x0));
            parcel.writeByte((byte) (this.isDone ? 0x1 : 0x0));
            parcel.writeParcelable(this.contactPerson, i);
        }

        public enum PointState {
            PICK_UP("PICK_UP"),
            DROP_OFF("DROP_OFF")
            ;

            private final String name;
            PointState(String name) {
                this.name = name;
            }

            /**
             * Labels equal the constant names, so "DROP_OFF" maps to DROP_OFF; any other text
             * gives null.
             */
            public static PointState getState(String stateName) {
                switch(stateName) {
                    case "PICK_UP": return PICK_UP;
                    case "DROP_OFF": return DROP_OFF;
                    default: return null;
                }
            }

            public String toString() {
                return this.name;
            }
        }
        /**
         * One delivery handled at a point, with its tracking number and an optional
         * cash-on-delivery record.
         */
        public static class Delivery implements Parcelable {

            private String id;
            private String type;
            private Cod codIfAny;
            private String trackingNumber;

            public static final Parcelable.Creator<Delivery> CREATOR = new Parcelable.Creator<Delivery>() {
                @Override
                public Delivery createFromParcel(Parcel parcel) {
                    return new Delivery(parcel);
                }
                @Override
                public Delivery[] newArray(int i) {
                    return new Delivery[i];
                }
            };

            /**
             * Reads the tracking number before codIfAny, following writeToParcel rather than the
             * order the fields are declared in.
             */
            protected Delivery(Parcel parcel) {
                this.id = parcel.readString();
                this.type = parcel.readString();
                this.trackingNumber = parcel.readString();
                this.codIfAny = parcel.readParcelable(Cod.class.getClassLoader());
            }

            public Delivery(String id, String type, String trackingNumber, Cod codIfAny) {
                this.id = id;
                this.type = type;
                this.trackingNumber = trackingNumber;
                this.codIfAny = codIfAny;
            }

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public Cod getCodIfAny() {
                return codIfAny;
            }

            /**
             * The only field of Delivery that can change after construction.
             */
            public void setCodIfAny(Cod codIfAny) {
                this.codIfAny = codIfAny;
            }

            public String getTrackingNumber() {
                return trackingNumber;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(this.id);
                parcel.writeString(this.type);
                parcel.writeString(this.trackingNumber);
                parcel.writeParcelable(this.codIfAny, i);
            }
        }
    }
}
