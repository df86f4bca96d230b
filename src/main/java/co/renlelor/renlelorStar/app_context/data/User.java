/*
 * Models people as a name and a phone, with subclasses Star (email, availability, verified flag),
 * ContactPerson (a type label) and Business (a ContactPerson with an address). Each subclass
 * parcels itself by first calling its parent's writeToParcel or Parcel constructor and then adding
 * its own fields, so parent fields always come first and each read chain mirrors its write chain.
 * Every subclass declares its own CREATOR, hiding the parent's; Android's readParcelable uses the
 * class that writeParcelable recorded to choose which CREATOR rebuilds the object.
 */
package co.renlelor.renlelorStar.app_context.data;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {

    private String name;
    private String phone;
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel parcel) {
            return new User(parcel);
        }
        @Override
        public User[] newArray(int i) {
            return new User[i];
        }
    };

    /**
     * Private but still callable from the nested subclasses through super(parcel), which is how
     * their parcel constructors read name and phone first.
     */
    private User(Parcel parcel) {
        this.name = parcel.readString();
        this.phone = parcel.readString();
    }

    public User(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
    }

    /**
     * A User who also has an email, an availability state and a verified flag.
     */
    public static class Star extends User {

        private String email;
        private AvailabilityState availabilityState;
        private boolean isVerified;

        public static final Parcelable.Creator<Star> CREATOR = new Parcelable.Creator<Star>() {
            @Override
            public Star createFromParcel(Parcel parcel) {
                return new Star(parcel);
            }
            @Override
            public Star[] newArray(int i) {
                return new Star[i];
            }
        };

        /**
         * super(parcel) consumes name and phone, so the reads here start at email.
         */
        private Star(Parcel parcel) {
            super(parcel);
            this.email = parcel.readString();
            this.availabilityState = AvailabilityState.getState(parcel.readString());
            this.isVerified = parcel.readByte() != 0;
        }

        /**
         * An unrecognised availability label leaves availabilityState null.
         */
        public Star(String name, String phone, String email, String availabilityState, boolean isVerified) {
            super(name, phone);
            this.email = email;
            this.availabilityState = AvailabilityState.getState(availabilityState);
            this.isVerified = isVerified;
        }

        public String getEmail() {
            return email;
        }

        public AvailabilityState getAvailabilityState() {
            return availabilityState;
        }

        public boolean isVerified() {
            return isVerified;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The parent writes name and phone first, which the Parcel constructor expects.
            super.writeToParcel(parcel, i);
            parcel.writeString(this.email);
            parcel.writeString(this.availabilityState.toString());
            parcel.writeByte((byte) (this.isVerified ? 0x1 : 0x0));
        }

        public enum AvailabilityState {
            ONLINE("ONLINE"),
            OFFLINE("OFFLINE"),
            BUSY("BUSY")
            ;
            private final String name;

            AvailabilityState(String name) {
                this.name = name;
            }

            /**
             * Exact, case-sensitive match; anything else returns null.
             */
            public static AvailabilityState getState(String stateName) {
                switch (stateName) {
                    case "ONLINE": return ONLINE;
                    case "OFFLINE": return OFFLINE;
                    case "BUSY": return BUSY;
                    default: return null;
                }
            }

            public String toString() {
                return this.name;
            }
        }
    }

    /**
     * A contact person with an address, whose type is always "BUSINESS".
     */
    public static class Business extends ContactPerson {

        private Address address;
        public static final Parcelable.Creator<Business> CREATOR = new Parcelable.Creator<Business>() {
            @Override
            public Business createFromParcel(Parcel parcel) {
                return new Business(parcel);
            }
            @Override
            public Business[] newArray(int i) {
                return new Business[i];
            }
        };
        /**
         * ContactPerson's constructor reads name, phone and type before the address is read here.
         */
        private Business(Parcel parcel) {
            super(parcel);
            this.address = parcel.readParcelable(Address.class.getClassLoader());
        }

        public Business(String name, String phone, Address address) {
            super(name, phone, "BUSINESS");
            this.address = address;
        }
        public Address getAddress() {
            return address;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            super.writeToParcel(parcel, i);
            parcel.writeParcelable(this.address, i);
        }
    }
    /**
     * A User with a free-form type label; Business passes "BUSINESS" here.
     */
    public static class ContactPerson extends User {
        private String type;

        public static final Parcelable.Creator<ContactPerson> CREATOR = new Parcelable.Creator<ContactPerson>() {
            @Override
            public ContactPerson createFromParcel(Parcel parcel) {
                return new ContactPerson(parcel);
            }
            @Override
            public ContactPerson[] newArray(int i) {
                return new ContactPerson[i];
            }
        };
        private ContactPerson(Parcel parcel) {
            super(parcel);
            this.type = parcel.readString();
        }

        public ContactPerson(String name, String phone, String type) {
            super(name, phone);
            this.type = type;
        }

        public String getType() {
            return type;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Appends the type after the name and phone written by User.
            super.writeToParcel(parcel, i);
            parcel.writeString(this.type);
        }
    }
}
