/*
 * Backs a deposit screen: it loads the wallet balance, keeps the amount the user types, checks
 * that amount against the balance and sends the deposit by the chosen payment type. getStarWallet
 * sums the wallet entries and stores the total both as a number for checking and as display text.
 * Until it succeeds the total is 0, so any positive amount fails the check. setDepositAmount keeps
 * the text and its parsed value, isDepositValidWithShowingError checks the text and sets the bound
 * error, and depositCall sends the parsed value with a reference number. Results go to the
 * optional listener, and every call to it is guarded against null.
 */
package co.renlelor.renlelorStar.ui.viewmodels.deposit;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.activity.deposit.PaymentTypeActivity;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.Parser;
import co.renlelor.util.StarUtils;

import im.delight.android.ddp.ResultListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * Each setter fires its bound property so views refresh. The amount is held twice: as text for the
 * view and as depositAmountVal for the request.
 */
public class DepositAmountViewModel extends BaseObservable{
    private DepositAmountListener listener;
    private Context context;
    private String totalWalletAmount;
    /**
     * Numeric total used by the check. It is kept apart from totalWalletAmount, which carries the
     * currency label for display.
     */
    private double totalWalletAmountVal;
    /**
     * Parsed copy of depositAmount, and 0 when the text is null, empty or not a number.
     * depositCall sends this value.
     */
    private double depositAmountVal;
    private String depositAmount;
    private String depositAmountError;
    private String referenceAmountError;
    private String paymentType;
    /**
     * Starts hidden as View.GONE; within this class only its setter changes it.
     */
    private int captureLayoutVisibility=View.GONE;
    private boolean depositEditTextEnabled =true;

    public DepositAmountViewModel(Context context, String paymentType, DepositAmountListener listener) {
        this.listener=listener;
        this.context=context;
        this.paymentType=paymentType;
        this.totalWalletAmountVal=0;
        // Shows a zero balance with the currency label until getStarWallet returns, matching
        // totalWalletAmountVal of 0.
        setTotalWalletAmount("0.0 "+context.getString(R.string.l_e));
    }

    @Bindable
    public String getDepositAmount() {
        return depositAmount;
    }

    /**
     * Non-empty text is parsed right away. Null or empty text, or text that is not a number yet
     * (such as a lone "."), sets the value to 0.
     */
    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;


        if(depositAmount!=null && !depositAmount.isEmpty()) {
            try {
                depositAmountVal=Double.parseDouble(depositAmount);
            } catch (NumberFormatException e) {
                depositAmountVal=0;
            }
        } else
            depositAmountVal=0;

