/*
 * Base screen for one leg of a delivery in progress, with a map, a route and an arrival button.
 * onCreate reads the ongoing deliveries and the route from the application's AppData and finishes
 * with a toast if either is missing. Otherwise it builds three tabs, wires the arrival and
 * navigation buttons, fills the cash-on-delivery label and asks for the map asynchronously. Each
 * onResume reads the last network location, registers the viewmodel for GPS updates and requests a
 * route from currLocation to the route's current point. Results come back through
 * onRoutingSuccess, onRoutingFailure and onlocationChanged, and subclasses supply only the button
 * text and what arrival does.
 */
package co.renlelor.renlelorStar.ui.activity.ongoing_delivery;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.databinding.ActivityOngoingShipmentBinding;
import co.renlelor.renlelorStar.ui.activity.NavigationViewActivity;
import co.renlelor.renlelorStar.ui.adapters.pagerAdapter.DeliveryPagerAdapter;
import co.renlelor.renlelorStar.ui.viewmodels.ongoing_delivery.AbstractOngoingDeliveryViewModel;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.DialogUtils;
import co.renlelor.util.StarUtils;

import com.directions.route.Route;
import com.directions.route.RouteException;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements the viewmodel's listener callbacks, the map-ready callback and tab selection, so all
 * three kinds of event land on this one activity and share its fields.
 */
