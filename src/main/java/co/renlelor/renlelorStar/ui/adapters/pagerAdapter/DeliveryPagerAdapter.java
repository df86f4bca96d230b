/*
 * Supplies three pages for the delivery in progress (receiver details, supporter details and an
 * exception page), with fixed English titles. Data for the first two pages is read from AppData at
 * the moment getItem builds each page.
 */
package co.renlelor.renlelorStar.ui.adapters.pagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import co.renlelor.renlelorStar.app_context.AppData;
import co.renlelor.renlelorStar.ui.fragments.ongoing_delivery.DeliveryFragment;
import co.renlelor.renlelorStar.ui.fragments.ongoing_delivery.ExceptionFragment;
import co.renlelor.renlelorStar.ui.fragments.ongoing_delivery.SupporterFragment;

public class DeliveryPagerAdapter extends FragmentPagerAdapter {

    private int NUM_ITEMS = 3;
    private AppData appData;

    public DeliveryPagerAdapter(FragmentManager fm, AppData appData) {
        super(fm);
        this.appData = appData;
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Takes the first ongoing delivery and the route's current point. getItem is not
                // called again for a page the adapter already holds, so these values are read once
                // per built fragment. An empty array throws ArrayIndexOutOfBoundsException here.
                return DeliveryFragment.getInstance(appData.getOnGoingDeliveriesIfAny()[0], appData.getRouteIfAny().getCurrentPoint());
            case 1:
                return SupporterFragment.getInstance(appData.getRouteIfAny().getSupporter());
            case 2:
                // The exception page is built with no arguments.
                return new ExceptionFragment();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Receiver Details";
            case 1:
                return "Supporter Details";
            case 2:
                return "Exception Page";
            default:
                return null;
        }
    }
}
