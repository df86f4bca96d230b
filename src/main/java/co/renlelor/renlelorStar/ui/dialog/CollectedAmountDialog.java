/*
 * Asks for the amount collected, checks that it parses as a double, and passes the number and the
 * dialog itself to the listener. The dialog does not close on its own; the listener decides
 * whether to dismiss it or to show an error through setCollectedAmountError. Blank or unparseable
 * input shows a toast and leaves the dialog open.
 */
package co.renlelor.renlelorStar.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.databinding.DialogCollectedamountBinding;

import com.google.android.material.textfield.TextInputLayout;

public class CollectedAmountDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private DialogCollectedamountBinding binding;
    
    private CollectedAmountListener listener;
    
    public CollectedAmountDialog(Context context) {
        super(context, R.style.dialog_theme);
        this.context = context;
    }
    
    public CollectedAmountDialog setListener(CollectedAmountListener listener) {
        this.listener = listener;
        return this;
    }
    
    /**
     * Call only after onCreate, when binding exists; null or empty text clears the error on the
     * amount field.
     */
    public void setCollectedAmountError(String message) {
        if (message == null || message.isEmpty()) {
            setTextInputError(null, binding.txtinputCod);
        } else {
            setTextInputError(message, binding.txtinputCod);
        }
    }
    
    private void setTextInputError(String message, TextInputLayout textInputLayout) {
        textInputLayout.setError(message);
        // The error is set on both the layout and its EditText, so both show it.
        textInputLayout.getEditText().setError(message);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_collectedamount, null, false);
        setContentView(binding.getRoot());
        
        getWindow().setTitle(context.getString(R.string.enter_collected_amount));
        
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        getWindow().setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        binding.btnSave.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
        String collectedAmount = binding.edittextCollectedamount.getText().toString();
        if (collectedAmount == null || collectedAmount.trim().isEmpty()) {
            Toast.makeText(context, context.getString(R.string.enter_collected_amount_validation), Toast.LENGTH_SHORT).show();
        } else {
            // Text like "12,5" or a lone "." is no number and is asked for again, as blank input
            // is; "12.5" parses to 12.5.
            double collectedAmountDoubleVal;
            try {
                // parseDouble trims surrounding whitespace and accepts forms such as "-5", "1e3"
                // (1000.0) or "NaN". No range check happens here, so any such value reaches the
                // listener.
                collectedAmountDoubleVal = Double.parseDouble(collectedAmount);
            } catch (NumberFormatException e) {
                Toast.makeText(context, context.getString(R.string.enter_collected_amount_validation), Toast.LENGTH_SHORT).show();
                return;
            }
            if (listener != null) {
                // With no listener, a valid amount is dropped and the dialog stays open.
                listener.onCollectedAmountReturned(collectedAmountDoubleVal, this);
            }
        }
    }
    
    public interface CollectedAmountListener {
        public void onCollectedAmountReturned(double collectedAmount, CollectedAmountDialog dialog);
    }
}
