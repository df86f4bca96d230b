/*
 * Shows the driver's statistics in a pull-to-refresh list. onCreate inflates the shared list
 * layout into the base screen and loads data once if online, and each swipe reloads it.
 * getStarStatistics asks StarUtils for the raw result and parses it into a list of string maps. It
 * hands that list to a single StatisticsAdapter, created on the first load and refilled on later
 * ones.
 */
package co.renlelor.renlelorStar.ui.activity.profile;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.databinding.ActivityListBinding;
import co.renlelor.renlelorStar.ui.activity.BaseActivity;
import co.renlelor.renlelorStar.ui.adapters.StatisticsAdapter;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.Parser;
import co.renlelor.util.StarUtils;
import co.renlelor.util.activity.ActivityUtils;

import im.delight.android.ddp.ResultListener;

import java.util.ArrayList;
import java.util.Map;

public class StarStatisticsActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityListBinding binding;
    private Context context;
    private StatisticsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent because addToBase attaches the root to the base layout itself.
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(this), R.layout.activity_list, null,
                        false);

        binding.swipeContainer.setOnRefreshListener(this);

        binding.swipeContainer.setBackgroundColor(Color.WHITE);

        addToBase(binding.getRoot());

        initToolbar(getString(R.string.statistics), true);

        context = this;

        // The first load is skipped when offline; the user can still swipe to retry.
        if (checkInternetWithErrorMessage()) {
            getStarStatistics();
        }

    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        getStarStatistics();
    }


    private void getStarStatistics() {
        try {
            // The spinner is switched off on every exit path: success, a server error, and the
            // exceptions thrown before the request is sent.
            binding.swipeContainer.setRefreshing(true);
            StarUtils.getStarStatistics(new ResultListener() {
                @Override
                public void onSuccess(String result) {
                    ArrayList<Map<String, String>> starStatisticsHashlist = null;
                    // If parsing throws, the list stays null and that null is what the adapter
                    // receives below.
                    try {
                        starStatisticsHashlist = Parser.parseStarStatistics(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The same adapter instance is kept across refreshes; setAdapter still runs
                    // each time so that the first load attaches it.
                    if (adapter == null) {
                        adapter = new StatisticsAdapter(starStatisticsHashlist);
                    } else {
                        adapter.setItems(starStatisticsHashlist);
                    }

                    binding.recyclerView.setAdapter(adapter);
                    binding.swipeContainer.setRefreshing(false);
                }

                @Override
                public void onError(String error, String reason, String details) {
                    // show error and hide progress bar
                    binding.swipeContainer.setRefreshing(false);
                    ActivityUtils.openErrorActivity(reason, StarStatisticsActivity.this);
                }
            });

        } catch (NotLoggedInException | InstanceNotCreatedException | NotConnectedToServerException e) {
            e.printStackTrace();
            binding.swipeContainer.setRefreshing(false);
            ActivityUtils.openErrorActivity(e.getMessage(), this);
        }
    }

}
