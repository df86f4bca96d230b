/*
 * Feeds a two-tab pager: tab 0 lists confirmed deliveries and tab 1 exception deliveries. Both
 * fragments are built from the same two lists and flags given to the constructor, and tab titles
 * come from string resources. FragmentPagerAdapter calls getItem only for a tab it holds no
 * fragment for, but it routes every tab through instantiateItem, so both paths store the fragment
 * in a field. setDeliveriesList relies on those fields to make both tabs refresh after the caller
 * has changed the lists. The adapter keeps the caller's list objects themselves, not copies.
 */
package co.renlelor.renlelorStar.ui.adapters.pagerAdapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.data.Delivery;
import co.renlelor.renlelorStar.ui.fragments.ConfirmedDeliveriesFragment;
import co.renlelor.renlelorStar.ui.fragments.ExceptionDeliveriesFragment;

import java.util.ArrayList;

public class DeliveriesListPagerAdapter extends FragmentPagerAdapter {
    /**
     * Two matches the cases handled in getItem and getPageTitle; any other position gets null from
     * both.
     */
    private int NUM_ITEMS = 2;
    /**
     * isPickupPoint, canCancelDelivery and hasExceptionReason reach only the confirmed tab, while
     * showsCancelButton goes to both tabs.
     */
    private boolean isPickupPoint;
    private boolean canCancelDelivery;
    
    private Context context;
    private ArrayList<Delivery> confirmedDeliveries;
    private ArrayList<Delivery> exceptionDeliveries;
    private boolean hasExceptionReason;
    private boolean showsCancelButton;
    
    /**
     * Null until getItem or instantiateItem assigns them for their position.
     */
    private ExceptionDeliveriesFragment exceptionDeliveriesFragment;
    private ConfirmedDeliveriesFragment confirmedDeliveriesFragment;
    
    public DeliveriesListPagerAdapter(FragmentManager fm, boolean isPickupPoint, boolean canCancelDelivery, Context context, ArrayList<Delivery> confirmedDeliveries, ArrayList<Delivery> exceptionDeliveries, boolean hasExceptionReason, boolean showsCancelButton) {
        super(fm);
        this.isPickupPoint = isPickupPoint;
        this.canCancelDelivery = canCancelDelivery;
        this.context = context;
        this.confirmedDeliveries = confirmedDeliveries;
        this.exceptionDeliveries = exceptionDeliveries;
        this.hasExceptionReason = hasExceptionReason;
        this.showsCancelButton = showsCancelButton;
    }
    
    @Override
    public int getCount() {
        return NUM_ITEMS;
    }
    
    @Override
    public Fragment getItem(int position) {
        // Assigns the fragment fields as a side effect; instantiateItem assigns them again for
        // fragments that were restored rather than built here.
        switch (position) {
            case 0:
                // The factory takes canCancelDelivery before isPickupPoint, the reverse of this
                // constructor's order, so check both orders when changing either signature.
                confirmedDeliveriesFragment = ConfirmedDeliveriesFragment.newInstance(canCancelDelivery, isPickupPoint, confirmedDeliveries, exceptionDeliveries, hasExceptionReason, showsCancelButton);
                return confirmedDeliveriesFragment;
            case 1:
                exceptionDeliveriesFragment = ExceptionDeliveriesFragment.newInstance(confirmedDeliveries, exceptionDeliveries, showsCancelButton);
                return exceptionDeliveriesFragment;
            default:
                return null;
        }
    }
    
    /**
     * A fragment restored after the activity is recreated comes back from here without getItem
     * being called, so the fields are set from what this returns.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns the fragment the FragmentManager already holds for this position,
        // or one made by getItem; the casts rely on positions 0 and 1 holding these two types.
        final Object fragment = super.instantiateItem(container, position);
        switch (position) {
            case 0:
                confirmedDeliveriesFragment = (ConfirmedDeliveriesFragment) fragment;
                break;
            case 1:
                exceptionDeliveriesFragment = (ExceptionDeliveriesFragment) fragment;
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // context is used only for these titles.
                return context.getString(R.string.confirmed_deliveries);
            case 1:
                return context.getString(R.string.exception_deliveries);
            default:
                return null;
        }
    }
    
    /**
     * Refreshes both tabs from the shared lists. Throws NullPointerException if called before
     * both fragments have been instantiated.
     */
    public void setDeliveriesList() {
        confirmedDeliveriesFragment.updateDeliveriesLists();
        exceptionDeliveriesFragment.updateDeliveriesLists();
    }
}
