/*
 * The main map screen for a signed-in star. It shows a Google map, puts an online/offline switch
 * in the toolbar, and sends the user to whichever screen matches the current route once app data
 * arrives. onCreate calls inflateContent(..., true), so the base class fetches app info and later
 * calls updateStatus. For ONLINE or BUSY, updateStatus asks for location permissions, starts GPS
 * updates with the view model as the listener, and dispatches through updateActivity on the route
 * state and on the first delivery's or pickup request's status. Availability changes go through
 * MainViewModel, which reports back to onChangeAvailabilitySuccess or onChangeAvailabilityError;
 * these start or stop location tracking.
 */
package co.renlelor.renlelorStar.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.app_context.data.PickupRequest;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.app_context.data.User;
import co.renlelor.renlelorStar.databinding.ActivityMainBinding;
import co.renlelor.renlelorStar.databinding.LayoutSwitchBinding;
import co.renlelor.renlelorStar.ui.activity.confirmation_activities.ArrivedAtBusinessActivity;
import co.renlelor.renlelorStar.ui.activity.confirmation_activities.ArrivedAtWarehouseActivity;
import co.renlelor.renlelorStar.ui.activity.confirmation_activities.NewDropOffPointActivity;
import co.renlelor.renlelorStar.ui.activity.confirmation_activities.NewPickupPointActivity;
import co.renlelor.renlelorStar.ui.activity.ongoing_delivery.ArrivedAtCustomerActivity;
import co.renlelor.renlelorStar.ui.activity.ongoing_delivery.DeliveringActivity;
import co.renlelor.renlelorStar.ui.activity.ongoing_delivery.PickingUpActivity;
import co.renlelor.renlelorStar.ui.activity.ongoing_delivery.PickingUpFromWarehouseActivity;
import co.renlelor.renlelorStar.ui.activity.routes.NewRouteRequestActivity;
import co.renlelor.renlelorStar.ui.viewmodels.MainViewModel;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.DialogUtils;
import co.renlelor.util.StarUtils;
import co.renlelor.util.activity.ActivityUtils;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

/**
 * Receives the map once it is ready and MainViewModel callbacks for availability changes and map
 * position updates.
 */
