/*
 * Wraps one cash-on-delivery amount as a double and parcels it as that single value; AppData adds
 * these amounts into its total.
 */
package co.renlelor.renlelorStar.app_context.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Cod implements Parcelable {

    private double amount;

    public static final Creator<Cod> CREATOR = new Creator<Cod>() {
        @Override
        public Cod createFromParcel(Parcel in) {
            return new Cod(in);
        }

        @Override
        public Cod[] newArray(int size) {
            return new Cod[size];
        }
    };

    /**
     * The amount is stored as given, with no check on sign or range.
     */
    public Cod(double amount) {
        this.amount = amount;
    }

    private Cod(Parcel in) {
        this.amount = in.readDouble();
    }

    public double getAmount() {
        return amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
    }
}
