/*
 * Lists the items in a bag. A view model requests them and reports back through listener methods,
 * which fill the adapter and hide the loading bar. onCreate inflates the layout and binds the view
 * model to it and to the included KPI layout. onStart runs after it, sets up the toolbar and list,
 * and starts a fetch each time the activity becomes visible. Item actions from the adapter open a
 * map, copy a tracking number or open delivery details.
 */
package co.renlelor.renlelorStar.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.app_context.data.BagItem;
import co.renlelor.renlelorStar.databinding.ActivityStarBagContentsBinding;
import co.renlelor.renlelorStar.ui.activity.delivery_details.DeliveryDetailsActivity;
import co.renlelor.renlelorStar.ui.adapters.StarBagAdapter;
import co.renlelor.renlelorStar.ui.viewmodels.StarBagContentViewModel;
import co.renlelor.util.activity.ActivityUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class StarBagContentsActivity extends BaseAppVersionActivity implements StarBagAdapter.BagItemsControls, StarBagContentViewModel.StarBagContentsListener
{
    private StarBagAdapter mAdapter;
    private ActivityStarBagContentsBinding binding;
    private StarBagContentViewModel viewModel;

    @Override
    public void onStart()
    {
        super.onStart();
        initializeActionBar();
        initializeRecyclerView();
        loadKPIs();
    }

    @Override
    public void onRetrieveContentsSuccess(ArrayList<BagItem> items)
    {
        hideLoading();
        mAdapter.setData(items);
    }

    @Override
    public void onRetrieveContentsFailure(Throwable throwable)
    {
        // On failure only the loading bar is hidden, and the list is left as it is.
        hideLoading();
    }

    @Override
    public void onShowLocation(LatLng latLng)
    {

        // The map URI is built by formatting the string resource with the latitude and longitude
        // as text.
        Uri mapURI = Uri.parse(getString(R.string.google_maps_geolocation_parse,
                String.valueOf(latLng.latitude), String.valueOf(latLng.longitude)));
        Intent intent = new Intent(Intent.ACTION_VIEW, mapURI);

       // The intent is limited to the Maps package and is started only when resolveActivity finds
       // a handler; without Maps, a toast is shown instead.
       intent.setPackage("com.google.android.apps.maps");
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, getString(R.string.you_do_not_have_google_maps_installed), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCopyTrackingNumberClicked(String trackingNumber)
    {
        ActivityUtils.copyResourceToClipBoard(this, trackingNumber);
    }

    @Override
    public void launchItemDetailsActivity(String deliveryId)
    {
        Intent intent = new Intent(this, DeliveryDetailsActivity.class);
        // The id travels under the deliveryId extra key.
        intent.putExtra("deliveryId", deliveryId);
        startActivity(intent);
    }

    private void initializeRecyclerView()
    {
        // A fresh adapter is created on every onStart, so the list stays empty until the new fetch
        // returns.
        mAdapter = new StarBagAdapter(this);
        binding.rvStarBagContents.setAdapter(mAdapter);
        binding.rvStarBagContents.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initializeActionBar()
    {
        setSupportActionBar(binding.tbBagContents);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    private void loadKPIs()
    {
        // The fetch is started before the loading bar is shown; both outcomes hide the bar again
        // through the listener methods.
        viewModel.getDeliveriesFromApi();
        showLoading();
    }

    private void showLoading()
    {
        binding.pbLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading()
    {
        binding.pbLoading.setVisibility(View.GONE);
    }

    @Override
    protected View getRootView()
    {
        // Gives the base class the root of the bound layout. binding is set in onCreate, so this
        // works only after onCreate has run.
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_star_bag_contents);
        // The view model receives this activity as its listener for fetch results.
        viewModel = new StarBagContentViewModel(this);
        binding.setViewModel(viewModel);
        binding.layoutBagKpis.setViewModel(viewModel);
    }
}
