/*
 * Shows a non-cancelable notice that the account is not verified. Its only button calls the
 * listener's onLogoutClicked. The dialog never dismisses itself, so closing it is left to the
 * listener.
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
import co.renlelor.renlelorStar.databinding.DialogNotVerifiedBinding;

public class NotVerifiedDialog extends Dialog {
    private Context context;
    private DialogNotVerifiedBinding binding;
    private NotVerifiedDialogListener listener;
    
    public NotVerifiedDialog(Context context, NotVerifiedDialogListener listener) {
        super(context, R.style.dialog_theme);
        this.context = context;
        this.listener = listener;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title goes on the window rather than through Dialog.setTitle.
        getWindow().setTitle(context.getString(R.string.star_not_verified));
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_not_verified, null, false);
        setContentView(binding.getRoot());
        
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        getWindow().setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps are ignored, so with a null listener nothing closes the
        // dialog.
        setCancelable(false);
        
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Only the callback runs; the dialog stays shown unless the listener dismisses
                    // it.
                    listener.onLogoutClicked();
                }
            }
        });
    }
    
    public interface NotVerifiedDialogListener {
        void onLogoutClicked();
    }
}
