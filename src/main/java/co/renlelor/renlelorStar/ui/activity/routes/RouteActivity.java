/*
 * Shows the driver's current route with its points and lets points be activated. onCreate builds a
 * RouteViewModel and fills a draggable PointsAdapter with done points followed by active ones. It
 * wires the supporter call button only when a route exists; with no route the list stays empty.
 * Activating a point shows a progress dialog and calls the view model, whose result comes back
 * through onSuccess (go to MainActivity) or onError (a toast).
 */
package co.renlelor.renlelorStar.ui.activity.routes;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.app_context.data.User;
import co.renlelor.renlelorStar.databinding.ActivityRouteBinding;
import co.renlelor.renlelorStar.ui.activity.BaseActivity;
import co.renlelor.renlelorStar.ui.activity.MainActivity;
import co.renlelor.renlelorStar.ui.activity.routes.interfaces.OnActivateButtonClickListener;
import co.renlelor.renlelorStar.ui.activity.routes.interfaces.OnCallCustomerButtonClickListener;
import co.renlelor.renlelorStar.ui.adapters.PointsAdapter;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;
import co.renlelor.renlelorStar.ui.viewmodels.routes.RouteViewModel;
import co.renlelor.util.ArrayUtils;
import co.renlelor.util.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class RouteActivity extends BaseActivity implements RequestResultListener,
        OnCallCustomerButtonClickListener {

    private ActivityRouteBinding binding;

    private RouteViewModel routeViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_route);
        initToolbar(binding.layoutAppbar.toolbar, getString(R.string.route_details), true);

        // This may be null; the rest of onCreate still runs, with an empty list.
        Route route = ((StarApplication) getApplication()).getData().getRouteIfAny();


        routeViewModel = new RouteViewModel(this);
        binding.setViewmodel(routeViewModel);


        // Stays empty unless a route exists, so the adapter can always be created below.
        ArrayList<Route.Point> pointsList = new ArrayList<>();


        if (route != null) {
            User supporterUser = route.getSupporter();
            routeViewModel.setSupporter(supporterUser);


            Route.Point[] activePoints = route.getActivePoints();
            // Done points come first, then active ones, in the order each array holds them.
            Route.Point[] pointsArray = ArrayUtils.concatenate(route.getDonePoints(), activePoints);
            pointsList = new ArrayList<>(Arrays.asList(pointsArray));


            final String supporterPhone = supporterUser.getPhone();
            binding.callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String telUri = RouteActivity.this.getString(R.string.tel_title) + supporterPhone.trim();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(telUri));
                    RouteActivity.this.startActivity(intent);
                }
            });

        }


        // Each point's activate button reports its id, and the route read above is captured and
        // passed along with it.
        OnActivateButtonClickListener activateButtonListener = new OnActivateButtonClickListener() {
            @Override
            public void onClick(String pointID) {
                activatePoint(route, pointID);
            }
        };


        PointsAdapter pointsAdapter = new PointsAdapter(pointsList, activateButtonListener, this);
        binding.recyclerView.setAdapter(pointsAdapter);

        PointsAdapter.DragHelperCallback callback =
                new PointsAdapter.DragHelperCallback(pointsAdapter);

        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recyclerView);

    }


    private void activatePoint(Route route, String pointID) {

        // Offline, the helper shows its message and no progress dialog is opened.
        if (checkInternetWithErrorMessage()) {
            DialogUtils.showProgressDialog(this, this.getString(R.string.wait),
                    this.getString(R.string.loading), true);

            routeViewModel.activatePoint(route, pointID);
        }
    }

    @Override
    public void callCustomerPhone(String phone) {
        // Same direct-call logic as the request screen: when CALL_PHONE is missing, the permission
        // is requested with code 4 and no call happens on this tap.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        int PERMISSION_ALL = 4;
        String[] PERMISSIONS = {android.Manifest.permission.CALL_PHONE};

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);

        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess(String message) {
        // return to main activity
        DialogUtils.dismissProgressDialog();

        // This screen is not finished here, so it stays on the back stack under MainActivity.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    @Override
    public void onError(String message) {
        // Errors are shown as a long toast, and the driver stays on this screen.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
        DialogUtils.dismissProgressDialog();
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }
}
