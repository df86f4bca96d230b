/*
 * Gives callers typed access to the message text and skip button of the activity_notification
 * layout. The static inflate overloads delegate to DataBindingUtil, which creates the concrete
 * binding and hands the looked-up views to the protected constructor. The overloads that take no
 * component pass the default one. bind wraps a view that was already inflated from this layout.
 */
package co.renlelor.renlelorStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the notification alert; it has no variables, only the message and skip views.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView message;
    @NonNull
    public final Button skip;

    protected ActivityNotificationBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView message, Button skip) {
        // _localFieldCount is the number of observable fields the subclass watches; the
        // notification subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.skip = skip;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root only supplies layout parameters and
        // the view is returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNotificationBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.activity_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself, for example through setContentView.
        return DataBindingUtil.<ActivityNotificationBinding>inflate(inflater, co.renlelor.renlelorStar.R.layout.activity_notification, null, false, bindingComponent);
    }

    public static ActivityNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotificationBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from activity_notification.
        return (ActivityNotificationBinding)bind(bindingComponent, view, co.renlelor.renlelorStar.R.layout.activity_notification);
    }
}
