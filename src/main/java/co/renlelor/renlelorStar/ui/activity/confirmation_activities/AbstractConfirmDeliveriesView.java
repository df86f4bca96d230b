/*
 * Hosts the shared screen where a courier confirms the deliveries at the route's current stop,
 * splitting them into a confirmed list and an exception list shown on two tabs of a view pager.
 * onCreate binds the layout, reads the current point and the ongoing deliveries from the
 * application data, and wires the call and done buttons. Subclasses then set up their own lists
 * and call initTabLayout. The done button asks for confirmation before calling the subclass's
 * onDoneClicked, and the request outcome comes back through onSuccess or onError. Event bus
 * messages move a delivery between the two lists, which the pager adapter also holds.
 */
package co.renlelor.renlelorStar.ui.activity.confirmation_activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.app_context.data.Route;
import co.renlelor.renlelorStar.app_context.data.User;
import co.renlelor.renlelorStar.databinding.ActivityConfirmDeliveriesBinding;
import co.renlelor.renlelorStar.models.ConfirmationCancelledEvent;
import co.renlelor.renlelorStar.models.ExceptionCancelledEvent;
import co.renlelor.renlelorStar.ui.activity.MainActivity;
import co.renlelor.renlelorStar.ui.activity.NavigationViewActivity;
import co.renlelor.renlelorStar.ui.adapters.pagerAdapter.DeliveriesListPagerAdapter;
import co.renlelor.renlelorStar.ui.viewmodels.confirmation.AbstractConfirmDeliveriesViewModel;
import co.renlelor.renlelorStar.ui.viewmodels.listeners.RequestResultListener;
import co.renlelor.util.DialogUtils;
import co.renlelor.util.activity.ActivityUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AbstractConfirmDeliveriesView extends NavigationViewActivity
        implements  RequestResultListener, TabLayout.OnTabSelectedListener {

    protected ActivityConfirmDeliveriesBinding binding;
    protected DeliveriesListPagerAdapter deliveriesListPagerAdapter;
    /**
     * Two partitions of the point's deliveries: the first tab shows confirmedDeliveries and the
     * second shows exceptionDeliveries. The same list objects are handed to the pager adapter in
     * initTabLayout, and the event handlers move items between them. Subclasses replace both lists
     * in their own onCreate after this class's onCreate has run.
     */
    protected ArrayList<Delivery> confirmedDeliveries,exceptionDeliveries;

    /**
     * Passed to the pager adapter; setShowsCancelButton runs just before the adapter is built, so
     * the subclass's value is the one used.
     */
    protected boolean showsCancelButton = true;
    protected Route.Point currentPoint;
    protected AbstractConfirmDeliveriesViewModel viewmodel;

    /**
     * Callback type taking an item and its deliveryIndex; nothing in this class calls it.
     */
    public interface CancelButtonHandler<T> {
        void onClick(final T obj, int deliveryIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent so the root can be handed to inflateContent; getRootView returns
        // the same root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_confirm_deliveries, null, false);

        inflateContent(binding.getRoot(), true);

        final AppData appData = ((StarApplication)getApplication()).getData();
        // Assumes a route is loaded: getRouteIfAny and its current point are dereferenced here and
        // below without null checks.
        currentPoint = appData.getRouteIfAny().getCurrentPoint();

        final Delivery[] deliveries = appData.getOnGoingDeliveriesIfAny();

        // At first every ongoing delivery counts as confirmed; this is the list the view model
        // built just below receives.
        confirmedDeliveries = new ArrayList<>(Arrays.asList(deliveries));
        exceptionDeliveries = new ArrayList<>();

        viewmodel = new AbstractConfirmDeliveriesViewModel(currentPoint, confirmedDeliveries, this, appData, this);
        binding.setViewmodel(viewmodel);
        // The same view model instance is bound to the main layout and to layoutCod.
        binding.layoutCod.setViewmodel(viewmodel);


        // The contact person is read once, so the call button always dials the phone of the point
        // that was current when the screen was created.
        final User.ContactPerson contactPerson = currentPoint.getContactPerson();
        binding.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.openCallDialog(contactPerson.getPhone(),
                        AbstractConfirmDeliveriesView.this);
            }
        });

        binding.doneButton.setText(getDoneButtonText());
        binding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK choice runs the subclass's onDoneClicked; the No choice only dismisses
                // the dialog, so nothing is submitted.
                DialogUtils.showAlertDialog(
                        getString(R.string.warning),
                        getString(R.string.confirmation_message),
                        false,
                        AbstractConfirmDeliveriesView.this,
                        getString(R.string.ok),
                        getString(R.string.no),
                        new DialogUtils.OkListener() {
                            @Override
                            public void onOkSelected(DialogInterface dialog) {
                                onDoneClicked();
                            }
                        },
                        new DialogUtils.CancelListener() {
                            @Override
                            public void onCancelSelected(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        });
            }
        });
    }

    /**
     * A subclass must call this after it has set confirmedDeliveries and exceptionDeliveries,
     * because the adapter keeps whatever lists the fields hold at this moment. Tab 0 is the
     * confirmed section and tab 1 the cancelled items. Selecting a tab drives the pager through
     * onTabSelected, and swiping pages drives the tabs through the page-change listener.
     */
    protected void initTabLayout() {
        binding.tabLayout.addTab(binding.tabLayout
                .newTab().setText(getConfirmedDeliveriesSectionText()));

        binding.tabLayout.addTab(binding.tabLayout
                .newTab().setText(getString(R.string.cancelled_items)));

        binding.tabLayout.setOnTabSelectedListener(this);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        binding.viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(
                        binding.tabLayout));

        setShowsCancelButton();
        // The second argument is true whenever the current point returns any pickup request id
        // array, even an empty one; only null gives false.
        deliveriesListPagerAdapter = new DeliveriesListPagerAdapter(
                getSupportFragmentManager(),
                currentPoint.getPickupRequestIdsIfAny() != null,
                canAlwaysCancelDelivery(),
                this,
                confirmedDeliveries,
                exceptionDeliveries,
                hasExceptionReason(),
                showsCancelButton);
        binding.viewPager.setAdapter(deliveriesListPagerAdapter);
    }

    protected abstract String getConfirmedDeliveriesSectionText();
    protected abstract String getPointTitle();
    protected abstract String getDoneButtonText();
    protected abstract boolean canAlwaysCancelDelivery();
    protected abstract boolean hasExceptionReason();
    protected abstract void onDoneClicked();
    protected abstract void setShowsCancelButton();

    @Override
    public void onSuccess(String reponse) {
        DialogUtils.dismissProgressDialog();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    public void onError(String errorMsg) {
        // On failure this screen stays open beneath the error screen and keeps its current list
        // split.
        DialogUtils.dismissProgressDialog();
        ActivityUtils.openErrorActivity(errorMsg, AbstractConfirmDeliveriesView.this);
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Runs on the main thread. Adds the event's delivery to the confirmed list, then removes its
     * first equal occurrence from the exception list; if it was not in the exception list, it is
     * still added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ExceptionCancelledEvent event) {
        confirmedDeliveries.add(event.getConfirmedDelivery());
        exceptionDeliveries.remove(event.getConfirmedDelivery());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ConfirmationCancelledEvent event) {
        // Mirror of the handler above: the delivery leaves the confirmed list and is appended to
        // the exception list.
        confirmedDeliveries.remove(event.getExceptionDelivery());
        exceptionDeliveries.add(event.getExceptionDelivery());
    }


}
