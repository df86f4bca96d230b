/*
 * Adds an optional version check to screens opened with the boolean extra "extra_update" set to
 * true. An AppVersionDetailsHolder task is started, and its result comes back through
 * onVersionReturned. When that result says isUpdated, the user gets a prompt that links to the
 * update.
 */
package co.renlelor.renlelorStar.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import co.renlelor.renlelorStar.R;
import co.renlelor.helpers.AppVersionDetailsHolder;
import co.renlelor.util.DialogUtils;
import co.renlelor.util.activity.ActivityUtils;

public abstract class BaseAppVersionActivity extends BaseActivity implements AppVersionDetailsHolder.TaskCompletedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().hasExtra("extra_update") &&
                getIntent().getBooleanExtra("extra_update", false)) {
            // The task reports back asynchronously to onVersionReturned, not to this method.
            new AppVersionDetailsHolder(BaseAppVersionActivity.this).setTaskCompletedListener(BaseAppVersionActivity.this).execute();
        }
    }

    private void showForceUpdateDialog(final String versionDisplay) {
        DialogUtils.showAlertDialog(getString(R.string.not_updated_title), getString(R.string.not_updated_msg1) + " "
                + versionDisplay + getString(R.string.not_updated_msg2), false, BaseAppVersionActivity.this, getString(R.string.update), new DialogUtils.OkListener() {
            @Override
            public void onOkSelected(DialogInterface dialog) {
                ActivityUtils.openUpdateLink(BaseAppVersionActivity.this);
                // The dialog is cancelled after the update link is opened. The screen itself stays
                // open.
                dialog.cancel();
            }
        });
    }

    @Override
    public void onVersionReturned(boolean isUpdated, String versionDisplay) {
        // The prompt appears only when the task reports isUpdated as true. Otherwise the result is
        // ignored.
        if (isUpdated) {
            showForceUpdateDialog(versionDisplay);
        }
    }
}
