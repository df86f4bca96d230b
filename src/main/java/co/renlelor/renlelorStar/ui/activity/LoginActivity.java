/*
 * Login screen. Credentials are held by a LoginViewModel bound into the layout. The keyboard
 * action on the password field and the sign-in button both lead to attemptLogin. That method
 * checks connectivity, then validation, then shows a progress dialog and starts the login. The
 * view model reports the outcome through the listener methods here: success opens MainActivity and
 * closes this screen, while failure only removes the progress dialog.
 */
package co.renlelor.renlelorStar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.databinding.ActivityLoginBinding;
import co.renlelor.renlelorStar.ui.viewmodels.LoginViewModel;
import co.renlelor.util.DialogUtils;

public class LoginActivity extends BaseAppVersionActivity implements LoginViewModel.LoginListener {
    //Variables:
    private ActivityLoginBinding binding;
    private LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces the base layout set in BaseActivity.onCreate, so baseBinding's views are
        // no longer shown.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // This activity is passed for both constructor arguments. Because it implements
        // LoginListener, the view model can call back into it.
        loginViewModel = new LoginViewModel(this, this);
        binding.setViewmodel(loginViewModel);

        binding.password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // IME_NULL covers the Enter key from a hardware keyboard. Returning true consumes
                // the event, so the keyboard does not also handle it.
                if (id == R.id.login || id == EditorInfo.IME_NULL) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });

        binding.emailSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptLogin();
            }
        });

        binding.imgviewLogo.setColorFilter(getResources().getColor(R.color.colorPrimary));
    }

    private void attemptLogin() {
        // When offline, the user sees the network snackbar and validation is skipped entirely.
        if (checkInternetWithErrorMessage()) {
            if (loginViewModel.isValidLogin()) {
                // The progress dialog is opened before the request starts, and it is closed again
                // in onUserLoginSuccess or onUserLoginFailure.
                DialogUtils.showProgressDialog(this, getString(R.string.login), getString(R.string.wait), true);
                loginViewModel.userLogin();
            }
        }
    }

    @Override
    public void onUserLoginSuccess() {
        // The dismissal is skipped while the screen is finishing, but navigation to MainActivity
        // still happens.
        if (!isFinishing()) DialogUtils.dismissProgressDialog();

        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    public void onUserLoginFailure() {
        if (!isFinishing()) DialogUtils.dismissProgressDialog();
    }

    @Override
    public void showProg(boolean shouldShow) {
        // Once the screen is finishing, requests from the view model to show or hide progress are
        // ignored.
        if (isFinishing()) return;
        if (shouldShow) {
            DialogUtils.showProgressDialog(LoginActivity.this, getString(R.string.login), getString(R.string.wait), true);
        } else {
            DialogUtils.dismissProgressDialog();
        }
    }

    @Override
    protected View getRootView() {
        // Snackbars anchor to the login layout's root, since the base layout is no longer
        // displayed.
        return binding.getRoot();
    }
}
