/*
 * Provides a common base for screens. It inflates a shared layout that subclasses can add content
 * to, and it reacts to network and GPS messages posted on the default EventBus. The activity only
 * receives these messages between onStart and onStop. Snackbars are anchored to whatever view each
 * subclass returns from getRootView. The GPS prompt is limited to one visible dialog at a time.
 * The class also handles toolbar setup and lets the home button close the screen.
 */
package co.renlelor.renlelorStar.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.databinding.LayoutBaseBinding;
import co.renlelor.util.DialogUtils;
import co.renlelor.util.Internet;
import co.renlelor.util.SnackbarUtil;

import im.delight.android.ddp.MeteorSingleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity {
    protected LayoutBaseBinding baseBinding;
    protected AlertDialog enableGpsDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout is set here, and addToBase depends on it. A subclass that calls
        // setContentView again afterwards, as LoginActivity does, replaces this layout entirely.
        baseBinding = DataBindingUtil.setContentView(this, R.layout.layout_base);
        setStatusbarColor(getResources().getColor(R.color.red_dark));
    }

    @Override
    public void onStart() {
        super.onStart();
        // This is paired with the unregister in onStop, so messages arriving while the screen is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(JSONObject message) {
        if (message == null) return;

        // The two keys are checked independently, so one message can report a network change and
        // trigger a GPS check at the same time.
        if (message.has("IS_ONLNE")) {
            // optBoolean yields false for a missing or non-boolean value, so such a message is
            // treated as going offline.
            if (message.optBoolean("IS_ONLNE")) {
                // The app only reconnects when the Meteor connection has dropped, so there is no
                // second connect on an already live link.
                if (!MeteorSingleton.getInstance().isConnected()) {
                    MeteorSingleton.getInstance().connect();
                }

                SnackbarUtil.showSnackbar(getString(R.string.network_back), BaseActivity.this.getRootView(), BaseActivity.this, R.color.color_green);
            } else {
                SnackbarUtil.showSnackbar(getString(R.string.network_error), BaseActivity.this.getRootView(), BaseActivity.this, R.color.colorPrimary);
            }
        }

        if (message.has("GPS_CHANGED")) {
            // The value under this key is ignored. The message only triggers a fresh check of the
            // GPS provider.
            enableGpsProvider();
        }
    }

    /**
     * Content is forced to fill the base layout's content container. onCreate must have run first,
     * because baseBinding is null until then.
     */
    protected void addToBase(View view) {
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        baseBinding.layoutConent.addView(view);
    }

    /**
     * The view returned here anchors every snackbar shown by this class, including the
     * connectivity messages.
     */
    protected abstract View getRootView();

    protected void showSnackBar(String message, @ColorRes int color) {
        SnackbarUtil.showSnackbar(message, getRootView(), BaseActivity.this, color);
    }

    /**
     * Returns the current connectivity and, as a side effect, shows the network error snackbar
     * when offline.
     */
    protected boolean checkInternetWithErrorMessage() {
        boolean isOnline = Internet.isOnline(BaseActivity.this);
        if (!isOnline)
            showSnackBar(getString(R.string.network_error), R.color.colorPrimary);

        return isOnline;
    }

    protected void enableGpsProvider() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        enableGpsProvider(locationManager);
    }

    protected void enableGpsProvider(LocationManager locationManager) {
        // Nothing happens when GPS is already enabled. An open prompt is not dismissed when GPS
        // comes back.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            forceEnableGPS();
        }
    }

    protected void forceEnableGPS() {
        // Repeated GPS_CHANGED messages would otherwise stack up several identical dialogs.
        if (enableGpsDialog != null && enableGpsDialog.isShowing()) return;

        enableGpsDialog = DialogUtils.showAlertDialog(getString(R.string.loc_service_disabled), getString(R.string.enable_loc_service),
                false, BaseActivity.this, getString(R.string.enable), new DialogUtils.OkListener() {
                    @Override
                    public void onOkSelected(DialogInterface dialog) {
                        // The button opens the system location settings. The check only runs again
                        // on the next GPS_CHANGED message or call.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });
    }

    protected void initToolbar(String title, boolean enableBackButton) {
        initToolbar(baseBinding.layoutToolbar.toolbar, title, enableBackButton);
    }

    protected void initToolbar(Toolbar toolbar, String title, boolean enableBackButton) {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because a toolbar was just installed as the action
        // bar.
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(enableBackButton);
        getSupportActionBar().setDisplayShowHomeEnabled(enableBackButton);
    }

    private void setStatusbarColor(int color) {
        // setStatusBarColor exists only from Lollipop onward. Older devices keep the theme's
        // status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Up navigation just closes the current activity. The item is still passed to super
            // afterwards.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    protected void showSomethingWrongSnackbar(String message) {
        // This always uses the primary color, the same one used for the network error message.
        SnackbarUtil.showSnackbar(message, getRootView(), BaseActivity.this, R.color.colorPrimary);
    }
}
