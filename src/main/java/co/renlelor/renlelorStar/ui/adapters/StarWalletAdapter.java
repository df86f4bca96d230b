/*
 * Feeds the expandable-list library a list of Header parents, each carrying its records as
 * String-to-String maps for children. The library flattens expanded sections into rows and calls
 * the parent or child callbacks for each row. Headers bind through HeaderViewHolder into
 * layout_section_header, and records bind through WalletSectionViewHolder into item_wallet.
 */
package co.renlelor.renlelorStar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.databinding.ItemWalletBinding;
import co.renlelor.renlelorStar.databinding.LayoutSectionHeaderBinding;
import co.renlelor.renlelorStar.ui.adapters.sections.Header;
import co.renlelor.renlelorStar.ui.adapters.sections.HeaderViewHolder;
import co.renlelor.renlelorStar.ui.adapters.sections.WalletSectionViewHolder;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.List;
import java.util.Map;

/**
 * The star's cash records in expandable sections, one per cash source: a header row per section
 * and a row per record.
 */
public class StarWalletAdapter extends ExpandableRecyclerAdapter<Header, Map<String, String>, HeaderViewHolder, WalletSectionViewHolder> {

    /**
     * Made once from the constructor's context and shared by both row types.
     */
    private final LayoutInflater layoutInflater;

    public StarWalletAdapter(@NonNull List<Header> headers, Context context) {
        super(headers);
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
        // Inflated with attachToParent set to false, because RecyclerView attaches rows itself.
        LayoutSectionHeaderBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.layout_section_header, parentViewGroup, false);
        return new HeaderViewHolder(binding);
    }

    @NonNull
    @Override
    public WalletSectionViewHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
        ItemWalletBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_wallet, childViewGroup, false);
        return new WalletSectionViewHolder(binding);
    }

    @Override
    public void onBindParentViewHolder(@NonNull HeaderViewHolder parentViewHolder, int parentPosition, @NonNull Header header) {
        // Only the header object is used; parentPosition is ignored, so the row depends on the
        // Header alone.
        parentViewHolder.bind(header);
    }

    @Override
    public void onBindChildViewHolder(@NonNull WalletSectionViewHolder childViewHolder, int parentPosition, int childPosition, @NonNull Map<String, String> record) {
        // The positions are unused; the record map alone decides what the row shows.
        childViewHolder.bind(record);
    }
}
