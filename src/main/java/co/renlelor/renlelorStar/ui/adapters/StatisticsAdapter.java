/*
 * Shows a list of statistics maps as item_stats rows, formatting each field through its own string
 * resource. BaseAdapter supplies the items list, the inflater field and a row type for an empty
 * list.
 */
package co.renlelor.renlelorStar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.databinding.ItemStatsBinding;

import java.util.List;
import java.util.Map;

/**
 * The star's statistics, one row per day or week entry, with the keys Parser.parseStarStatistics
 * fills.
 */
public class StatisticsAdapter extends BaseAdapter {

    public StatisticsAdapter(List<Map<String, String>> statistics) {
        super(statistics);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty row comes from the base class; only real entries get an item_stats row.
        if (viewType == TYPE_EMPTY) {
            return super.onCreateViewHolder(parent, viewType);
        }

        // Created once from the first parent's context and reused for later rows.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        ItemStatsBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_stats, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The base class binds first for every row, the empty one included; this method then adds
        // the entry's fields.
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == TYPE_EMPTY) {
            return;
        }

        // The unchecked cast relies on the items list holding String-to-String maps, as the
        // constructor's parameter type requires.
        Map<String, String> entry = (Map<String, String>) items.get(position);
        ItemStatsBinding binding = ((ViewHolder) holder).binding;
        Context context = binding.getRoot().getContext();

        // Each field is read by a fixed key; a key missing from the map gives null, and that null
        // is what the format string receives.
        binding.title.setText(entry.get("title"));
        binding.numberOfDeliveries.setText(context.getString(R.string.stats_deliveries, entry.get("numberOfDeliveries")));
        binding.workingHours.setText(context.getString(R.string.stats_working_hours, entry.get("workingHours")));
        binding.idleWorkingHours.setText(context.getString(R.string.stats_idle_hours, entry.get("idleWorkingHours")));
        binding.salary.setText(context.getString(R.string.stats_salary, entry.get("salary")));
        binding.idleHoursSalary.setText(context.getString(R.string.stats_idle_hours_salary, entry.get("idleHoursSalary")));
        binding.totalSalary.setText(context.getString(R.string.stats_total_salary, entry.get("totalSalary")));
        binding.totalDistance.setText(context.getString(R.string.stats_distance, entry.get("totalDistance")));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemStatsBinding binding;

        ViewHolder(ItemStatsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
