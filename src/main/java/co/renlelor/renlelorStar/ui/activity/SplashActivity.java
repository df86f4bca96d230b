/*
 * Shows a splash layout for a fixed delay, then makes sure a shared DDP connection exists and
 * routes the user on. If the connection is already up, routing happens at once using its login
 * state. Otherwise a callback is registered and a connect is started, and routing happens from
 * onConnect with the auto sign-in result. Routing picks MainActivity when logged in and
 * LoginActivity otherwise, passes on the launching intent's extras, and clears this task's
 * activities before starting the next screen.
 */
package co.renlelor.renlelorStar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import co.renlelor.renlelorStar.R;

import im.delight.android.ddp.Meteor;
import im.delight.android.ddp.MeteorCallback;
import im.delight.android.ddp.MeteorSingleton;

public class SplashActivity extends AppCompatActivity
{
    private static final String LOG_TAG = "SplashActivity";
    /**
     * Delay in milliseconds before the connection work starts, so 1500 means 1.5 seconds.
     */
    private final int SPLASH_DELAY = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler().postDelayed(new Runnable()
        {

            @Override
            public void run()
            {

                initMeteorInstance(getString(R.string.server_url));
            }
        }, SPLASH_DELAY);

    }

    private void initMeteorInstance(String serverUrl)
    {
        // The singleton is created only when none exists; later launches reuse it together with
        // its connection and login state.
        if (!MeteorSingleton.hasInstance())
        {
            MeteorSingleton.createInstance(this, serverUrl);
        }

        // The extras are read here so that either path gets them, including the asynchronous
        // callback, which keeps them in a field.
        Bundle extras = getIntent().getExtras();
        Meteor mMeteor = MeteorSingleton.getInstance();

        if (!mMeteor.isConnected())
        {
            connectToServer(extras);
        } else
        {
            onSplashActivityDone(mMeteor.isLoggedIn(), extras);
        }

    }

    private void connectToServer(Bundle extras)
    {
        // A new callback is added on each connect attempt; it routes on the first onConnect only.
        MeteorSingleton.getInstance().addCallback(new MeteorCallbackImpl(extras));
        MeteorSingleton.getInstance().connect();
    }

    private void onSplashActivityDone(boolean isLoggedIn, Bundle extras)
    {
        Intent intent = null;

        if (isLoggedIn)
        {
            // Extras whose collapse_key equals this app's package name are treated as a
            // notification launch and open MainActivity, which opens the new point's screen.
            if (extras != null && getApplicationContext().getPackageName().equals(extras.getString("collapse_key"))
                    )
            {
                intent = new Intent(getApplicationContext(), MainActivity.class);
            } else
            {
                // A logged-in user on a launch that is not a notification gets extra_update set on
                // the MainActivity intent.
                intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("extra_update", true);
            }
        } else
        {
            intent = new Intent(getApplicationContext(), LoginActivity.class);
            // A signed-out user gets the original extras nested under DeliveryExtras, plus
            // extra_update.
            intent.putExtra("DeliveryExtras", extras);
            intent.putExtra("extra_update", true);
        }

        // finishAffinity closes this activity and every activity below it in the task before the
        // next screen starts, so Back does not return to the splash.
        finishAffinity();
        startActivity(intent);
    }

    /***********************************************************************************/
    /*************************************Inner Classes*********************************/
    /***********************************************************************************/

    private class MeteorCallbackImpl implements MeteorCallback
    {
        private Bundle extrasIfAny;

        public MeteorCallbackImpl(Bundle deliveryExtras)
        {
            this.extrasIfAny = deliveryExtras;
        }

        @Override
        public void onConnect(boolean signedInAutomatically)
        {

            // The callback removes itself first, so later reconnects do not route again through
            // this instance.
            MeteorSingleton.getInstance().removeCallback(this);
            onSplashActivityDone(signedInAutomatically, extrasIfAny);
        }

        @Override
        public void onDisconnect()
        {
            // Disconnect and exception only show a toast and do not route, so the splash stays
            // until onConnect arrives.
            Toast.makeText(getApplicationContext(), getString(R.string.cannot_connect_server), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onException(Exception e)
        {
            Toast.makeText(getApplicationContext(), getString(R.string.cannot_connect_server) + "\n" + e.getMessage(), Toast.LENGTH_LONG).show();

            e.printStackTrace();
        }

        @Override
        public void onDataAdded(String collectionName, String documentID, String newValuesJson)
        {

        }

        @Override
        public void onDataChanged(String collectionName, String documentID,
                String updatedValuesJson, String removedValuesJson)
        {

        }

        @Override
        public void onDataRemoved(String collectionName, String documentID)
        {

        }

    }
}
