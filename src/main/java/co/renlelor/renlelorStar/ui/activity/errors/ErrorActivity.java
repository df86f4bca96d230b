/*
 * Shows an error message passed in the "message" intent extra, or a stock no-errors string when it
 * is absent, and reports that same text to Instabug as an exception.
 */
package co.renlelor.renlelorStar.ui.activity.errors;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.databinding.ActivityErrorBinding;

import com.instabug.library.Instabug;

public class ErrorActivity extends AppCompatActivity {

    private ActivityErrorBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_error);

        String message = getIntent().getStringExtra("message");
        if(message == null){
            message = getString(R.string.no_errors);
        }
        binding.message.setText(message);

        // Instabug receives a new Exception built from the displayed text, so the fallback text is
        // reported too when no extra was passed.
        Instabug.reportException(new Exception(message));

    }
}
