/*
 * Gives the sign-in screen typed access to its six views and its LoginViewModel, while a concrete
 * subclass does the binding work. Every static inflate and bind overload ends in DataBindingUtil
 * with R.layout.activity_login, and the overloads without a DataBindingComponent fill in the
 * default one. The constructor stores the views once, so they stay fixed for the binding's life,
 * while the view model can change through setViewmodel.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.ui.viewmodels.LoginViewModel;

/**
 * Binding for the sign-in screen: the email and password fields bound both ways to the view
 * model with their error texts, and the form and progress visibilities.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * The six view fields and the matching constructor arguments run in alphabetical order of
     * their names, so a subclass must pass its views in that same order or they land in the wrong
     * fields.
     */
    @NonNull
    public final EditText email;
    @NonNull
    public final Button emailSignInButton;
    @NonNull
    public final ImageView imgviewLogo;
    @NonNull
    public final ScrollView loginForm;
    @NonNull
    public final ProgressBar loginProgress;
    @NonNull
    public final EditText password;
    /**
     * Read by getViewmodel and written only by the subclass; it stays null until setViewmodel is
     * first called.
     */
    @Bindable
    protected LoginViewModel mViewmodel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * watches.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText email
            , Button emailSignInButton
            , ImageView imgviewLogo
            , ScrollView loginForm
            , ProgressBar loginProgress
            , EditText password
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.emailSignInButton = emailSignInButton;
        this.imgviewLogo = imgviewLogo;
        this.loginForm = loginForm;
        this.loginProgress = loginProgress;
        this.password = password;
    }

    /**
     * Implemented in the subclass, which also registers for the view model's property changes;
     * assigning the field directly updates nothing.
     */
    public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

    /**
     * Returns whatever setViewmodel last stored, which may be null.
     */
    @Nullable
    public LoginViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; a non-null root also supplies its
     * layout parameters.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.activity_login, null, false, bindingComponent);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_login.
        return (ActivityLoginBinding)bind(bindingComponent, view, co.renlelor.renlelorStar.R.layout.activity_login);
    }
}
