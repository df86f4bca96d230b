/*
 * Asks for a tracking number using the base input dialog, setting title and hint after
 * super.onCreate, when the binding exists.
 */
package co.renlelor.renlelorStar.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import co.renlelor.renlelorStar.R;

public class TrackingNumDialog extends BaseInputDialog {
    
    public TrackingNumDialog(Context context) {
        super(context);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(context.getString(R.string.enter_tracking_num));
        setInputHint(context.getString(R.string.tracking_num));
        // Back presses and outside taps may close it without any input.
        setCancelable(true);
    }
    
    @Override
    protected void enterInput() {
        // Blank input shows this toast, and the dialog stays open.
        Toast.makeText(context, context.getString(R.string.enter_trackingnum_validation), Toast.LENGTH_SHORT).show();
    }
}
