/*
 * A base class for screens that have a navigation drawer. onCreate sets the drawer layout as the
 * content and binds its header to a NavigationViewModel. Subclasses put their layout into the
 * content area with inflateContent, which sets up the toolbar and drawer and can fetch app info
 * then and on every restart. A successful fetch caches the data in StarApplication and passes the
 * availability state to the updateStatus hook; a failure opens the error screen. Drawer items open
 * their screens.
 */
package co.renlelor.renlelorStar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.User;
import co.renlelor.renlelorStar.databinding.ActivityDrawerBaseBinding;
import co.renlelor.renlelorStar.databinding.NavHeaderMainBinding;
import co.renlelor.renlelorStar.ui.activity.deposit.PaymentTypeActivity;
import co.renlelor.renlelorStar.ui.activity.profile.StarStatisticsActivity;
import co.renlelor.renlelorStar.ui.activity.profile.StarWalletActivity;
import co.renlelor.renlelorStar.ui.activity.routes.RouteActivity;
import co.renlelor.renlelorStar.ui.dialog.NotVerifiedDialog;
import co.renlelor.renlelorStar.ui.viewmodels.NavigationViewModel;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.DialogUtils;
import co.renlelor.util.StarUtils;
import co.renlelor.util.activity.ActivityUtils;

import com.google.android.material.navigation.NavigationView;

public abstract class NavigationViewActivity extends BaseAppVersionActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        NavigationViewModel.NavViewListener {

    private Toolbar toolbar;
    /**
     * Set by inflateContent and read in onRestart to decide whether to fetch again.
     */
    private boolean needDataUpdate = false;
    private ActivityDrawerBaseBinding binding;
    private NavHeaderMainBinding headerBinding;
    private NavigationViewModel navigationViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The drawer layout becomes the content here, so subclasses add their own layout through
        // inflateContent.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drawer_base);
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.nav_header_main, null, false);
        binding.navView.addHeaderView(headerBinding.getRoot());
        navigationViewModel = new NavigationViewModel(this, this);
        headerBinding.setViewmodel(navigationViewModel);
    }

    protected void inflateContent(View view) {
        inflateContent(view, false);
    }

    /**
     * Order matters: the view is attached, then the toolbar and drawer are set up, and only then
     * is app info requested.
     */
    protected void inflateContent(View view, boolean needDataUpdate) {
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                .MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ((RelativeLayout) findViewById(R.id.layout_content)).addView(view);
        initNavigationBar();
        this.needDataUpdate = needDataUpdate;
        if (needDataUpdate) {
            updateAppState();
        }
    }

    private void updateAppState() {
        // Fetches only with internet; the progress dialog is closed by the success or failure
        // callback.
        if (checkInternetWithErrorMessage()) {
            DialogUtils.showProgressDialog(
                    this,
                    getString(R.string.wait),
                    getString(R.string.loading),
                    false);
            navigationViewModel.getStarAppInfo();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (needDataUpdate) {
            updateAppState();
        }
    }

    private void initNavigationBar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toggle links the toolbar's drawer button to the drawer; syncState sets its initial
        // indicator.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, toolbar, R.string.navigation_drawer_open, R.string
                .navigation_drawer_close);
        binding.drawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        binding.navView.setNavigationItemSelectedListener(this);
        // Fills the drawer header from the view model.
        navigationViewModel.displayUserData();
    }

    /**
     * Needs inflateContent to have run first, since the toolbar is found there.
     */
    protected void addViewToToolBar(View view) {
        toolbar.addView(view);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        Intent intent = null;
        switch (id) {
            case R.id.route: {
                //go to route activity
                intent = new Intent(getApplicationContext(), RouteActivity.class);
                break;
            }
            case R.id.deposit: {
                //go to payment type activity
                intent = new Intent(getApplicationContext(), PaymentTypeActivity.class);
                break;
            }
            case R.id.stats: {
                //go to statistics activity
                intent = new Intent(getApplicationContext(), StarStatisticsActivity.class);
                break;
            }
            case R.id.wallet: {
                //go to wallet activity
                intent = new Intent(getApplicationContext(), StarWalletActivity.class);
                break;
            }
            case R.id.bag_contents: {
                //go to bag contents activity
                intent = new Intent(getApplicationContext(), StarBagContentsActivity.class);
                break;
            }
        }
        startActivity(intent);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onGetStarAppInfoFailure(String errorMessage) {
        DialogUtils.dismissProgressDialog();
        ActivityUtils.openErrorActivity(errorMessage, this);
    }

    @Override
    public void onGetStarAppInfoSuccess(AppData appData, boolean userNotHandled) {
        // If the view model reports the user as not handled, this screen closes its progress
        // dialog and finishes.
        if (userNotHandled) {
            DialogUtils.dismissProgressDialog();
            if (!this.isFinishing())
                finish();
            return;
        }
        if (!this.isFinishing())
            DialogUtils.dismissProgressDialog();
        ((StarApplication) getApplication()).setData(appData);
        updateStatus(appData.getStar().getAvailabilityState(), appData);
    }

    /**
     * Hook with no default behavior; subclasses override it to react to the star's availability.
     */
    protected void updateStatus(User.Star.AvailabilityState availabilityState, AppData appData) {

    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed only while the activity is not finishing.
        if (!this.isFinishing()) {
            DialogUtils.dismissProgressDialog();
        }
        super.onDestroy();
    }

    @Override
    public void showUserNotVerifiedDialog() {
        NotVerifiedDialog notVerifiedDialog = new NotVerifiedDialog(this, new NotVerifiedDialog
                .NotVerifiedDialogListener() {
            @Override
            public void onLogoutClicked() {
                // If logout throws, the error screen tells the user, who stays signed in.
                try {
                    StarUtils.logout();
                    Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                    startActivity(intent);
                    finish();
                } catch (InstanceNotCreatedException | NotLoggedInException | NotConnectedToServerException e) {
                    e.printStackTrace();
                    ActivityUtils.openErrorActivity(e.getMessage(), NavigationViewActivity.this);
                }
            }
        });
        notVerifiedDialog.show();
    }

}
