/*
 * Exposes a cash-on-delivery label for data binding. The amount is rounded to whole units and
 * followed by a currency string resource. The label's visibility follows whether that rounded
 * amount is above zero.
 */
package co.renlelor.renlelorStar.ui.viewmodels;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.R;

public class AbstractCodViewModel extends BaseObservable {
    private String cod;
    private int codVal;
    private int codVisibility;

    public AbstractCodViewModel() {
    }

    public AbstractCodViewModel(Context context, double codVal) {
        // Math.round rounds half up. For example, 12.5 becomes 13, while 0.4 becomes 0, which
        // later hides the label.
        this.codVal = (int) Math.round(codVal);
        setCod(this.codVal + " " + context.getString(R.string.l_e));
    }

    @Bindable
    public int getCodVisibility() {
        return codVisibility;
    }

    public void setCodVisibility() {
        if (codVal > 0) {
            this.codVisibility = View.VISIBLE;
        } else {
            this.codVisibility = View.GONE;
        }
        notifyPropertyChanged(BR.codVisibility);
    }

    @Bindable
    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
        notifyPropertyChanged(BR.cod);
        // Visibility is recomputed from codVal, not from the text passed in. A later setCod with
        // any text keeps visibility tied to the amount given to the constructor.
        setCodVisibility();
    }
}
