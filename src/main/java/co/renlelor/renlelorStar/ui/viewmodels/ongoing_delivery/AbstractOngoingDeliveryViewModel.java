/*
 * Supplies map data for an ongoing-delivery screen by turning device location updates into LatLng
 * points and requesting driving directions between two points. For directions, it hands back a
 * styled polyline for the quickest route. Results flow only through the
 * AbstractOngoingDeliveryListener given at construction, and each callback is skipped when that
 * listener is null. The Places client opened in the constructor is state that disconnect closes,
 * so the owner calls disconnect once it is done.
 */
package co.renlelor.renlelorStar.ui.viewmodels.ongoing_delivery;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import co.renlelor.renlelorStar.R;

import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

public class AbstractOngoingDeliveryViewModel extends BaseObservable
        implements LocationListener, GoogleApiClient.OnConnectionFailedListener {


    private GoogleApiClient googleApiClient;
    private Context context;
    private AbstractOngoingDeliveryListener abstractOngoingDeliveryListener;

    /**
     * Implemented by the screen, which receives every location and routing result this view model
     * produces.
     */
    public interface AbstractOngoingDeliveryListener {
        void onlocationChanged(LatLng latLng);

        void onRoutingSuccess(PolylineOptions mPolyOptions, Route fastestRoute);

        void onRoutingFailure(RouteException error);
    }

    public AbstractOngoingDeliveryViewModel(AbstractOngoingDeliveryListener abstractOngoingDeliveryListener, Context context) {
        this.abstractOngoingDeliveryListener = abstractOngoingDeliveryListener;
        this.context = context;
        // The client is built and connected here in the constructor, so each instance opens its
        // own Places connection; disconnect releases it when the screen is destroyed.
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(Places.GEO_DATA_API)
                .addOnConnectionFailedListener(this)
                .build();

        // Prepares the Maps library with this context before the client connects and before any
        // map objects are built.
        MapsInitializer.initialize(context);
        googleApiClient.connect();
    }

    public void disconnect() {
        googleApiClient.disconnect();
    }

    /**
     * Builds a driving-mode request with two waypoints and the caller's Maps key. execute only
     * starts it, so the outcome arrives later through the anonymous RoutingListener rather than as
     * a return value.
     */
    public void routingRequest(String googleMapsKey, LatLng start, LatLng end) {
        Routing routing = new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .waypoints(start, end)
                .key(googleMapsKey)
                .withListener(new RoutingListener() {
                    @Override
                    public void onRoutingFailure(RouteException e) {
                        if (abstractOngoingDeliveryListener != null)
                            abstractOngoingDeliveryListener.onRoutingFailure(e);
                    }

                    @Override
                    public void onRoutingStart() {
                    }

                    @Override
                    public void onRoutingSuccess(ArrayList<Route> routes, int shortestRouteIndex) {
                        Route fastestRoute = findFastestRoute(routes);
                        PolylineOptions mPolyOptions = new PolylineOptions();
                        // The colour is resolved from app resources through the stored context,
                        // and the width of 10 sets the line thickness in screen pixels.
                        mPolyOptions.color(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                        mPolyOptions.width(10);
                        mPolyOptions.addAll(fastestRoute.getPoints());
                        if (abstractOngoingDeliveryListener != null)
                            abstractOngoingDeliveryListener.onRoutingSuccess(mPolyOptions, fastestRoute);
                    }

                    @Override
                    public void onRoutingCancelled() {
                    }
                })
                .build();
        routing.execute();


    }

    /**
     * A linear scan keeps the route with the smallest getDurationValue, so for durations 600, 420
     * and 480 it starts at 600, switches to 420 and keeps it because 480 is not smaller. Ties keep
     * the earlier route since the comparison is strict. It expects at least one route, as
     * routes.get(0) is read first.
     */
    private Route findFastestRoute(ArrayList<Route> routes) {
        Route fastest = routes.get(0);
        for (int i = 1; i < routes.size(); i++) {
            if (routes.get(i).getDurationValue() < fastest.getDurationValue())
                fastest = routes.get(i);
        }
        return fastest;
    }
    @Override
    public void onLocationChanged(Location location) {
        // Only latitude and longitude are passed on, and the rest of the fix is dropped.
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (abstractOngoingDeliveryListener != null)
            abstractOngoingDeliveryListener.onlocationChanged(latLng);
    }

    /**
     * The provider status callbacks have no effect here.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // A failed Places connection is only logged at verbose level, and the screen is not told.
        Log.v("OngoingDeliveryActivity", connectionResult.toString());
    }
}
