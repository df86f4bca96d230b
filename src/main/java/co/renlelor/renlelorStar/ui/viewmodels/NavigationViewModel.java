/*
 * Fetches the star's app info from the server and keeps the navigation header's name and email in
 * step with values cached in SharedPref. On success the result is parsed into AppData. An
 * unverified star triggers showUserNotVerifiedDialog and stops there. Otherwise, if either cache
 * key is missing, the server's email and name are saved and shown. Errors reach the listener as
 * failures: the server's reason for errors from the server, and a generic message for errors
 * thrown before any request is sent.
 */
package co.renlelor.renlelorStar.ui.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.data.User;
import co.renlelor.renlelorStar.data.SharedPref;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.Parser;
import co.renlelor.util.StarUtils;

import im.delight.android.ddp.ResultListener;

public class NavigationViewModel extends BaseObservable {

    private Context context;
    private String starName;
    private String starEmail;
    private NavViewListener listener;

    public NavigationViewModel(Context context, NavViewListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Bindable
    public String getStarName() {
        return starName;
    }

    public void setStarName(String starName) {
        this.starName = starName;
        notifyPropertyChanged(BR.starName);
    }

    @Bindable
    public String getStarEmail() {
        return starEmail;
    }

    public void setStarEmail(String starEmail) {
        this.starEmail = starEmail;
        notifyPropertyChanged(BR.starEmail);
    }

    /**
     * Both keys must be present; one alone counts as no data.
     */
    private boolean userHasData() {
        return SharedPref.checkKey(context, SharedPref.UserData.USERNAME.toString())
                && SharedPref.checkKey(context, SharedPref.UserData.EMAil.toString());
    }

    public void getStarAppInfo() {
        try {
            StarUtils.getStarAppInfo(new ResultListener() {
                @Override
                public void onSuccess(String result) {
                    AppData appData = Parser.parseAppData(result);
                    User.Star star = appData.getStar();

                    // The return means no success callback is made for an unverified star. With a
                    // null listener this check does not stop the flow, and the cache may still be
                    // filled.
                    if (!star.isVerified() && listener != null) {
                        listener.showUserNotVerifiedDialog();
                        return;
                    }

                    // The cache is written only when a key is missing. Once both exist, later name
                    // or email changes on the server do not replace the cached values.
                    if (!userHasData()) {
                        SharedPref.saveString(context, SharedPref.UserData.EMAil.toString(), star.getEmail());
                        SharedPref.saveString(context, SharedPref.UserData.USERNAME.toString(), star.getName());
                        displayUserData();
                    }

                    if (listener != null) {
                        listener.onGetStarAppInfoSuccess(appData, !star.isVerified());
                    }
                }

                @Override
                public void onError(String error, String reason, String details) {
                    if (listener != null) {
                        listener.onGetStarAppInfoFailure(reason);
                    }
                }
            });
        } catch (NotLoggedInException | InstanceNotCreatedException | NotConnectedToServerException e) {
            // Exceptions thrown before the request report a generic cannot_connect_server message
            // rather than a server reason.
            e.printStackTrace();
            if (listener != null) {
                listener.onGetStarAppInfoFailure(context.getString(R.string.cannot_connect_server));
            }
        }
    }

    public void displayUserData() {
        // If either key is missing, the bound name and email keep their previous values.
        if (userHasData()) {
            String starUsername = SharedPref.loadString(context, SharedPref.UserData.USERNAME.toString());
            String starEmail = SharedPref.loadString(context, SharedPref.UserData.EMAil.toString());
            setStarName(starUsername);
            setStarEmail(starEmail);
        }
    }


    public interface NavViewListener {
        void onGetStarAppInfoSuccess(AppData appData, boolean needToSignRules);

        void onGetStarAppInfoFailure(String errorMessage);

        void showUserNotVerifiedDialog();
    }
}
