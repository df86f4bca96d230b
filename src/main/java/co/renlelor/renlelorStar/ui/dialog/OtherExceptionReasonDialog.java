/*
 * Asks for a free-text exception reason and, on save, passes the text and the dialog itself to the
 * listener. No checks are made and the dialog does not close itself, so validation and dismissal
 * are left to the listener.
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
import co.renlelor.renlelorStar.databinding.DialogOtherExceptionReasonBinding;

public class OtherExceptionReasonDialog extends Dialog {
    private Context context;
    private DialogOtherExceptionReasonBinding binding;
    
    private ExceptionReasonListener listener;
    
    public OtherExceptionReasonDialog(Context context, ExceptionReasonListener listener) {
        super(context, R.style.dialog_theme);
        this.context = context;
        this.listener = listener;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_other_exception_reason, null, false);
        setContentView(binding.getRoot());
        
        getWindow().setTitle(context.getString(R.string.add_exception_reason));
        
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        getWindow().setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text comes from this layout's edittextCollectedamount view; empty or
                // whitespace-only text is passed on as is.
                String reason = binding.edittextCollectedamount.getText().toString();
                if (listener != null) {
                    // The qualified this is needed because a plain this here is the anonymous
                    // OnClickListener. With no listener, the tap does nothing.
                    listener.onExceptionReasonAdded(reason, OtherExceptionReasonDialog.this);
                }
            }
        });
    }
    
    public interface ExceptionReasonListener {
        public void onExceptionReasonAdded(String reason, OtherExceptionReasonDialog dialog);
    }
}
