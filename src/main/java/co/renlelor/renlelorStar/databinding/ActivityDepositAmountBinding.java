/*
 * Gives the deposit-amount layout a typed handle. Its public final fields expose the screen's
 * views, and two bindable slots hold the view model and one shared click listener. Static
 * factories build an instance either by inflating the layout or by wrapping a view already
 * inflated from it. Each factory that takes no DataBindingComponent passes DataBindingUtil's
 * default one to a fuller overload, so every path ends in DataBindingUtil. The setters are
 * abstract: the subclass stores the value and schedules the views to be refreshed.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.ui.viewmodels.deposit.DepositAmountViewModel;

public abstract class ActivityDepositAmountBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDeposit;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText edittextCollectedamount;
    @NonNull
    public final ImageView imgviewCaptureReceipt;
    @NonNull
    public final ImageView imgviewReceipt;
    @NonNull
    public final LinearLayout layoutCam;
    @NonNull
    public final RelativeLayout layoutCapture;
    @NonNull
    public final TextView txtviewWalletTotal;
    /**
     * Read by the subclass on each binding pass. The getter returns whatever the last setViewmodel
     * call stored, and null before any call.
     */
    @Bindable
    protected DepositAmountViewModel mViewmodel;
    /**
     * A single listener that the subclass attaches to both buttons and the capture image view. It
     * is null until setClickListener runs.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityDepositAmountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btnDeposit
            , Button btnSubmit
            , EditText edittextCollectedamount
            , ImageView imgviewCaptureReceipt
            , ImageView imgviewReceipt
            , LinearLayout layoutCam
            , RelativeLayout layoutCapture
            , TextView txtviewWalletTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeposit = btnDeposit;
        this.btnSubmit = btnSubmit;
        this.edittextCollectedamount = edittextCollectedamount;
        this.imgviewCaptureReceipt = imgviewCaptureReceipt;
        this.imgviewReceipt = imgviewReceipt;
        this.layoutCam = layoutCam;
        this.layoutCapture = layoutCapture;
        this.txtviewWalletTotal = txtviewWalletTotal;
    }

    /**
     * An implementation must store the value in mViewmodel so that getViewmodel reflects it. Null
     * is accepted, and the views then fall back to empty defaults.
     */
    public abstract void setViewmodel(@Nullable DepositAmountViewModel viewmodel);

    @Nullable
    public DepositAmountViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * An implementation must store the value in mClickListener. Null is accepted and removes the
     * listener from the views on the next pass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Inflates the layout using root for layout parameters and attaches it only when attachToRoot
     * is true. Root may be null.
     */
    @NonNull
    public static ActivityDepositAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is what ties the returned object to activity_deposit_amount. Every overload
     * that receives a parent ends here.
     */
    @NonNull
    public static ActivityDepositAmountBinding
    inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDepositAmountBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.activity_deposit_amount, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ActivityDepositAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDepositAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDepositAmountBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.activity_deposit_amount, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of creating a new one.
     */
    public static ActivityDepositAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the library builds the binding class registered for
     * activity_deposit_amount, then narrows the result to this type.
     */
    public static ActivityDepositAmountBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDepositAmountBinding)bind(bindingComponent, view, co.renlelor.renlelorStar.R.layout.activity_deposit_amount);
    }
}
