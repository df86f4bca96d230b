/*
 * Fetches the logged-in user's star bag contents over a Meteor DDP call and exposes the item list
 * and four counts to data binding. getDeliveriesFromApi starts the request with this object as the
 * ResultListener. onSuccess parses the JSON reply with Gson into a BagResponse, stores its items,
 * updates the counts and then hands the items to the StarBagContentsListener. onError, and a login
 * or connection exception thrown when the call starts, report failure to that same listener. Each
 * private setter fires notifyPropertyChanged so bound views reread the matching @Bindable getter,
 * which returns the count as a String.
 */
package co.renlelor.renlelorStar.ui.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.app_context.data.BagItem;
import co.renlelor.renlelorStar.app_context.data.BagResponse;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.StarUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import im.delight.android.ddp.MeteorSingleton;
import im.delight.android.ddp.ResultListener;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class StarBagContentViewModel extends BaseObservable implements ResultListener{
    private Gson gson;
    /**
     * Built from an anonymous TypeToken subclass so Gson knows to produce a BagResponse.
     */
    private Type bagType;
    private BagResponse mBagResponse;
    /**
     * Starts empty, so getstarBagItems returns an empty list rather than null before the first
     * reply; onSuccess replaces it with the parsed list.
     */
    private ArrayList<BagItem> mStarBagItems;
    private StarBagContentsListener mListener;
    /**
     * The counts start at zero, so bound views show "0" until a reply arrives.
     */
    private int deliveriesCount = 0;
    private int exceptionsCount = 0;
    private int cancelledCount = 0;
    private int deliveringCount = 0;


    //==================== Listener =====================
    public interface StarBagContentsListener {
        void onRetrieveContentsSuccess(ArrayList<BagItem> items);
        void onRetrieveContentsFailure(Throwable t);
    }


    //==================== Constructor ===================
    /**
     * Constructor
     * @param listener StarBagContentsListener
     */
    public StarBagContentViewModel(StarBagContentsListener listener) {
        gson = new Gson();
        mStarBagItems = new ArrayList<>();
        bagType = new TypeToken<BagResponse>() {
        }.getType();
        mListener = listener;
    }

    //===================== API Call Methods ======================
    /**
     * get the star bag contents of the logged in user from api
     */
    public void getDeliveriesFromApi() {
        try {
            // If the call throws, the listener hears of the failure and the counts stay as they
            // were.
            StarUtils.getStarBagContents(MeteorSingleton.getInstance().getUserId(), this);
        } catch (NotLoggedInException | InstanceNotCreatedException | NotConnectedToServerException e) {
            e.printStackTrace();
            mListener.onRetrieveContentsFailure(e);
        }
    }

    //================== Api Call Methods Listener methods ========================
    /**
     * onSuccess method
     *
     * @param result String
     */
    @Override
    public void onSuccess(String result) {
        // If the reply is malformed, Gson throws here, before any field or count is changed.
        mBagResponse = gson.fromJson(result, bagType);
        mStarBagItems = mBagResponse.getBagItems();
        setDeliveriesCount(mBagResponse.getBagItems().size());
        setExceptionsCount(mBagResponse.getExceptionsCount());
        setCancelledCount(mBagResponse.getCancelledCount());
        // Delivering is what is left after cancelled items and exceptions: 10 items with 2
        // cancelled and 1 exception gives 7. This must follow the two setters above, since it
        // reads the fields they have just set.
        setDeliveringCount(mBagResponse.getBagItems().size()-(cancelledCount+exceptionsCount));


        // The listener is called only after every count is updated, so it sees a consistent state.
        mListener.onRetrieveContentsSuccess(mStarBagItems);
    }

    /**
     * onError method
     *
     * @param error     String
     * @param reason     String
     * @param details String
     */
    @Override
    public void onError(String error, String reason, String details) {
        // The three strings are joined with no separator: "404", "Not found" and "x" give "404Not
        // foundx".
        mListener.onRetrieveContentsFailure(new Throwable(error + reason + details));
    }


    /**
     * get dataset for current adapter
     *
     * @return ArrayList<BagItem></>
     */
    public ArrayList<BagItem> getstarBagItems() {
        return mStarBagItems;
    }

    @Bindable
    public String getDeliveriesCount() {
        return String.valueOf(deliveriesCount);
    }

    private void setDeliveriesCount(int deliveriesCount) {
        this.deliveriesCount = deliveriesCount;
        notifyPropertyChanged(BR.deliveriesCount);
    }
    @Bindable
    public String getExceptionsCount() {
        return String.valueOf(exceptionsCount);
    }

    private void setExceptionsCount(int exceptionsCount) {
        this.exceptionsCount = exceptionsCount;
        notifyPropertyChanged(BR.exceptionsCount);
    }
    @Bindable
    public String getCancelledCount() {
        return String.valueOf(cancelledCount);
    }

    private void setCancelledCount(int cancelledCount) {
        this.cancelledCount = cancelledCount;
        notifyPropertyChanged(BR.cancelledCount);
    }
    @Bindable
    public String getDeliveringCount(){
        // Computed from the three stored counts each time binding asks; with 10, 2 and 1 it
        // returns "7".
        return String.valueOf(deliveriesCount-(cancelledCount+exceptionsCount));
    }

    private void setDeliveringCount(int deliveringCount) {
        this.deliveringCount = deliveringCount;
        notifyPropertyChanged(BR.deliveringCount);
    }
}
