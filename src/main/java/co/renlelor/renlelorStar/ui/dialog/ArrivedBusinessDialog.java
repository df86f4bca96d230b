/*
 * Asks, through yes and no buttons, whether the business at a pickup was found, and reports the
 * answer to the server through StarUtils. No sends only the first pickup request id; yes sends the
 * whole array. Each server reply, success or error, dismisses the dialog and goes to the matching
 * FoundBusinessListener method. When StarUtils throws because the request cannot be sent,
 * onNotSent reports it as a server error instead.
 */
package co.renlelor.renlelorStar.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.databinding.DialogArrivedbusinessBinding;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.StarUtils;

import im.delight.android.ddp.ResultListener;

/**
 * Asks, on arrival at a pickup, whether the business was found. Not cancelable, so it closes only
 * through a server reply, or when the request cannot be sent.
 */
public class ArrivedBusinessDialog extends Dialog {
    private Context context;
    
    /**
     * The no button reads only index 0, so an empty array makes that tap throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] pickupRequestIds;
    private FoundBusinessListener listener;
    private DialogArrivedbusinessBinding binding;
    
    public ArrivedBusinessDialog(Context context, String[] pickupRequestIds, FoundBusinessListener listener) {
        super(context, R.style.dialog_notitle_theme);
        this.context = context;
        this.pickupRequestIds = pickupRequestIds;
        this.listener = listener;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_arrivedbusiness, null, false);
        setContentView(binding.getRoot());
        
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // The window is 90% of the screen width (for example, 1080 px gives 972), and its height
        // wraps the content.
        getWindow().setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        
        // Back presses and outside taps cannot close it.
        setCancelable(false);
        
        binding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The spinner appears only on this path; the yes path shows none. Neither
                    // button is disabled, so each tap sends another request.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    StarUtils.didNotFindBusiness(pickupRequestIds[0], new ResultListener() {
                        @Override
                        public void onSuccess(String result) {
                            // Dismissal sits inside the null check, so with no listener the dialog
                            // stays open after the reply.
                            if (listener != null) {
                                dismiss();
                                listener.onFailedToFindBusiness(result);
                            }
                        }
                        
                        @Override
                        public void onError(String error, String reason, String details) {
                            if (listener != null) {
                                dismiss();
                                listener.onServerError(error, reason, details);
                            }
                        }
                    });
                } catch (NotLoggedInException | InstanceNotCreatedException | NotConnectedToServerException e) {
                    e.printStackTrace();
                    // Catching here keeps the three send failures from escaping the click handler.
                    onNotSent();
                }
            }
        });
        
        binding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Every pickup request id goes in this one call.
                    StarUtils.didFindBusiness(pickupRequestIds, new ResultListener() {
                        @Override
                        public void onSuccess(String result) {
                            if (listener != null) {
                                dismiss();
                                listener.onFoundBusinessSuccessfully(result);
                            }
                        }
                        
                        @Override
                        public void onError(String error, String reason, String details) {
                            if (listener != null) {
                                dismiss();
                                listener.onServerError(error, reason, details);
                            }
                        }
                    });
                } catch (NotLoggedInException | InstanceNotCreatedException | NotConnectedToServerException e) {
                    e.printStackTrace();
                    onNotSent();
                }
            }
        });
    }
    
    /**
     * A request that could not be sent is reported as a server error, so the dialog does not stay
     * open with nothing pending.
     */
    private void onNotSent() {
        if (listener != null) {
            dismiss();
            // Only reason carries text, a localized message; error and details are null, so
            // onServerError implementations must accept nulls.
            listener.onServerError(null, context.getString(R.string.cannot_connect_server), null);
        }
    }
    
    public interface FoundBusinessListener {
        /**
         * The success and not-found callbacks receive the server's result string; onServerError
         * gets the server's error triple, or a null error and null details when nothing was sent.
         */
        public void onFoundBusinessSuccessfully(String msg);
        
        public void onFailedToFindBusiness(String reason);
        
        public void onServerError(String error, String reason, String details);
    }
}
