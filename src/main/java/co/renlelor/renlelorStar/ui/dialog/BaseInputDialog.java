/*
 * Serves as the base for single-text-field dialogs: it inflates the shared input layout, sizes the
 * window to 90% of screen width, and handles the save button. On save, non-blank text goes to the
 * listener and the dialog closes, while blank text calls the subclass's enterInput. Subclasses
 * call setTitle and setInputHint after super.onCreate, since the binding exists only from then.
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
import co.renlelor.renlelorStar.databinding.DialogInputBinding;

public abstract class BaseInputDialog extends Dialog implements View.OnClickListener {
    /**
     * Null until onCreate, so calling setInputHint before then throws NullPointerException.
     */
    private DialogInputBinding binding;
    private InputListener listener;
    
    protected Context context;
    
    public BaseInputDialog(Context context) {
        super(context, R.style.dialog_theme);
        this.context = context;
    }
    
    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public BaseInputDialog setListener(InputListener listener) {
        this.listener = listener;
        return this;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_input, null, false);
        setContentView(binding.getRoot());
        
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        getWindow().setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        binding.btnSave.setOnClickListener(this);
    }
    
    protected void setInputHint(String hint) {
        binding.textInputlayout.setHint(hint);
    }
    
    protected void setTitle(String title) {
        getWindow().setTitle(title);
    }
    
    @Override
    public void onClick(View v) {
        String message = binding.edittextInput.getText().toString();
        // Whitespace-only input counts as blank. Accepted text is passed on untrimmed, so "  AB1 "
        // arrives with its spaces.
        if (message == null || message.trim().isEmpty()) {
            enterInput();
        } else {
            if (listener != null) {
                listener.onInputReturned(message);
            }
            // Closes even when no listener is set.
            dismiss();
        }
    }
    
    /**
     * Called on blank input; the dialog stays open while and after it runs.
     */
    protected abstract void enterInput();
    
    public interface InputListener {
        public void onInputReturned(String message);
    }
}
