/*
 * Bundles what the app knows about the signed-in star: the star itself, an optional route,
 * optional arrays of ongoing deliveries and pickup requests, and a cash-on-delivery total. The
 * public constructor requires a star and sums the total from the deliveries once. The parcel
 * constructor restores that total as written instead of summing it again. Parcelable lets the
 * bundle move between Android components, and the reads follow the same order that writeToParcel
 * writes in: star, route, deliveries, pickup requests, total.
 */
package co.renlelor.renlelorStar.app_context;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.app_context.data.PickupRequest;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.app_context.data.User;

public class AppData implements Parcelable {

    private User.Star star;
    private Route routeIfAny;
    private Delivery[] onGoingDeliveriesIfAny;
    private PickupRequest[] onGoingPickupRequestsIfAny;
    /**
     * Sum of the COD amounts of the ongoing deliveries; it is fixed at construction and is not
     * updated if the array's contents change later.
     */
    private double cod = 0;

    public static final Creator<AppData> CREATOR = new Creator<AppData>() {
        @Override
        public AppData createFromParcel(Parcel in) {
            return new AppData(in);
        }

        @Override
        public AppData[] newArray(int size) {
            return new AppData[size];
        }
    };

    private AppData(Parcel in) {
        star = in.readParcelable(User.Star.class.getClassLoader());
        routeIfAny = in.readParcelable(Route.class.getClassLoader());
        // readParcelableArray returns a plain Parcelable[], so copy into typed arrays
        Parcelable[] deliveries = in.readParcelableArray(Delivery.class.getClassLoader());
        onGoingDeliveriesIfAny = deliveries == null ? null
                : Arrays.copyOf(deliveries, deliveries.length, Delivery[].class);
        Parcelable[] pickupRequests = in.readParcelableArray(PickupRequest.class.getClassLoader());
        onGoingPickupRequestsIfAny = pickupRequests == null ? null
                : Arrays.copyOf(pickupRequests, pickupRequests.length, PickupRequest[].class);
        cod = in.readDouble();
    }

    public AppData (User.Star star, Route routeIfAny,
                    Delivery[] onGoingDeliveriesIfAny,
                    PickupRequest[] onGoingPickupRequestsIfAny) {

        // A star is required, while the route and both arrays may be null.
        if (star == null) {
            throw new IllegalArgumentException();
        }
        this.star = star;
        this.routeIfAny = routeIfAny;
        this.onGoingDeliveriesIfAny = onGoingDeliveriesIfAny;
        this.onGoingPickupRequestsIfAny = onGoingPickupRequestsIfAny;
        cod = 0.0;

        // Deliveries without a COD add nothing, so amounts of 50 and 20 plus one delivery with no
        // COD give a total of 70.0; a null array leaves the total at 0.0.
        if (onGoingDeliveriesIfAny != null) {
            for (Delivery delivery : onGoingDeliveriesIfAny) {
                if (delivery.getCodIfAny() != null) {
                    cod += delivery.getCodIfAny().getAmount();
                }
            }
        }
    }

    public User.Star getStar() {
        return star;
    }

    public Route getRouteIfAny() {
        return routeIfAny;
    }

    public Delivery[] getOnGoingDeliveriesIfAny() {
        return onGoingDeliveriesIfAny;
    }

    public PickupRequest[] getOnGoingPickupRequestsIfAny() {
        return onGoingPickupRequestsIfAny;
    }

    public double getCod() {
        return cod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(star, flags);
        // Nulls are written too so the reading side stays aligned
        dest.writeParcelable(routeIfAny, flags);
        dest.writeParcelableArray(onGoingDeliveriesIfAny, flags);
        dest.writeParcelableArray(onGoingPickupRequestsIfAny, flags);
        dest.writeDouble(cod);
    }
}
