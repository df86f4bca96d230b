/*
 * Realm-stored record of a captured customer signature. It holds base64 image data, a file URL, a
 * latitude/longitude position, the recipient's name and the amount collected, keyed by a long id.
 * It also implements Parcelable so it can be passed between Android components. writeToParcel and
 * the Parcel constructor must handle the fields in the same order: id, base64Data, latitude,
 * longitude, recipient, collectedAmount, fileUrl.
 */
package co.renlelor.renlelorStar.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CustomerSignature extends RealmObject implements Parcelable{

    @PrimaryKey
    private long id;

    private double latitude, longitude;

    private String base64Data;

    private String recipient;

    private double collectedAmount;

    private String fileUrl;

    /**
     * Realm needs a public no-argument constructor to create instances of model classes.
     */
    public CustomerSignature(){

    }

    /**
     * id is not assigned here and stays 0 until setId is called.
     */
    public CustomerSignature(String b64, String fileUrl, double latitude, double longitude, String recName, double collectedAmount){
        this.base64Data = b64;
        this.latitude = latitude;
        this.longitude = longitude;
        this.recipient = recName;
        this.collectedAmount = collectedAmount;
        this.fileUrl = fileUrl;
    }

    /**
     * The reads must mirror writeToParcel exactly. Swapping two fields of the same type would
     * silently put values into the wrong fields.
     */
    protected CustomerSignature(Parcel in) {
        id = in.readLong();
        base64Data = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        recipient = in.readString();
        collectedAmount = in.readDouble();
        fileUrl = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<CustomerSignature> CREATOR = new Creator<CustomerSignature>() {
        @Override
        public CustomerSignature createFromParcel(Parcel in) {
            return new CustomerSignature(in);
        }

        @Override
        public CustomerSignature[] newArray(int size) {
            return new CustomerSignature[size];
        }
    };

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getBase64Data() {
        return base64Data;
    }

    public void setBase64Data(String base64Data) {
        this.base64Data = base64Data;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public double getCollectedAmount() {
        return collectedAmount;
    }

    public void setCollectedAmount(double collectedAmount) {
        this.collectedAmount = collectedAmount;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * There is no setter, so fileUrl is set only through the constructor or when read back from a
     * Parcel.
     */
    public String getFileUrl() {
        return fileUrl;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(base64Data);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(recipient);
        dest.writeDouble(collectedAmount);
        dest.writeString(fileUrl);
    }
}
