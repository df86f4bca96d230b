/*
 * Shows a newly offered route so the driver can review and accept it. onCreate reads the current
 * route from the application data and lists its done points, then its active ones, in a draggable
 * PointsAdapter. It binds a NewRouteRequestViewModel holding the route's supporter. Accepting
 * passes through a confirmation dialog, a connectivity check and a progress dialog before the view
 * model's acceptRoute, whose result comes back through onSuccess or onError. Phone actions either
 * open the dialer for the supporter or place a direct call to a customer, which needs the
 * CALL_PHONE permission.
 */
package co.renlelor.renlelorStar.ui.activity.routes;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.app_context.data.User;
import co.renlelor.renlelorStar.databinding.ActivityNewRouteRequestBinding;
import co.renlelor.renlelorStar.ui.activity.BaseActivity;
import co.renlelor.renlelorStar.ui.activity.MainActivity;
import co.renlelor.renlelorStar.ui.activity.routes.interfaces.OnCallCustomerButtonClickListener;
import co.renlelor.renlelorStar.ui.adapters.PointsAdapter;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;
import co.renlelor.renlelorStar.ui.viewmodels.routes.NewRouteRequestViewModel;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.ArrayUtils;
import co.renlelor.util.DialogUtils;
import co.renlelor.util.activity.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class NewRouteRequestActivity extends BaseActivity implements RequestResultListener,
        OnCallCustomerButtonClickListener {

    private ActivityNewRouteRequestBinding binding;

    private NewRouteRequestViewModel newRouteRequestViewModel;

    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_route_request);
        initToolbar(binding.layoutActivityRoute.layoutAppbar.toolbar, getString(R.string.route_details), false);
        context = this;

        // With no route the method stops here, leaving only the layout and toolbar: no list,
        // buttons or view model are set up.
        Route route = ((StarApplication) getApplication()).getData().getRouteIfAny();
        if (route == null) {
            return;
        }


        Route.Point[] activePoints = route.getActivePoints();
        // Done points come first, then active ones; for example, done [A] and active [B, C] give
        // the list A, B, C.
        Route.Point[] pointsArray = ArrayUtils.concatenate(route.getDonePoints(), activePoints);
        // Wrapped in a resizable ArrayList rather than kept as the fixed-size Arrays.asList view.
        ArrayList<Route.Point> pointsList = new ArrayList<>(Arrays.asList(pointsArray));


        PointsAdapter pointsAdapter = new PointsAdapter(pointsList, this);
        binding.layoutActivityRoute.recyclerView.setAdapter(pointsAdapter);

        // Attaching the ItemTouchHelper lets the points be dragged, with the callback deciding how
        // moves reach the adapter.
        PointsAdapter.DragHelperCallback callback =
                new PointsAdapter.DragHelperCallback(pointsAdapter);

        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.layoutActivityRoute.recyclerView);


        final User supporterUser = route.getSupporter();
        // The activity is the view model's result listener, and the binding then exposes the view
        // model to the layout.
        newRouteRequestViewModel = new NewRouteRequestViewModel(this);
        newRouteRequestViewModel.setSupporter(supporterUser);
        binding.layoutActivityRoute.setViewmodel(newRouteRequestViewModel);


        // The phone number is read once here, so the call button dials the supporter captured at
        // creation.
        final String supporterPhone = supporterUser.getPhone();
        binding.layoutActivityRoute.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallButtonClicked(supporterPhone);
            }
        });

        binding.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showAlertDialog(
                        NewRouteRequestActivity.this.getString(R.string.warning),
                        NewRouteRequestActivity.this.getString(R.string.confirm_route_acceptance),
                        false,
                        NewRouteRequestActivity.this,
                        NewRouteRequestActivity.this.getString(R.string.ok),
                        NewRouteRequestActivity.this.getString(R.string.no),
                        new DialogUtils.OkListener() {
                            @Override
                            public void onOkSelected(DialogInterface dialog) {
                                // onAcceptButtonClicked declares these exceptions, and they are
                                // routed to onError, which opens the error screen.
                                try {
                                    onAcceptButtonClicked(route);
                                } catch (NotLoggedInException | InstanceNotCreatedException | NotConnectedToServerException e) {
                                    e.printStackTrace();
                                    onError(e.getMessage());
                                }
                            }
                        },
                        new DialogUtils.CancelListener() {
                            @Override
                            public void onCancelSelected(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        });
            }
        });


    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. The tel_title resource supplies the URI prefix placed before the trimmed number.
     */
    private void onCallButtonClicked(String supporterPhone) {
        String telUri = this.getString(R.string.tel_title) + supporterPhone.trim();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(telUri));
        startActivity(intent);
    }


    private void onAcceptButtonClicked(Route route) throws NotLoggedInException, InstanceNotCreatedException, NotConnectedToServerException {
        if (checkInternetWithErrorMessage()) {
            // The progress dialog stays up until onSuccess or onError dismisses it.
            DialogUtils.showProgressDialog(context, this.getString(R.string.wait), this.getString(R.string.wait), true);
            newRouteRequestViewModel.acceptRoute(route);
        }
    }

    @Override
    public void onSuccess(String message) {
        DialogUtils.dismissProgressDialog();

        // finish() drops the request screen once the route has been accepted.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    public void onError(String message) {
        DialogUtils.dismissProgressDialog();
        ActivityUtils.openErrorActivity(message, this);
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void callCustomerPhone(String phone) {
        // ACTION_CALL places the call directly and needs CALL_PHONE. Without it, the permission is
        // requested with code 4 and no call is made on this tap.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        int PERMISSION_ALL = 4;
        String[] PERMISSIONS = {android.Manifest.permission.CALL_PHONE};

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);

        } else {
            startActivity(intent);
        }
    }
}
