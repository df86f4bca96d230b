/*
 * Holds a supporter's name and phone as bindable properties. setSupporter copies both from a User,
 * and each setter notifies only its own binding field, so the layout refreshes each one
 * separately.
 */
package co.renlelor.renlelorStar.ui.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import co.renlelor.renlelorStar.BR;
import co.renlelor.renlelorStar.app_context.data.User;

public class BaseSupporterViewModel extends BaseObservable {
    private String supporterName;
    private String supporterPhone;

    /**
     * The supporter must be non-null, since both getters are called on it directly.
     */
    public void setSupporter(User supporter) {
        setSupporterName(supporter.getName());
        setSupporterPhone(supporter.getPhone());
    }

    @Bindable
    public String getSupporterName() {
        return supporterName;
    }

    public void setSupporterName(String supporterName) {
        this.supporterName = supporterName;
        notifyPropertyChanged(BR.supporterName);
    }

    @Bindable
    public String getSupporterPhone() {
        return supporterPhone;
    }

    public void setSupporterPhone(String supporterPhone) {
        this.supporterPhone = supporterPhone;
        notifyPropertyChanged(BR.supporterPhone);
    }
}
