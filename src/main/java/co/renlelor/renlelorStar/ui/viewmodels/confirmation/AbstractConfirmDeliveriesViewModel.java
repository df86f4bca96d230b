/*
 * Base view model for confirming deliveries at a route point. It holds the current point, the
 * confirmed deliveries and the injected AppData and RequestResultListener, and exposes bindable
 * values for the point, the scan visibility, the delivery count and the pin icon. The full
 * constructor passes the context and AppData's COD value to AbstractCodViewModel, then picks the
 * icon from the point type. pointDone sends the completion of the route's current point through
 * StarUtils and relays the reply, or a local login or connection failure, to the listener.
 */
package co.renlelor.renlelorStar.ui.viewmodels.confirmation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.ui.viewmodels.AbstractCodViewModel;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.StarUtils;

import im.delight.android.ddp.ResultListener;

import java.util.ArrayList;

public class AbstractConfirmDeliveriesViewModel extends AbstractCodViewModel {

    private Route.Point currentPoint;
    private ArrayList<Delivery> confirmedDeliveries;
    private String confirmedDeliveriesSize;
    /**
     * Scan controls stay hidden until setScanVisibility is given another View visibility constant.
     */
    private int scanVisibility = View.GONE;
    private int iconDrawableVal;

    // dependencies
    private Context context;
    protected AppData appData;
    protected RequestResultListener listener;

    /**
     * Leaves every field unset; subclasses that use it assign appData and listener themselves.
     * currentPoint then stays null, and setIconDrawableVal needs it.
     */
    public AbstractConfirmDeliveriesViewModel() {
    }

    public AbstractConfirmDeliveriesViewModel(Route.Point currentPoint,
                                              ArrayList<Delivery> confirmedDeliveries,
                                              Context context, AppData appData,
                                              RequestResultListener listener) {
        super(context, appData.getCod());

        this.currentPoint = currentPoint;
        this.confirmedDeliveries = confirmedDeliveries;
        this.context = context;
        this.appData = appData;
        this.listener = listener;

        setIconDrawableVal();
    }

    /**
     * Binding adapter for android:src, so a layout can bind an int drawable id such as
     * iconDrawableVal straight to an ImageView.
     */
    @BindingAdapter("android:src")
    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    @Bindable
    public Route.Point getCurrentPoint() {
        return currentPoint;
    }

    public void setCurrentPoint(Route.Point currentPoint) {
        this.currentPoint = currentPoint;
        notifyPropertyChanged(BR.currentPoint);
    }

    @Bindable
    public int getScanVisibility() {
        return scanVisibility;
    }

    public void setScanVisibility(int visibility) {
        scanVisibility = visibility;
        notifyPropertyChanged(BR.scanVisibility);
    }

    @Bindable
    public String getConfirmedDeliveriesSize() {
        // Reads the list size at the moment binding asks, so the count matches the list at that
        // time.
        return String.valueOf(confirmedDeliveries.size());
    }


    /**
     * Call after changing the confirmed deliveries list so that bound views reread the count.
     */
    public void setConfirmedDeliveriesSize() {
        this.confirmedDeliveriesSize = String.valueOf(confirmedDeliveries.size());
        notifyPropertyChanged(BR.confirmedDeliveriesSize);
    }

    @Bindable
    public int getIconDrawableVal() {
        return iconDrawableVal;
    }

    public void setIconDrawableVal() {
        // Only PICK_UP and DROP_OFF set a drawable; any other type keeps the previous value, which
        // starts at 0.
        switch (currentPoint.getType()) {
            case PICK_UP:
                iconDrawableVal = R.drawable.pickup_pin;
                break;

            case DROP_OFF:
                iconDrawableVal = R.drawable.dropoff_pin;
                break;
        }
        notifyPropertyChanged(BR.iconDrawableVal);
    }

    public void pointDone(String[] deliveries, String[] pickups, String cod) {

        // The point comes from the stored route, not from the currentPoint field, so the request
        // targets the route's current point at call time.
        Route route = appData.getRouteIfAny();
        Route.Point point = route.getCurrentPoint();

        ResultListener resultListener = new ResultListener() {

            @Override
            public void onSuccess(String result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
            @Override
            public void onError(String message, String err, String details) {
                if (listener != null) {
                    // Only the second error string reaches the listener; the message and the
                    // details are dropped.
                    listener.onError(err);
                }
            }
        };
        try {
            StarUtils.pointDone(route.getId(), point.getId(), deliveries, cod, pickups, resultListener);
        } catch (NotLoggedInException | InstanceNotCreatedException | NotConnectedToServerException e) {
            // Nothing was sent: the caller hears of it as an error.
            e.printStackTrace();
            if (this.listener != null) {
                this.listener.onError(e.getMessage());
            }
        }
    }

}
