/*
 * Stand-in for bignerdranch expandablerecyclerview (its release is built on the old support
 * RecyclerView): a section of an ExpandableRecyclerAdapter, with its children.
 */
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

public interface Parent<C> {
    List<C> getChildList();

    boolean isInitiallyExpanded();
}
