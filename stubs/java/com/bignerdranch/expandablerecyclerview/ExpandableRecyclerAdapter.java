/*
 * Stand-in for bignerdranch expandablerecyclerview: a RecyclerView adapter over sections (parents)
 * whose child rows show while the section is expanded. Subclasses create and bind the two kinds
 * of view holder.
 */
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ParentViewHolder.ExpansionListener {

    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;

    private final List<P> parents;
    /**
     * The parent list is read for its size only here, and no call updates it later. The library
     * has calls such as notifyParentInserted to follow changes to the parent list; this stub has
     * none.
     */
    private final boolean[] expanded;
    /** One row each: {parent index, child index or -1 for the parent's own row}. */
    private final List<int[]> rows = new ArrayList<>();

    public ExpandableRecyclerAdapter(@NonNull List<P> parentList) {
        parents = parentList;
        expanded = new boolean[parentList.size()];
        for (int i = 0; i < expanded.length; i++) {
            expanded[i] = parentList.get(i).isInitiallyExpanded();
        }
        buildRows();
    }

    private void buildRows() {
        rows.clear();
        for (int p = 0; p < parents.size(); p++) {
            rows.add(new int[]{p, -1});
            if (expanded[p]) {
                for (int c = 0; c < parents.get(p).getChildList().size(); c++) {
                    rows.add(new int[]{p, c});
                }
            }
        }
    }

    @NonNull
    public abstract PVH onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType);

    @NonNull
    public abstract CVH onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(@NonNull PVH parentViewHolder, int parentPosition, @NonNull P parent);

    public abstract void onBindChildViewHolder(@NonNull CVH childViewHolder, int parentPosition, int childPosition, @NonNull C child);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH holder = onCreateParentViewHolder(viewGroup, viewType);
            holder.expansionListener = this;
            return holder;
        }
        return onCreateChildViewHolder(viewGroup, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] row = rows.get(position);
        P parent = parents.get(row[0]);
        if (row[1] < 0) {
            ((PVH) holder).setExpanded(expanded[row[0]]);
            onBindParentViewHolder((PVH) holder, row[0], parent);
        } else {
            onBindChildViewHolder((CVH) holder, row[0], row[1], parent.getChildList().get(row[1]));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is fixed at TYPE_PARENT or TYPE_CHILD. In the library, subclasses can
        // override getParentViewType and getChildViewType to choose other types; this stub has no
        // such hooks.
        return rows.get(position)[1] < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public void onToggle(int adapterPosition, boolean expand) {
        int p = rows.get(adapterPosition)[0];
        if (expanded[p] == expand) {
            return;
        }
        expanded[p] = expand;
        buildRows();
        int count = parents.get(p).getChildList().size();
        if (expand) {
            notifyItemRangeInserted(adapterPosition + 1, count);
        } else {
            notifyItemRangeRemoved(adapterPosition + 1, count);
        }
    }
}
