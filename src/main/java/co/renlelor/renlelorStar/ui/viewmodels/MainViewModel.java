/*
 * Sends the star's availability toggle and device position to the server and mirrors them on
 * screen. updateAvailability asks the server through StarUtils. Only on success does it set the
 * bound online flag and state text, then tell the listener; a server error passes its reason to
 * the listener. Registered as a LocationListener, each location fix goes through
 * updateLocationOnMap, which moves the map via the listener and then uploads the position. Login
 * and connection exceptions raised before a request is sent are printed and swallowed.
 */
package co.renlelor.renlelorStar.ui.viewmodels;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.R;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.StarUtils;

import com.google.android.gms.maps.model.LatLng;

import im.delight.android.ddp.ResultListener;

public class MainViewModel extends BaseObservable implements LocationListener {


    private Context context;
    private String starState;
    private boolean starOnline;
    private MainListener mainListener;

    public MainViewModel(Context context, MainListener mainListener) {
        this.context = context;
        this.mainListener = mainListener;
    }

    @Bindable
    public String getStarState() {
        return starState;
    }

    public void setStarState(String starState) {
        this.starState = starState;
        notifyPropertyChanged(BR.starState);
    }

    @Bindable
    public boolean isStarOnline() {
        return starOnline;
    }

    public void setStarOnline(boolean starOnline) {
        this.starOnline = starOnline;
        notifyPropertyChanged(BR.starOnline);
    }

    /**
     * Local state changes only after the server confirms, so a failed request leaves starOnline
     * and starState as they were.
     */
    public void updateAvailability(final boolean isOnline) {

        try {
            StarUtils.updateAvailabilityState(isOnline, new ResultListener() {
                @Override
                public void onSuccess(String result) {
                    setStarOnline(isOnline);
                    if (isOnline) {
                        setStarState(context.getString(R.string.online));
                    } else {
                        setStarState(context.getString(R.string.offline));
                    }

                    if (mainListener != null) {
                        mainListener.onChangeAvailabilitySuccess(isOnline);
                    }
                }

                @Override
                public void onError(String error, String reason, String details) {
                    if (mainListener != null) {
                        mainListener.onChangeAvailabilityError(reason);
                    }
                }
            });
        } catch (InstanceNotCreatedException e) {
            e.printStackTrace();
        } catch (NotLoggedInException e) {
            e.printStackTrace();
        } catch (NotConnectedToServerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        updateLocationOnMap(location);
    }

    /**
     * Provider status events are ignored; only location fixes have an effect.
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

    public void updateLocationOnMap(Location newLocation) {
        // A null location is rejected with IllegalArgumentException. onLocationChanged passes its
        // argument straight through to this check.
        if (newLocation == null) {
            throw new IllegalArgumentException();
        }

        LatLng latLng = new LatLng(newLocation.getLatitude(), newLocation.getLongitude());

        // The map is updated before the upload, so it moves even if sending the position fails.
        if (mainListener != null) {
            mainListener.updateMapLoc(latLng);
        }

        try {
            StarUtils.updateCurrentLocation(latLng);
        } catch (NotLoggedInException e) {
            e.printStackTrace();
        } catch (InstanceNotCreatedException e) {
            e.printStackTrace();
        } catch (NotConnectedToServerException e) {
            e.printStackTrace();
        }


    }

    public interface MainListener {
        void onChangeAvailabilitySuccess(boolean isOnline);

        void onChangeAvailabilityError(String error);

        void updateMapLoc(LatLng upadtedLoc);
    }
}
