/*
 * Lists the driver's collected money grouped by source. getStarWallet fetches and parses the
 * wallet rows and sorts each row into one of five lists by its "src" value. It builds one section
 * Header per source, in order of first appearance, and passes that source's list to it. The five
 * lists are fields shared by the parse callback and onRefresh, which empties them before fetching
 * again so a reload does not add to old rows. CashType holds the display names used both for
 * matching and as section titles.
 */
package co.renlelor.renlelorStar.ui.activity.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.databinding.ActivityListBinding;
import co.renlelor.renlelorStar.ui.activity.BaseActivity;
import co.renlelor.renlelorStar.ui.adapters.StarWalletAdapter;
import co.renlelor.renlelorStar.ui.adapters.sections.Header;
import co.renlelor.exceptions.InstanceNotCreatedException;
import co.renlelor.exceptions.NotConnectedToServerException;
import co.renlelor.exceptions.NotLoggedInException;
import co.renlelor.util.Parser;
import co.renlelor.util.StarUtils;
import co.renlelor.util.activity.ActivityUtils;

import im.delight.android.ddp.ResultListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class StarWalletActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityListBinding binding;
    private Context context;

    /**
     * Each list collects the rows of one CashType and is the list handed to that source's Header.
     */
    private List<Map<String, String>> fawryHashList;
    private List<Map<String, String>> cibHashList;
    private List<Map<String, String>> renlelorOfficeHashList;
    private List<Map<String, String>> codHashList;
    private List<Map<String, String>> deliveryPriceHashlist;
    private StarWalletAdapter starWalletAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(this), R.layout.activity_list, null,
                        false);

        binding.swipeContainer.setOnRefreshListener(this);

        addToBase(binding.getRoot());
        initToolbar(getString(R.string.collections), true);
        context = this;

        // If the device is offline at start, nothing loads until the user swipes to refresh.
        if (checkInternetWithErrorMessage()) {
            getStarWallet();
        }

        // The lists are created here and afterwards only cleared, never replaced.
        fawryHashList = new ArrayList<>();
        cibHashList = new ArrayList<>();
        renlelorOfficeHashList = new ArrayList<>();
        codHashList = new ArrayList<>();
        deliveryPriceHashlist = new ArrayList<>();
    }

    private void getStarWallet() {
        try {
            binding.swipeContainer.setRefreshing(true);
            StarUtils.getStarWallet(new ResultListener() {
                @Override
                public void onSuccess(String result) {
                    ArrayList<Map<String, String>> starWalletHashlist = null;
                    try {
                        starWalletHashlist = Parser.parseStarWallet(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse failure takes the same path as a server error, stopping the
                        // spinner and opening the error screen; the return skips building sections
                        // from a null list.
                        onError(null, e.getMessage(), null);
                        return;
                    }

                    // set holds each src value already seen, so a header is added only the first
                    // time its source appears and later rows only grow its list. For example, srcs
                    // COD, Fawry, COD give headers [COD, Fawry], with two rows under COD and one
                    // under Fawry.
                    HashSet<String> set = new HashSet<>();
                    List<Header> sectionHeaders = new ArrayList<>();

                    String src;
                    for (Map<String, String> walletData : starWalletHashlist) {
                        src = walletData.get("src");
                        // Matching ignores case against the CashType display names. A row whose
                        // src matches none is dropped, though its value still goes into the set.
                        if (CashType.RENLELOR_OFFICE.toString().equalsIgnoreCase(src)) {
                            renlelorOfficeHashList.add(walletData);
                            if (!set.contains(src)) {
                                sectionHeaders.add(new Header(CashType.RENLELOR_OFFICE.toString(), renlelorOfficeHashList));
                            }
                        } else if (CashType.CIB.toString().equalsIgnoreCase(src)) {
                            cibHashList.add(walletData);
                            if (!set.contains(src)) {
                                sectionHeaders.add(new Header(CashType.CIB.toString(), cibHashList));
                            }
                        } else if (CashType.COD.toString().equalsIgnoreCase(src)) {
                            codHashList.add(walletData);
                            if (!set.contains(src)) {
                                sectionHeaders.add(new Header(CashType.COD.toString(), codHashList));
                            }
                        } else if (CashType.DELIVERY_PRICE.toString().equalsIgnoreCase(src)) {
                            deliveryPriceHashlist.add(walletData);
                            if (!set.contains(src)) {
                                sectionHeaders.add(new Header(CashType.DELIVERY_PRICE.toString(), deliveryPriceHashlist));
                            }
                        } else if (CashType.FAWRY.toString().equalsIgnoreCase(src)) {
                            fawryHashList.add(walletData);
                            if (!set.contains(src)) {
                                sectionHeaders.add(new Header(CashType.FAWRY.toString(), fawryHashList));
                            }
                        }
                        set.add(src);
                    }

                    // A new adapter is built on every load from the fresh header list.
                    starWalletAdapter = new StarWalletAdapter(sectionHeaders, StarWalletActivity.this);
                    binding.recyclerView.setAdapter(starWalletAdapter);
                    binding.swipeContainer.setRefreshing(false);
                }

                @Override
                public void onError(String error, String reason, String details) {
                    // show error and hide progress bar
                    binding.swipeContainer.setRefreshing(false);
                    ActivityUtils.openErrorActivity(reason, StarWalletActivity.this);
                }
            });
        } catch (NotLoggedInException | InstanceNotCreatedException | NotConnectedToServerException e) {
            e.printStackTrace();
            binding.swipeContainer.setRefreshing(false);
            ActivityUtils.openErrorActivity(e.getMessage(), this);
        }
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // Clearing first keeps rows from the previous load out of the new sections, since the
        // headers are rebuilt from these same lists.
        fawryHashList.clear();
        cibHashList.clear();
        renlelorOfficeHashList.clear();
        codHashList.clear();
        deliveryPriceHashlist.clear();
        getStarWallet();
    }

    /**
     * Payment sources, each with the display text that rows' src values are compared with and that
     * serves as a section title.
     */
    public enum CashType {
        FAWRY("Fawry"), CIB("CIB"), RENLELOR_OFFICE("Renlelor Office"),
        COD("COD"), DELIVERY_PRICE("Delivery price");

        private final String name;

        CashType(String s) {
            name = s;
        }

        /**
         * Maps an exact, case-sensitive display name back to its constant; any other string gives
         * null.
         */
        public static CashType getPaymentType(String paymentType) {

            switch (paymentType) {
                case "Fawry":
                    return FAWRY;
                case "CIB":
                    return CIB;
                case "Renlelor Office":
                    return RENLELOR_OFFICE;
                case "Delivery price":
                    return DELIVERY_PRICE;
                case "COD":
                    return COD;
                default:
                    return null;
            }

        }

        /**
         * Returns the display name rather than the constant name, which is why the matching above
         * compares against toString().
         */
        public String toString() {
            return this.name;
        }
    }

}
