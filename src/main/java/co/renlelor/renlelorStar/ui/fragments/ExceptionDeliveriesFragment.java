/*
 * Shows the list of deliveries marked as exceptions and mirrors ConfirmedDeliveriesFragment. Its
 * cancel handler posts an ExceptionCancelledEvent, which the confirmed list listens for, and while
 * started it listens for ConfirmationCancelledEvent from the confirmed list and refreshes its own
 * adapter. As a result, the two fragments hand a delivery back and forth through EventBus instead
 * of calling each other, and neither edits the lists directly.
 */
package co.renlelor.renlelorStar.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.databinding.ListDeliveriesBinding;
import co.renlelor.renlelorStar.models.ConfirmationCancelledEvent;
import co.renlelor.renlelorStar.models.ExceptionCancelledEvent;
import co.renlelor.renlelorStar.ui.activity.confirmation_activities.AbstractConfirmDeliveriesView;
import co.renlelor.renlelorStar.ui.adapters.ExceptionDeliveriesAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExceptionDeliveriesFragment extends Fragment {

    /**
     * Same key strings as in ConfirmedDeliveriesFragment; newInstance writes them and onCreateView
     * reads them back.
     */
    public static final String EXTRA_SHOWS_CANCEL_BUTTON = "SHOWS_CANCEL_BUTTON";
    public static final String EXTRA_CONFIRMED_DELIVERIES = "CONFIRMED_DELIVERIES";
    public static final String EXTRA_EXCEPTION_DELIVERIES = "EXCEPTION_DELIVERIES";

    private ListDeliveriesBinding binding;
    private ArrayList<Delivery> confirmedDeliveries;
    private ArrayList<Delivery> exceptionDeliveries;
    /**
     * Public for the host and null until onCreateView runs, so refresh calls must come after the
     * view is created.
     */
    public ExceptionDeliveriesAdapter exceptionDeliveriesAdapter;
    private boolean showsCancelButton;

    public static ExceptionDeliveriesFragment newInstance(final ArrayList<Delivery> confirmedDeliveries,
            final ArrayList<Delivery> exceptionDeliveries,
            final boolean showsCancelButton) {

        final ExceptionDeliveriesFragment fragment = new ExceptionDeliveriesFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_CONFIRMED_DELIVERIES, confirmedDeliveries);
        bundle.putParcelableArrayList(EXTRA_EXCEPTION_DELIVERIES, exceptionDeliveries);
        bundle.putBoolean(EXTRA_SHOWS_CANCEL_BUTTON, showsCancelButton);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        ((StarApplication) getActivity().getApplication())
                .getData().getOnGoingDeliveriesIfAny();

        this.confirmedDeliveries = getArguments().getParcelableArrayList(EXTRA_CONFIRMED_DELIVERIES);

        this.exceptionDeliveries = getArguments().getParcelableArrayList(EXTRA_EXCEPTION_DELIVERIES);
        this.showsCancelButton = getArguments().getBoolean(EXTRA_SHOWS_CANCEL_BUTTON);
        this.binding = DataBindingUtil.inflate(inflater, R.layout.list_deliveries, container, false);

        // Unlike the confirmed list, this handler asks for no reason: a click posts the delivery
        // at once and then refreshes this list.
        final AbstractConfirmDeliveriesView.CancelButtonHandler<Delivery> handler = new AbstractConfirmDeliveriesView.CancelButtonHandler<Delivery>() {
            @Override
            public void onClick(final Delivery item, final int position) {
                EventBus.getDefault().post(new ExceptionCancelledEvent(item));
                exceptionDeliveriesAdapter.notifyDataSetChanged();
            }
        };

        // Only the exception list is given to the adapter, together with the flag that controls
        // the cancel button.
        this.exceptionDeliveriesAdapter = new ExceptionDeliveriesAdapter(getActivity(), this.exceptionDeliveries, handler,
                this.showsCancelButton);

        binding.recyclerView.setAdapter(this.exceptionDeliveriesAdapter);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is limited to the started state and paired with the unregister in onStop,
        // so the same subscriber is never registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread when the confirmed list posts a cancellation, so the exception list
     * can redraw after a delivery is moved into it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(final ConfirmationCancelledEvent message) {
        this.exceptionDeliveriesAdapter.notifyDataSetChanged();
    }

    /**
     * Lets the host force a redraw after it has changed the underlying data.
     */
    public void updateDeliveriesLists() {
        this.exceptionDeliveriesAdapter.notifyDataSetChanged();
    }

}
