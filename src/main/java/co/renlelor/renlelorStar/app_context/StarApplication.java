/*
 * Sets up Realm, Instabug with no invocation event, and the network and GPS receiver once when the
 * application starts. It also keeps one AppData in memory for the rest of the app to get and set.
 */
package co.renlelor.renlelorStar.app_context;

import androidx.multidex.MultiDexApplication;

import com.instabug.library.Instabug;
import com.instabug.library.invocation.InstabugInvocationEvent;

import co.renlelor.renlelorStar.BuildConfig;
import co.renlelor.util.NetworkGpsReceiver;
import io.realm.Realm;

public class StarApplication extends MultiDexApplication {

    /**
     * Null until setData is called; it is held only in this object, so it does not outlive the
     * process.
     */
    private AppData data;

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(getApplicationContext());

        new Instabug.Builder(this, BuildConfig.INSTABUG_KEY)
                .setInvocationEvent(InstabugInvocationEvent.NONE)
                .build();

        NetworkGpsReceiver.register(this);
    }

    public AppData getData() {
        return data;
    }

    public void setData(AppData data) {
        this.data = data;
    }
}
