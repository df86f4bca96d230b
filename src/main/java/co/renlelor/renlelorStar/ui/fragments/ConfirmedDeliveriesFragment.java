/*
 * Shows a list of confirmed deliveries and lets the user take one out of it by posting an event
 * rather than by editing the list directly. newInstance packs the flags and lists into the
 * argument Bundle, and onCreateView reads them back, builds a cancel handler and hands the
 * confirmed list to ConfirmedDeliveriesAdapter. A cancel click posts a ConfirmationCancelledEvent
 * carrying either the delivery itself or an ExceptionDelivery that wraps it with a reason the user
 * picks. While the fragment is started it listens for ExceptionCancelledEvent from the exception
 * list and refreshes its adapter, and updateDeliveriesLists lets the host ask for the same
 * refresh.
 */
package co.renlelor.renlelorStar.ui.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.StarApplication;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.app_context.data.ExceptionDelivery;
import co.renlelor.renlelorStar.databinding.ListDeliveriesBinding;
import co.renlelor.renlelorStar.models.ConfirmationCancelledEvent;
import co.renlelor.renlelorStar.models.ExceptionCancelledEvent;
import co.renlelor.renlelorStar.ui.activity.confirmation_activities.AbstractConfirmDeliveriesView;
import co.renlelor.renlelorStar.ui.adapters.ConfirmedDeliveriesAdapter;
import co.renlelor.util.DialogUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmedDeliveriesFragment extends Fragment {

    /**
     * Bundle keys written by newInstance and read back in onCreateView; the string values must
     * stay the same on both sides or the reads fall back to false or null.
     */
    public static final String EXTRA_HAS_EXCEPTION_REASON = "HAS_EXCEPTION_REASON";
    public static final String EXTRA_CAN_CANCEL_DELIVERY = "CAN_CANCEL_DELIVERY";
    public static final String EXTRA_IS_PICKUP_POINT = "IS_PICKUP_POINT";
    public static final String EXTRA_CONFIRMED_DELIVERIES = "CONFIRMED_DELIVERIES";
    public static final String EXTRA_EXCEPTION_DELIVERIES = "EXCEPTION_DELIVERIES";
    public static final String EXTRA_SHOWS_CANCEL_BUTTON = "SHOWS_CANCEL_BUTTON";
    public static final String EXTRA_TITLE = "TITLE";


    private ListDeliveriesBinding binding;

    /**
     * Public so the host can reach it; it is null until onCreateView runs, so onMessage and
     * updateDeliveriesLists must only be called after the view is created.
     */
    public ConfirmedDeliveriesAdapter confirmedDeliveriesAdapter;
    protected ArrayList<Delivery> confirmedDeliveries;
    protected ArrayList<Delivery> exceptionDeliveries;
    private boolean canCancelDelivery;
    private boolean isPickupPoint;
    private boolean showsCancelButton;
    /**
     * Decides whether a cancel click first asks for a reason from R.array.exception_reasons or
     * posts the delivery at once.
     */
    private boolean hasExceptionReason = false;

    /**
     * Puts every setting in the fragment's arguments rather than in fields, because the system
     * rebuilds a fragment with its arguments after recreation and any constructor state would be
     * lost.
     */
    public static ConfirmedDeliveriesFragment newInstance(final boolean canCancelDelivery,
                                                          final boolean isPickupPoint,
                                                          final ArrayList<Delivery> confirmedDeliveries,
                                                          final ArrayList<Delivery> exceptionDeliveries,
                                                          final boolean hasExceptionReason,
                                                          final boolean showsCancelButton) {

        final ConfirmedDeliveriesFragment fragment = new ConfirmedDeliveriesFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_CAN_CANCEL_DELIVERY, canCancelDelivery);
        bundle.putBoolean(EXTRA_IS_PICKUP_POINT, isPickupPoint);
        bundle.putParcelableArrayList(EXTRA_CONFIRMED_DELIVERIES, confirmedDeliveries);
        bundle.putParcelableArrayList(EXTRA_EXCEPTION_DELIVERIES, exceptionDeliveries);
        bundle.putBoolean(EXTRA_HAS_EXCEPTION_REASON, hasExceptionReason);
        bundle.putBoolean(EXTRA_SHOWS_CANCEL_BUTTON, showsCancelButton);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // getArguments() is non-null only when the fragment was built through newInstance;
        // otherwise these reads throw a NullPointerException.
        this.canCancelDelivery = getArguments().getBoolean(EXTRA_CAN_CANCEL_DELIVERY);
        this.isPickupPoint = getArguments().getBoolean(EXTRA_IS_PICKUP_POINT);
        ((StarApplication) getActivity().getApplication())
                .getData().getOnGoingDeliveriesIfAny();
        // Is null if the key was never put, and the adapter then receives null.
        this.confirmedDeliveries = getArguments().getParcelableArrayList(EXTRA_CONFIRMED_DELIVERIES);

        this.exceptionDeliveries = getArguments().getParcelableArrayList(EXTRA_EXCEPTION_DELIVERIES);
        this.hasExceptionReason = getArguments().getBoolean(EXTRA_HAS_EXCEPTION_REASON);
        this.showsCancelButton = getArguments().getBoolean(EXTRA_SHOWS_CANCEL_BUTTON);
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.list_deliveries, container, false);

        // The adapter calls this with the tapped delivery and its adapter position; only the
        // delivery is used.
        final AbstractConfirmDeliveriesView.CancelButtonHandler<Delivery> handler = new AbstractConfirmDeliveriesView.CancelButtonHandler<Delivery>() {
            @Override
            public void onClick(final Delivery item, final int position) {
                if (hasExceptionReason) {

                    DialogUtils.showAlertDialogWithItems(getString(R.string.select_cancel_reason), true, getActivity(),
                            getString(R.string.cancel), new DialogUtils.CancelListener() {
                                @Override
                                public void onCancelSelected(final DialogInterface dialog) {
                                    dialog.dismiss();
                                }
                            }, R.array.exception_reasons, new DialogUtils.ItemSelectedListener() {
                                @Override
                                public void onItemSelected(final int position) {
                                    // Here position is the index of the row chosen in the dialog,
                                    // not the adapter position, and it indexes the same array the
                                    // dialog showed; for example, choosing the third row gives
                                    // index 2 and the third reason string.
                                    final String reason = getResources().getStringArray(R.array.exception_reasons)[position];
                                    // Wraps the delivery so the posted event carries the chosen
                                    // reason along with it.
                                    final ExceptionDelivery exceptionItem = new ExceptionDelivery(item, reason);
                                    moveToExceptionDeliveries(exceptionItem);
                                }
                            });
                } else {
                    moveToExceptionDeliveries(item);
                }
            }
        };

        this.confirmedDeliveriesAdapter = new ConfirmedDeliveriesAdapter(getActivity(), this.confirmedDeliveries, handler,
                this.canCancelDelivery, this.isPickupPoint, this.showsCancelButton);

        binding.recyclerView.setAdapter(this.confirmedDeliveriesAdapter);
        return binding.getRoot();
    }

    /**
     * Posts the delivery so the event's subscribers can move it, then refreshes this list; the
     * refresh only reflects changes those subscribers have made by the time post returns.
     */
    private void moveToExceptionDeliveries(final Delivery item) {
        EventBus.getDefault().post(new ConfirmationCancelledEvent(item));
        this.confirmedDeliveriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers in onStart and unregisters in onStop, so events reach the fragment only while
        // it is started; keeping the two calls paired avoids EventBus rejecting a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, which notifyDataSetChanged needs because it
     * touches the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(final ExceptionCancelledEvent message) {
        this.confirmedDeliveriesAdapter.notifyDataSetChanged();
    }

    /**
     * Lets the host refresh the list after it has changed the shared data itself.
     */
    public void updateDeliveriesLists() {
        this.confirmedDeliveriesAdapter.notifyDataSetChanged();
    }

}