public abstract class AbstractOngoingDeliveryActivity extends NavigationViewActivity
        implements OnMapReadyCallback
        , AbstractOngoingDeliveryViewModel.AbstractOngoingDeliveryListener
        , TabLayout.OnTabSelectedListener{

    public static final String LOG_TAG = "OngoingDeliveryActivity";
    /**
     * Stays null until onMapReady; every method that draws checks it first.
     */
    private GoogleMap map;
    /**
     * Start of the route: a snapshot of currLocation taken by setDestination, or null if no
     * position was known then.
     */
    protected LatLng from;
    /**
     * End of the route, read from AppData by getDestinationPoint on each setDestination; the
     * navigation button reads it too.
     */
    protected LatLng to;
    /**
     * Latest known position, from the last network fix or a location callback; null until either
     * arrives.
     */
    protected LatLng currLocation;
    private AbstractOngoingDeliveryViewModel viewmodel;
    private AppData appData;
    protected ActivityOngoingShipmentBinding binding;
    /**
     * Assigned in onCreate and used by the progress dialogs here and in subclasses.
     */
    protected Context context;

    private AlertDialog enableGpsDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and handed to inflateContent, so the layout sits inside the
        // navigation view's content instead of replacing the whole window.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_ongoing_shipment,null, false);

        // Created before onResume, which registers it as the GPS LocationListener and unregisters
        // it in onPause.
        viewmodel = new AbstractOngoingDeliveryViewModel(this, this);

        inflateContent(binding.getRoot());

        context= this;

        //Check for appData availability, if unavailable exit
        AppData data = ((StarApplication) getApplication()).getData();
        setAppData(data);
        Delivery[] deliveries = data.getOnGoingDeliveriesIfAny();

        // getDestinationPoint and the subclasses read the route's current point without checks, so
        // a missing route or an empty delivery list ends the screen here before anything is built.
        if(deliveries==null || deliveries.length==0||data.getRouteIfAny()==null){

            Toast.makeText(getApplicationContext(), getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            finish();
            return;
        }


        // Only the first delivery decides whether the cash-on-delivery label is filled.
        Delivery delivery = deliveries[0];

        // Runs after setAppData, because the pager adapter and the tab count both need appData.
        initTabLayout();



        Button arrivalButton = findViewById(R.id.arrival_button);
        // Called while the base onCreate is still running, before a subclass's own onCreate body.
        // The text may therefore depend only on state ready at this point, such as what setAppData
        // stored.
        arrivalButton.setText(getArrivalButtonText());
        arrivalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onArrive();


            }
        });

        findViewById(R.id.navigation_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Create a Uri from an intent string. Use the result to create an Intent.
                Uri gmmIntentUri = Uri.parse("google.navigation:q="+to.latitude+", "+to.longitude+" &mode=d");
                // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                Intent mapIntent = new Intent (Intent.ACTION_VIEW, gmmIntentUri);
                // Make the Intent explicit by setting the Google Maps package
                mapIntent.setPackage("com.google.android.apps.maps");
                // Attempt to start an activity that can handle the Intent
                startActivity(mapIntent);
            }
        });

        // The label appears only if the first delivery has a cash-on-delivery value. The amount
        // comes from data.getCod() and is rounded to a whole number, e.g. 149.5 becomes 150 and
        // 149.4 becomes 149.
        if(delivery.getCodIfAny()!=null){
            TextView codTextView = findViewById(R.id.cod_value);
            double codDouble = data.getCod();
            long codLong = Math.round(codDouble);
            String cod = codLong+ " "+ getString(R.string.l_e);
            codTextView.setText(cod);
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later in onMapReady, so map stays null until then.
        mapFragment.getMapAsync(this);

    }



    /**
     * Adds three tabs in a fixed order: deliveries details with the delivery count (e.g. "... (2)
     * " for two deliveries), supporter details, and fail. Selecting a tab moves the pager through
     * onTabSelected, and swiping the pager moves the tab through TabLayoutOnPageChangeListener,
     * keeping the two in step.
     */
    private void initTabLayout(){

        DeliveryPagerAdapter adapter = new DeliveryPagerAdapter(getSupportFragmentManager(), appData);
        Delivery[] orderDeliveries = appData.getOnGoingDeliveriesIfAny();
        int numberOfDeliveries = orderDeliveries!=null ? orderDeliveries.length:0;
        binding.tabLayout.addTab(binding.tabLayout.newTab()
                .setText( getString(R.string.deliveries_details)+ " ("+numberOfDeliveries+") "));
        binding.tabLayout.addTab(binding.tabLayout.newTab()
                .setText(getString(R.string.supporter_details)));
        binding.tabLayout.addTab(binding.tabLayout.newTab()
                .setText(getString(R.string.fail)));
        binding.tabLayout.setOnTabSelectedListener(this);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.viewPager.setAdapter(adapter);

    }

    protected AppData getAppData(){
        return appData;
    }

    protected void setAppData(AppData appData){
        this.appData = appData;
    }



    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the route and the location update registration are
        // requested again each time the screen returns; onPause removes the registration.
        setupLocationManager();
        setDestination();

    }

    @Override
    protected void onPause() {
        super.onPause();
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(viewmodel);
    }


    @Override
    protected void onDestroy() {
        viewmodel.disconnect();
        super.onDestroy();
    }

    /**
     * If no position is known yet, from stays null and sendRoutingRequest does nothing.
     * onlocationChanged then retries on the first fix, because it calls this method while from is
     * null.
     */
    protected void setDestination(){

        from = currLocation;
        to = getDestinationPoint();

        sendRoutingRequest();

    }


    /**
     * Needs both ends of the route. The progress dialog is dismissed in onRoutingSuccess or
     * onRoutingFailure, and nothing is shown when checkInternetWithErrorMessage returns false.
     */
    private void sendRoutingRequest(){
        if(from==null || to == null){
            return;
        }

        if(checkInternetWithErrorMessage()){
            DialogUtils.showProgressDialog(context, getString(R.string.wait), getString(R.string.fetching_route_info), true);
            viewmodel.routingRequest(getString(R.string.GOOGLE_MAPS_API_KEY), from, to);
        }

    }

    /**
     * Either fine or coarse permission is enough. A last network fix is used at once, and GPS
     * updates then go to the viewmodel at most every 30 000 ms and only after 10 m of movement.
     * Without either permission, currLocation stays as it was.
     */
    private void setupLocationManager() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);


        enableGpsProvider(locationManager);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if(networkLocation !=null){
                currLocation = new LatLng(networkLocation.getLatitude(), networkLocation.getLongitude());
                updateLocationOnMap(currLocation);
            }
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    /*minTime=*/30*1000,
                    /*minDistance=*/ 10,
                    viewmodel);

        }


    }


    /**
     * Returns early before the map is ready; onMapReady redraws currLocation later, so an early
     * fix is not lost. Moves the camera to zoom 15 and sends currLocation to the server, and a
     * failed send is only printed.
     */
    private void updateLocationOnMap(LatLng location){
        if(map == null || location==null){
            return;
        }

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));

        try {
            StarUtils.updateCurrentLocation(currLocation);
        } catch (NotLoggedInException | InstanceNotCreatedException | NotConnectedToServerException e) {
            e.printStackTrace();
        }


    }

    /**
     * Follows the route's current point to its address and geolocation; onCreate has already
     * checked that the route is not null.
     */
    private LatLng getDestinationPoint(){
        return getAppData().getRouteIfAny().getCurrentPoint().getAddress().getGeoLocation();
    }

    protected abstract String getArrivalButtonText();

    protected abstract void onArrive();


    /**
     * Covers a position that arrived before the map. The route is requested again because an
     * earlier request could not be drawn while map was null. The my-location layer is turned on
     * only with fine permission.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        map = googleMap;
        if(currLocation !=null){
            updateLocationOnMap(currLocation);
            sendRoutingRequest();

        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }

    }


    /**
     * Centres on from at zoom 15, then draws the route line and one marker at each end. It also
     * shows the route's raw distance and duration values in a toast.
     */
    @Override
    public void onRoutingSuccess(PolylineOptions options, Route route) {
        DialogUtils.dismissProgressDialog();
        // Before the map is ready there is nothing to draw on; onMapReady requests the route again.
        if (map == null) {
            return;
        }

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(from, 15));

        map.addPolyline(options);
        MarkerOptions fromOptions = new MarkerOptions();
        fromOptions.position(from);
        map.addMarker(fromOptions);
        MarkerOptions toOptions = new MarkerOptions();
        toOptions.position(to);
        map.addMarker(toOptions);

        String routeDescription =  "Route : distance - "+route.getDistanceValue()+": duration - "+route.getDurationValue();
        Toast.makeText(getApplicationContext(),routeDescription,Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the error's message when one is given; otherwise shows a generic try-again text.
     */
    @Override
    public void onRoutingFailure(RouteException error) {
        DialogUtils.dismissProgressDialog();

        if(error !=null) {
            Toast.makeText(this, getString(R.string.error_title)+" "+error.getMessage(), Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(this, getString(R.string.something_wrong_try_again), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * The route is requested only while from is null, that is until the first request goes out.
     * Later updates only move the camera and report the position, and the route stays as drawn
     * until the next resume.
     */
    @Override
    public void onlocationChanged(LatLng location) {
        currLocation = location;
        updateLocationOnMap(currLocation);
        if(from == null){
            setDestination();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
