/*
 * Stand-in for bignerdranch expandablerecyclerview: the view holder of a section row. A click on
 * the row expands or collapses its section; setExpanded shows a state, onExpansionToggled is told
 * of a change made by the user (with the new state).
 */
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    interface ExpansionListener {
        void onToggle(int adapterPosition, boolean expand);
    }

    ExpansionListener expansionListener;
    private boolean expanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void onExpansionToggled(boolean expanded) {
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        if (expansionListener == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        setExpanded(!expanded);
        onExpansionToggled(expanded);
        expansionListener.onToggle(position, expanded);
    }
}
