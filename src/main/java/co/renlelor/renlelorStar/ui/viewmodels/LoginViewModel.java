/*
 * Validates the login form and runs an email login through MeteorSingleton on an AsyncTask. Field
 * values, error messages and visibility states are bound properties, and outcomes are reported
 * through LoginListener. Callers are expected to call isValidLogin first and userLogin only when
 * it returns true. The task only starts the login call. The real result arrives later through
 * ResultListener callbacks: on success the Firebase token is registered with the server and the
 * listener is told; on error the server's reason is shown as the password error.
 */
package co.renlelor.renlelorStar.ui.viewmodels;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.R;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.StarUtils;

import com.google.firebase.iid.FirebaseInstanceId;

import im.delight.android.ddp.MeteorSingleton;
import im.delight.android.ddp.ResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginViewModel extends BaseObservable {

    private LoginListener loginListener;
    private String passwordError;
    private String emailError;
    private String email;
    private String password;
    private int loginFormVisibility;
    /**
     * The progress indicator starts hidden.
     */
    private int loginProgressVisibility = View.GONE;

    @Bindable
    public int getLoginFormVisibility() {
        return loginFormVisibility;
    }

    public void setLoginFormVisibility(int loginFormVisibility) {
        this.loginFormVisibility = loginFormVisibility;
        notifyPropertyChanged(BR.loginFormVisibility);
    }

    @Bindable
    public int getLoginProgressVisibility() {
        return loginProgressVisibility;
    }

    public void setLoginProgressVisibility(int loginProgressVisibility) {
        this.loginProgressVisibility = loginProgressVisibility;
        notifyPropertyChanged(BR.loginProgressVisibility);
    }


    /**
     * Holds the running login task and is cleared when the task finishes or is cancelled.
     */
    private UserLoginTask mAuthTask = null;
    private Context context;

    public interface LoginListener {
        void onUserLoginSuccess();

        void onUserLoginFailure();

        void showProg(boolean show);
    }

    public LoginViewModel(Context context, LoginListener loginListener) {
        this.context = context;
        this.loginListener = loginListener;
    }


    @Bindable
    public String getEmailError() {
        return emailError;
    }

    /**
     * Emptiness is checked first; TextUtils.isEmpty treats null as empty, so a null email never
     * reaches the pattern matcher.
     */
    public void setEmailError() {
        if (TextUtils.isEmpty(email)) {
            emailError = context.getString(R.string.error_field_required);
        } else if (!isEmailValid()) {
            emailError = context.getString(R.string.error_invalid_email);
        } else {
            emailError = null;
        }
        notifyPropertyChanged(BR.emailError);
    }

    @Bindable
    public String getPasswordError() {
        return passwordError;
    }

    /**
     * Same order as for email. For example, "a" gets error_invalid_password and "ab" clears the
     * error.
     */
    public void setPasswordError() {
        if (TextUtils.isEmpty(password)) {
            passwordError = context.getString(R.string.error_field_required);
        } else if (!isPasswordValid()) {
            passwordError = context.getString(R.string.error_invalid_password);
        } else {
            passwordError = null;
        }
        notifyPropertyChanged(BR.passwordError);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    private boolean isEmailValid() {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private boolean isPasswordValid() {
        // A password needs at least two characters.
        return password.length() > 1;
    }

    /**
     * Both setters run before the test, so both fields show their errors at the same time. The
     * method returns true only when both errors are null or empty.
     */
    public boolean isValidLogin() {
        setEmailError();
        setPasswordError();
        return ((emailError == null || emailError.isEmpty()) && (passwordError == null || passwordError.isEmpty()));
    }


    public void userLogin() {
        // The task copies the current email and password when it is created. Each call creates a
        // new task and replaces the stored reference.
        mAuthTask = new UserLoginTask(email, password);
        mAuthTask.execute((Void) null);
    }

    /**
     * TargetApi only affects lint. Showing and hiding progress is left to the listener.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgress(final boolean show) {
        loginListener.showProg(show);
    }

    /**
     * Logs the user in with email and password in the background.
     */
    public class UserLoginTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * The credentials are fixed when the task is built, so later edits to the form do not
         * change a login already in flight.
         */
        private final String mEmail;
        private final String mPassword;

        UserLoginTask(String email, String password) {
            mEmail = email;
            mPassword = password;
        }


        @Override
        protected Boolean doInBackground(Void... params) {
            // The outcome comes through the callbacks below, not the return value. doInBackground
            // returns true either way, so onPostExecute's success flag does not reflect whether
            // login worked.
            MeteorSingleton.getInstance().loginWithEmail(mEmail, mPassword, new ResultListener() {
                @Override
                public void onSuccess(String result) {
                    final String token = FirebaseInstanceId.getInstance().getToken();


                    String userId = null;
                    // If the result is not JSON or has no "id", the error is printed and userId
                    // stays null. The login still counts as successful.
                    try {
                        JSONObject jsonToken = new JSONObject(result);
                        userId = jsonToken.getString("id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    // Any failure to register the token is printed and does not block the success
                    // callback.
                    try {
                        StarUtils.sendRegistrationToServer(token);
                    } catch (InstanceNotCreatedException | NotConnectedToServerException | NotLoggedInException e) {
                        e.printStackTrace();

                    }


                    if (loginListener != null) {
                        loginListener.onUserLoginSuccess();
                    }

                }

                @Override
                public void onError(String error, String reason, String details) {
                    // The server's error reason is shown under the password field.
                    passwordError = reason;
                    // The server's reason is written directly to the field, bypassing
                    // setPasswordError's validation, and the change is announced so the bound view
                    // redraws.
                    notifyPropertyChanged(BR.passwordError);

                    if (loginListener != null) {
                        loginListener.onUserLoginFailure();
                    }

                }


            });

            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // Runs on the UI thread after doInBackground returns. This can happen before the
            // server has answered the login call.
            mAuthTask = null;
            showProgress(false);

        }

        @Override
        protected void onCancelled() {
            // The cancelled path does the same cleanup, so progress never stays visible after
            // cancellation.
            mAuthTask = null;
            showProgress(false);
        }
    }
}
