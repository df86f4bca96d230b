/*
 * Holds a street address with floor, apartment, zone, district, city and a map point. The string
 * fields carry Gson names for JSON. The map point is transient, so Gson neither reads nor writes
 * it, and it stays null for addresses built from JSON. Parcelling writes the seven strings and
 * then latitude and longitude, and the parcel constructor reads them back in that same order.
 */
package co.renlelor.renlelorStar.app_context.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class Address implements Parcelable {

    @SerializedName("apartment")
    private String apartment;
    @SerializedName("district")
    private String district;
    @SerializedName("zone")
    private String zone;
    @SerializedName("city")
    private String city;
    @SerializedName("firstLine")
    private String firstLine;
    @SerializedName("secondLine")
    private String secondLine;
    @SerializedName("floor")
    private String floor;

    private transient LatLng geoLocation;

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    /**
     * Leaves zone, district and city null; these are written to a parcel as null strings and read
     * back as null.
     */
    public Address(String firstLine, String secondLine, String floor, String apartment, LatLng geoLocation) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.floor = floor;
        this.apartment = apartment;
        this.geoLocation = geoLocation;
    }

    public Address(String firstLine, String secondLine, String floor, String apartment, LatLng geoLocation,
                   String zone, String district, String city) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.floor = floor;
        this.apartment = apartment;
        this.zone = zone;
        this.district = district;
        this.city = city;
        this.geoLocation = geoLocation;
    }

    private Address(Parcel in) {
        firstLine = in.readString();
        secondLine = in.readString();
        floor = in.readString();
        apartment = in.readString();
        // City is read before district and zone, matching the write order rather than the order in
        // which the fields are declared.
        city = in.readString();
        district = in.readString();
        zone = in.readString();
        // A LatLng is always built here, so an address read from a parcel always comes back with a
        // map point.
        geoLocation = new LatLng(in.readDouble(),
                                 in.readDouble());
    }

    public String getFirstLine() {
        return firstLine;
    }

    public String getSecondLine() {
        return secondLine;
    }

    public String getFloor() {
        return floor;
    }

    public String getApartment() {
        return apartment;
    }

    public LatLng getGeoLocation() {
        return geoLocation;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getZone() {
        return zone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstLine);
        dest.writeString(secondLine);
        dest.writeString(floor);
        dest.writeString(apartment);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(zone);
        // geoLocation must be non-null at this point, since its latitude and longitude are read
        // directly.
        dest.writeDouble(geoLocation.latitude);
        dest.writeDouble(geoLocation.longitude);
    }
}