        notifyPropertyChanged(BR.depositAmount);


    }

    @Bindable
    public String getReferenceNo() {
        return depositAmount;
    }

    @Bindable
    public String getTotalWalletAmount() {
        return totalWalletAmount;
    }

    public void setTotalWalletAmount(String totalWalletAmount) {
        this.totalWalletAmount = totalWalletAmount;
        notifyPropertyChanged(BR.totalWalletAmount);

    }

    @Bindable
    public String getDepositAmountError() {
        return depositAmountError;
    }

    public void setDepositAmountError(String error) {
        this.depositAmountError = error;
        notifyPropertyChanged(BR.depositAmountError);

    }

    @Bindable
    public int getCaptureLayoutVisibility() {
        return captureLayoutVisibility;
    }

    public void setCaptureLayoutVisibility(int captureLayoutVisibility) {
        this.captureLayoutVisibility = captureLayoutVisibility;
        notifyPropertyChanged(BR.captureLayoutVisibility);

    }

    @Bindable
    public boolean isDepositEditTextEnabled() {
        return depositEditTextEnabled;
    }

    public void setDepositEditTextEnabled(boolean depositEditTextEnabled) {
        this.depositEditTextEnabled = depositEditTextEnabled;
        notifyPropertyChanged(BR.depositEditTextEnabled);

    }

    /**
     * Wallet results carry the summed total or a failure message. Deposit results carry the server
     * reply, or an error code and reason, where the code is null for connection problems.
     */
    public interface DepositAmountListener {
        void onReturnWalletSuccess(double amount);
        void onReturnWalletFailed(String error);
        void onReferenceFailed(String error, String reason);
        void onDepositCompletedSuccessfully(String result);
        void onDepositFailed(String error, String reason);
    }
    @Bindable
    public String getReferenceAmountError() {
        return referenceAmountError;
    }

    public void setReferenceAmountError(String referenceAmountError) {
        this.referenceAmountError = referenceAmountError;
        notifyPropertyChanged(BR.referenceAmountError);
    }

    /**
     * Returns false and sets an error when the text is blank, not a number, or above the wallet
     * total; otherwise it clears the error. For example, with a total of 100, "150" fails with
     * deposit_greater_than_wallet, "100" passes because equality is allowed, and "abc" gets the
     * empty-amount message.
     */
    public boolean isDepositValidWithShowingError(){
        boolean valid=true;

        if(depositAmount==null || depositAmount.trim().isEmpty()){
            setDepositAmountError(context.getString(R.string.invalid_empty_deposit_amount));
            valid=false;
        }
        else{
            // Parses again here, so text such as " 5" that slipped past the trim check still
            // reaches parseDouble; text that is no number is asked for again.
            try {
                if(Double.parseDouble(depositAmount)>totalWalletAmountVal){
                    valid=false;
                    setDepositAmountError(context.getString(R.string.deposit_greater_than_wallet));
                }else
                    setDepositAmountError(null);
            } catch (NumberFormatException e) {
                valid=false;
                setDepositAmountError(context.getString(R.string.invalid_empty_deposit_amount));
            }

        }
        return valid;
    }
    /**
     * Requests the wallet entries and adds up their amount values. For example, entries "120.5
     * L.E" and "30 L.E" become 120.5 and 30 once the suffix is removed and the text trimmed. That
     * gives 150.5, which is stored in totalWalletAmountVal and shown as "150.5" followed by the
     * l_e label.
     */
    public void getStarWallet(){
        try {
            StarUtils.getStarWallet(new ResultListener() {
                @Override
                public void onSuccess(String resultStr) {
                    ArrayList<Map<String,String>> amountArr=null;
                    try{
                        amountArr= Parser.parseStarWallet(resultStr);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    double totalAmount=0;

                    if (amountArr!=null){
                        for (Map<String,String> obj :amountArr){
                            String amount=obj.get("amount");
                            // Entries whose amount is missing or blank are skipped and add nothing
                            // to the total.
                            if(amount!=null && !amount.trim().isEmpty()){
                                amount=amount.replace("L.E","").trim();
                                totalAmount+=Double.parseDouble(amount);
                            }
                        }

                    }
                    // The numeric total is set before the text and the listener call, so a check
                    // run from onReturnWalletSuccess already compares against the new value.
                    totalWalletAmountVal=totalAmount;
                    setTotalWalletAmount(totalAmount + " " + context.getString(R.string.l_e));
                    if (listener!=null) {
                        listener.onReturnWalletSuccess(totalAmount);
                    }
                }

                @Override
                public void onError(String error, String reason, String details) {
                    // Only the server's reason reaches the listener; the error code and details
                    // are dropped.
                    if(listener!=null)
                        listener.onReturnWalletFailed(reason);
                }
            });

        } catch (NotLoggedInException | InstanceNotCreatedException | NotConnectedToServerException e) {
            e.printStackTrace();
            if(listener!=null)
                listener.onReturnWalletFailed(context.getString(R.string.cannot_connect_server));
        }
    }

    /**
     * Payment types are matched against the enum names without regard to case. A type matching
     * none of FAWRY, CIB or RENLELOR_OFFICE sends nothing, and no listener method is called.
     */
    public void depositCall(String referenceNo){
        // Sends depositAmountVal, the value last parsed by setDepositAmount, rather than parsing
        // the text again. This method does no checking of its own, so
        // isDepositValidWithShowingError has to be called beforehand for the amount to be checked.
        try {
            if(PaymentTypeActivity.PaymentType.FAWRY.toString().equalsIgnoreCase(paymentType)){
                StarUtils.depositFawryCach(depositAmountVal, referenceNo, new ResultListener() {
                    @Override
                    public void onSuccess(String resultStr) {
                        if(listener!=null)
                            listener.onDepositCompletedSuccessfully(resultStr);
                    }

                    @Override
                    public void onError(String error, String reason, String details) {
                        if(listener!=null)
                            listener.onDepositFailed(error,reason);
                    }
                });
            }else
            if(PaymentTypeActivity.PaymentType.CIB.toString().equalsIgnoreCase(paymentType)){
                StarUtils.depositCIBCach(depositAmountVal, referenceNo, new ResultListener() {
                    @Override
                    public void onSuccess(String resultStr) {
                        if(listener!=null)
                            listener.onDepositCompletedSuccessfully(resultStr);
                    }

                    @Override
                    public void onError(String error, String reason, String details) {
                        if(listener!=null)
                            listener.onDepositFailed(error,reason);
                    }
                });
            }else
            if(PaymentTypeActivity.PaymentType.RENLELOR_OFFICE.toString().equalsIgnoreCase(paymentType)){
                StarUtils.depositRenlelorOfficeCash(depositAmountVal, referenceNo, new ResultListener() {
                    @Override
                    public void onSuccess(String resultStr) {
                        if(listener!=null)
                            listener.onDepositCompletedSuccessfully(resultStr);
                    }

                    @Override
                    public void onError(String error, String reason, String details) {
                        if(listener!=null)
                            listener.onDepositFailed(error,reason);
                    }
                });
            }
        } catch (NotLoggedInException | InstanceNotCreatedException | NotConnectedToServerException e) {
            // Session, connection and instance problems are thrown synchronously before any
            // request is sent. The error code passed on is null because there is no server reply.
            e.printStackTrace();
            if(listener!=null)
                listener.onDepositFailed(null, context.getString(R.string.cannot_connect_server));
        }
    }
}
