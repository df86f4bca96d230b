/*
 * Data binding for the sign-in layout: it shows a LoginViewModel's email, password, their error
 * texts and the visibilities of the form and progress bar, and copies edits in the two text fields
 * back into the view model. setViewmodel registers the model as observable field 0, so its
 * property changes reach onFieldChange, which ORs in one dirty bit per property. executeBindings
 * takes and clears the bits under the lock, reads every property, and updates only the views whose
 * property bit, the view model bit or the full bit is set. The text watchers are installed on full
 * passes.
 */
package co.renlelor.renlelorStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.viewmodels.LoginViewModel;

/**
 * Dirty bits: 0x1 viewmodel, 0x2 loginFormVisibility, 0x4 email, 0x8 emailError, 0x10 password,
 * 0x20 passwordError, 0x40 loginProgressVisibility, 0x80 full rebind.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression come after the bound views 0 to 6,
        // giving 9 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgview_logo, 7);
        sViewsWithIds.put(R.id.email_sign_in_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    // listeners
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewmodel.email
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            LoginViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setEmail(callbackArg_0);
            }
        }
    };
    /**
     * Same as the email listener, but for the password field and setPassword.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewmodel.password
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            LoginViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setPassword(callbackArg_0);
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then reduces it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View view) {
        // 9 slots: 0 to 6 are the views tagged for binding, 7 and 8 the id-only views listed
        // above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 1 observable local field, slot 0, holds the view model.
        super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[4]
        , (android.widget.Button) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.EditText) bindings[6]
        );
        this.email.setTag(null);
        this.loginForm.setTag(null);
        this.loginProgress.setTag(null);
        // The root and the two TextInputLayouts in slots 3 and 5 are private to this class; the
        // two layouts receive the error texts.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.password.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 0x80 alone falls in every mask of executeBindings, so all views
            // refresh and the watchers are installed.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is known; any other id returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LoginViewModel Viewmodel) {
        // Registers the new model, or null, as local field 0; the library drops the listener on
        // any previous model, so its changes stop marking this binding dirty.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new model refreshes all views but does not
            // reinstall the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit; e.g. an emailError change sets 0x8, and the next pass
     * updates only the email TextInputLayout's error, through mask 0x89.
     */
    private boolean onChangeViewmodel(LoginViewModel Viewmodel, int fieldId) {
        long flag;
        switch (fieldId) {
            // A change of all properties sets the view model bit, which every property mask
            // includes.
            case BR._all: flag = 0x1L; break;
            case BR.loginFormVisibility: flag = 0x2L; break;
            case BR.email: flag = 0x4L; break;
            case BR.emailError: flag = 0x8L; break;
            case BR.password: flag = 0x10L; break;
            case BR.passwordError: flag = 0x20L; break;
            case BR.loginProgressVisibility: flag = 0x40L; break;
            // An unknown property id returns false, so no rebind is scheduled.
            default: return false;
        }
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        // True tells the base class to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model these defaults are written: visibility 0, which is View.VISIBLE, and
        // null texts.
        int viewmodelLoginFormVisibility = 0;
        java.lang.String viewmodelEmail = null;
        java.lang.String viewmodelEmailError = null;
        java.lang.String viewmodelPassword = null;
        java.lang.String viewmodelPasswordError = null;
        int viewmodelLoginProgressVisibility = 0;
        LoginViewModel viewmodel = mViewmodel;

        // Each mask is property bit | viewmodel bit | full bit, e.g. 0x85 = 0x04 | 0x01 | 0x80.
        if ((dirtyFlags & 0xffL) != 0 && viewmodel != null) {
            viewmodelLoginFormVisibility = viewmodel.getLoginFormVisibility();
            viewmodelEmail = viewmodel.getEmail();
            viewmodelEmailError = viewmodel.getEmailError();
            viewmodelPassword = viewmodel.getPassword();
            viewmodelPasswordError = viewmodel.getPasswordError();
            viewmodelLoginProgressVisibility = viewmodel.getLoginProgressVisibility();
        }
        // e.g. flags 0x2 for the form visibility match 0x83 and no later mask, so only the form's
        // visibility is set.
        if ((dirtyFlags & 0x83L) != 0) {
            this.loginForm.setVisibility(viewmodelLoginFormVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // Skips the set when the text is unchanged, so the watcher does not loop back into the
            // view model.
            TextViewBindingAdapter.setText(this.email, viewmodelEmail);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView3.setError(viewmodelEmailError);
        }
        // The unchanged-text check described for the email field applies here as well.
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.password, viewmodelPassword);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.mboundView5.setError(viewmodelPasswordError);
        }
        // The progress bar's visibility uses bit 0x40 together with the view model and full bits.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.loginProgress.setVisibility(viewmodelLoginProgressVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Installed only on a full rebind; the listeners read mViewmodel at call time.
            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
    }
}