public class MainActivity extends NavigationViewActivity
        implements OnMapReadyCallback,
        MainViewModel.MainListener {

    private ActivityMainBinding binding;

    private LayoutSwitchBinding switchBinding;
    /**
     * Holds this activity so anonymous dialog listeners can pass it as the progress dialog's
     * context, where `this` would be the listener.
     */
    private Context context;
    /**
     * Null until onMapReady runs; updateMapLoc ignores positions that arrive before then.
     */
    private GoogleMap map;
    private AlertDialog enableGpsDialog;
    private MainViewModel viewModel;
    /**
     * App Indexing client, connected in onStart and disconnected in onStop.
     */
    private GoogleApiClient client;
    /**
     * Last known network location, recorded in setupLocationManager; stays null until one is found
     * and is read when opening the arrived-at-customer screen.
     */
    private Location currLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent because inflateContent attaches it to the base layout's
        // content area.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_main, null, false);
        viewModel = new MainViewModel(this, this);
        // Passing true makes the base class fetch app info now and again on every restart; the
        // result comes back through updateStatus.
        inflateContent(binding.getRoot(), true);
        context = this;
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_fragment);
        // The map is delivered later to onMapReady, not returned here.
        mapFragment.getMapAsync(this);
        switchBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_switch, null, false);
        switchBinding.setViewmodel(viewModel);
        // Toolbar.LayoutParams are used because the switch becomes a child of the toolbar.
        switchBinding.switchState.setLayoutParams(new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.MATCH_PARENT));
        switchBinding.switchState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles from the view model's current state: an online star goes offline at
                // once, while an offline star must first confirm in a dialog.
                if (viewModel.isStarOnline())
                    goOffline();
                else
                    goOnline();
            }
        });
        // Must run after inflateContent, because the base class sets its toolbar field in
        // initNavigationBar, which inflateContent calls.
        addViewToToolBar(switchBinding.switchState);
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    @Override
    protected void updateStatus(User.Star.AvailabilityState availabilityState, AppData appData) {
        super.updateStatus(availabilityState, appData);
        // OFFLINE turns the switch off; ONLINE and BUSY both show online and resume tracking and
        // route dispatch; any other state changes nothing here.
        if (User.Star.AvailabilityState.OFFLINE.equals(availabilityState)) {
            viewModel.setStarOnline(false);
            viewModel.setStarState(getString(R.string.offline));
        } else if (User.Star.AvailabilityState.ONLINE.equals(availabilityState) ||
                User.Star.AvailabilityState.BUSY.equals(availabilityState)) {
            viewModel.setStarOnline(true);
            viewModel.setStarState(getString(R.string.online));
            // If neither location permission is granted yet, handleRouteAccepted returns without
            // navigating; onRequestPermissionsResult calls updateActivity again after a grant.
            forceGrantPermissionAndTrackLocation();
            updateActivity(appData);
        }
    }

    private void forceGrantPermissionAndTrackLocation() {
        forceGrantPermissions();
        setupLocationManager();
    }

    private void stopTrackingLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Unregisters the view model as the listener that setupLocationManager registered; runs on
        // destroy and after a successful switch to offline.
        locationManager.removeUpdates(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the Play Services error dialog comes back if the problem is
        // still unresolved.
        setupAppDependencies();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The client is connected before indexing starts; onStop ends indexing before
        // disconnecting, in the reverse order.
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();
        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTrackingLocation();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first; only when the drawer is closed does it leave the
        // screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResult) {
        // Codes 2 and 1 are the fine and coarse location requests from forceGrantPermissions. Each
        // request asks for one permission, so only the first result is read.
        if (requestCode == 2 || requestCode == 1) {
            if (grantResult.length > 0) {
                if (grantResult[0] != PackageManager.PERMISSION_GRANTED) {
                    // A denial asks again straight away, so the user keeps being prompted until
                    // they grant it, unless they chose not to be asked again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]))
                        forceGrantPermissions();
                } else {
                    // After a grant, tracking starts and route dispatch is retried with the app
                    // data cached in StarApplication by the base class.
                    setupLocationManager();
                    updateActivity(((StarApplication) getApplication()).getData());
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Asks for confirmation before signing out.
            case R.id.logout: {
                logout();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupAppDependencies() {
        // The availability result is not used here; checkPlayServices only shows its dialog when
        // the error can be resolved.
        forceInstallGooglePlayServices();
    }

    /**
     * With no route the map screen stays. ASSIGNED opens the route request screen. ACCEPTED is
     * split on whether the current point carries pickup request ids: null means the delivery flow,
     * any value means the pickup request flow. REJECTED does nothing.
     */
    private void updateActivity(AppData appData) {
        Route route = appData.getRouteIfAny();
        if (route == null)
            return;
        switch (route.getState()) {
            case ASSIGNED: {
                handleRouteAssigned(route);
                break;
            }
            case ACCEPTED: {
                // For example, a current point whose pickup request ids are null uses the ongoing
                // deliveries; a point with ids uses the ongoing pickup requests.
                if (route.getCurrentPoint().getPickupRequestIdsIfAny() == null)
                    handleRouteAccepted(route.getCurrentPoint(), appData.getOnGoingDeliveriesIfAny());
                else
                    handleRouteAcceptedWithPickupRequest(route.getCurrentPoint(),
                            appData.getOnGoingPickupRequestsIfAny());
                break;
            }
            case REJECTED: {
                break;
            }
        }
    }

    private void handleRouteAssigned(Route route) {
        Intent intent = new Intent(getApplicationContext(), NewRouteRequestActivity.class);
        startActivity(intent);
        // Finishing means back from the request screen does not return to this map.
        finish();
    }

    /**
     * An unconfirmed point picks its screen by point type; a confirmed point picks it by the
     * status of the first ongoing delivery. Any null input returns without navigating.
     */
    private void handleRouteAccepted(Route.Point point, Delivery delivery[]) {
        //continue route
        if (delivery == null || point == null)
            return;

        // Returns silently only when both permissions are missing; either one alone lets
        // navigation go ahead.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest
                .permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Intent intent = null;
        if (!point.isConfirmed()) {
            switch (point.getType()) {
                case PICK_UP: {
                    //go New pickup point.
                    intent = new Intent(getApplicationContext(), NewPickupPointActivity.class);
                    break;
                }
                case DROP_OFF: {
                    //go to drop off point.
                    intent = new Intent(getApplicationContext(), NewDropOffPointActivity.class);
                    break;
                }
                default: {
                    ActivityUtils.openErrorActivity(getString(R.string.point_type) + " " + point.getType() + " "
                            + getString(R.string.not_defined), this);
                    return;
                }
            }
        } else {
            // Only the first ongoing delivery decides the next screen.
            Delivery currentDelivery = delivery[0];
            if (currentDelivery.getStatus() != null) {
                switch (currentDelivery.getStatus()) {
                    case WAITING_FOR_PICKUP: {
                        intent = new Intent(getApplicationContext(), NewPickupPointActivity.class);
                        break;
                    }
                    case PICKED_UP: {
                        //go to drop off point
                        intent = new Intent(getApplicationContext(), NewDropOffPointActivity.class);
                        break;
                    }
                    case PICKING_UP: {
                        //go Picking up activity.
                        intent = new Intent(getApplicationContext(), PickingUpActivity.class);
                        break;
                    }
                    case PICKING_UP_FROM_WAREHOUSE: {
                        //go pickingup warehouse activity.
                        intent = new Intent(getApplicationContext(), PickingUpFromWarehouseActivity.class);
                        break;
                    }
                    // Both statuses share the arrived-at-business screen.
                    case ARRIVED_AT_BUSINESS:
                    case RECEIVING: {
                        //go to arrived at business activity.
                        intent = new Intent(getApplicationContext(), ArrivedAtBusinessActivity.class);
                        break;
                    }
                    // Both statuses share the delivering screen.
                    case DELIVERING:
                    case EN_ROUTE_TO_WAREHOUSE: {
                        //go to the delivering activity.
                        intent = new Intent(getApplicationContext(), DeliveringActivity.class);
                        break;
                    }
                    case ARRIVED_AT_CUSTOMER: {
                        //go to arrived at customer activity, falling back to a fixed location if none is known.
                        intent = new Intent(getApplicationContext(), ArrivedAtCustomerActivity.class);
                        // currLocation comes only from the network last-known fix in
                        // setupLocationManager; when none was found, the fixed coordinates below
                        // are sent under the same extra key.
                        if (currLocation != null) {
                            LatLng latLng = new LatLng(currLocation.getLatitude(), currLocation.getLongitude());
                            intent.putExtra("finalDeliveryGeoLocation", latLng);
                        } else {
                            LatLng latLng = new LatLng(30.0594838, 31.2235514);
                            intent.putExtra("finalDeliveryGeoLocation", latLng);
                        }
                        break;
                    }
                    default: {
                        ActivityUtils.openErrorActivity(getString(R.string.delivery_status) + " "
                                + currentDelivery.getStatus().toString() + " "
                                + getString(R.string.not_defined), this);
                        return;
                    }
                }
            } else {
                // Reached when the status is null, so the message shows it as "null".
                ActivityUtils.openErrorActivity(getString(R.string.delivery_status) + " "
                        + currentDelivery.getStatus() + " "
                        + getString(R.string.not_defined), this);
                return;
            }
        }

        // All shown branches either set the intent or return, so this guards the final start.
        if (intent == null) {
            ActivityUtils.openErrorActivity(getString(R.string.something_wrong), this);
            return;
        }
        startActivity(intent);
        // finishAffinity also closes the activities below this one in the task, so the
        // ongoing-route screen becomes the root.
        finishAffinity();
    }


    /**
     * Mirrors handleRouteAccepted for pickup requests, but it does not check location permissions.
     * Point types and request states without a case leave the intent null and return quietly,
     * without the error screen.
     */
    private void handleRouteAcceptedWithPickupRequest(Route.Point point, PickupRequest[] pickupRequest) {

        if (point == null || pickupRequest == null)
            return;
        Intent intent = null;
        if (!point.isConfirmed()) {
            switch (point.getType()) {
                case PICK_UP: {
                    //go New pickup point.
                    intent = new Intent(getApplicationContext(), NewPickupPointActivity.class);
                    break;
                }
                case DROP_OFF: {
                    //go to drop off point.
                    intent = new Intent(getApplicationContext(), NewDropOffPointActivity.class);
                    break;
                }
            }
        } else {
            // Only the first ongoing pickup request decides the next screen.
            PickupRequest currentRequest = pickupRequest[0];
            switch (currentRequest.getState()) {
                case ACCEPTED: {
                    //new pickup point.
                    intent = new Intent(getApplicationContext(), NewPickupPointActivity.class);
                    break;
                }
                case PICKING_UP: {
                    //go to picking up.
                    intent = new Intent(getApplicationContext(), PickingUpActivity.class);
                    break;
                }
                // Both states share the arrived-at-business screen.
                case ARRIVED_AT_BUSINESS:
                case RECEIVING: {
                    //go to arrived at business.
                    intent = new Intent(getApplicationContext(), ArrivedAtBusinessActivity.class);
                    break;
                }
                case PICKED_UP: {
                    //go to drop off point.
                    intent = new Intent(getApplicationContext(), NewDropOffPointActivity.class);
                    break;
                }
                case EN_ROUTE_TO_WAREHOUSE: {
                    //go to delivering.
                    intent = new Intent(getApplicationContext(), DeliveringActivity.class);
                    break;
                }
                case ARRIVED_AT_WAREHOUSE: {
                    //go to arrived at warehouse.
                    intent = new Intent(getApplicationContext(), ArrivedAtWarehouseActivity.class);
                    break;
                }
            }
        }

        // An unmatched type or state leaves the star on the map.
        if (intent == null)
            return;
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Confirm first; on OK with internet, a non-cancelable progress dialog is shown until the view
     * model reports success or error.
     */
    private void goOnline() {
        DialogUtils.showAlertDialog(getString(R.string.will_you_work),
                getString(R.string.are_you_sure_you_will_work), false,
                this, getString(R.string.ok), getString(R.string.no),
                new DialogUtils.OkListener() {
                    @Override
                    public void onOkSelected(DialogInterface dialogInterface) {
                        if (checkInternetWithErrorMessage()) {
                            DialogUtils.showProgressDialog(
                                    context,
                                    getString(R.string.wait),
                                    getString(R.string.loading),
                                    false);
                            viewModel.updateAvailability(true);
                        }
                    }
                }, new DialogUtils.CancelListener() {
                    @Override
                    public void onCancelSelected(DialogInterface dialogInterface) {
                        // Keeps the bound switch showing offline after the star declines.
                        viewModel.setStarOnline(false);
                        dialogInterface.dismiss();
                    }
                });
    }

    /**
     * Going offline needs no confirmation, only an internet check.
     */
    private void goOffline() {
        if (checkInternetWithErrorMessage()) {
            DialogUtils.showProgressDialog(
                    context,
                    getString(R.string.wait),
                    getString(R.string.loading),
                    false);
            viewModel.updateAvailability(false);
        }
    }

    /**
     * Runs the base class's GPS check first, then needs at least one location permission. It seeds
     * the map from the network last-known fix, moving it only when internet is available, and then
     * asks for GPS updates.
     */
    private void setupLocationManager() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        enableGpsProvider(lm);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission
                        .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        Location location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            currLocation = location;
            if (checkInternetWithErrorMessage()) {
                viewModel.updateLocationOnMap(currLocation);
            }
        }

        // Updates come at most every 30000 ms (30 s) and after at least 10 m of movement,
        // delivered to the view model as the LocationListener. Registering the same listener again
        // replaces its earlier request, so repeated updateStatus calls do not stack listeners.
        lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 30000L,
                10.0F, viewModel);
    }

    private void forceInstallGooglePlayServices() {
        checkPlayServices();
    }

    /**
     * Returns true only on SUCCESS; for a resolvable error it also shows the Play Services dialog
     * with request code 3.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result,
                        3).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Each missing permission gets its own request, code 2 for fine and 1 for coarse, which are
     * the codes onRequestPermissionsResult handles.
     */
    private void forceGrantPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission
                    .ACCESS_FINE_LOCATION);
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission
                    .ACCESS_COARSE_LOCATION);
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    /**
     * Builds the completed view action describing this screen, used by both AppIndex start and
     * end.
     */
    private Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("Main Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    /**
     * Asks for confirmation; on OK it sets the star offline and signs out, then opens the splash
     * screen.
     */
    private void logout() {
        DialogUtils.showAlertDialog(getString(R.string.logout), getString(R.string.sure_logout),
                false, this, getString(R.string.ok), getString(R.string.no), new DialogUtils
                        .OkListener() {
                    @Override
                    public void onOkSelected(DialogInterface dialogInterface) {
                        try {
                            // The availability change and logout are only attempted when online,
                            // but the splash screen opens either way, unless they could not be sent.
                            if (checkInternetWithErrorMessage()) {
                                DialogUtils.showProgressDialog(
                                        context,
                                        getString(R.string.wait),
                                        getString(R.string.loading),
                                        false);
                                viewModel.updateAvailability(false);
                                StarUtils.logout();
                            }
                        } catch (InstanceNotCreatedException | NotLoggedInException |
                                NotConnectedToServerException e) {
                            e.printStackTrace();
                            // Closes the progress dialog opened before the call that threw, then
                            // shows the error screen instead of the splash screen.
                            DialogUtils.dismissProgressDialog();
                            ActivityUtils.openErrorActivity(e.getMessage(), MainActivity.this);
                            return;
                        }
                        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, new DialogUtils.CancelListener() {
                    @Override
                    public void onCancelSelected(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                    }
                });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The my-location layer needs fine location; without it at map-ready time the layer stays
        // off.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        map.setMyLocationEnabled(true);
    }

    @Override
    public void onChangeAvailabilitySuccess(boolean goingOnline) {
        // The dialog is only dismissed while the activity is not finishing.
        if (!this.isFinishing()) {
            DialogUtils.dismissProgressDialog();
        }
        // A success for going online starts tracking again; a success for going offline stops it.
        if (goingOnline)
            forceGrantPermissionAndTrackLocation();
        else
            stopTrackingLocation();
    }

    @Override
    public void onChangeAvailabilityError(String errorMessage) {
        DialogUtils.dismissProgressDialog();
        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void updateMapLoc(LatLng latLng) {
        if (map != null) {
            // Centers on the position at zoom level 15.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    latLng, 15));
        }
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }
}
