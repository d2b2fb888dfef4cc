/*
 * Holds fixed references to a RecyclerView layout manager and the list item type factory, so the
 * two travel together as one configuration for a partner list.
 */
package de.bravivan.aldarex.core.view.model;

import listitem.ListItemTypeFactory;

import androidx.recyclerview.widget.RecyclerView;

public class PartnerListUiConfiguration {
    private final RecyclerView.LayoutManager layoutManager;
    private final ListItemTypeFactory listItemTypeFactory;

    /**
     * Neither argument is checked; each is stored exactly as given, null included.
     */
    public PartnerListUiConfiguration(RecyclerView.LayoutManager layoutManager, ListItemTypeFactory listItemTypeFactory) {
        this.layoutManager = layoutManager;
        this.listItemTypeFactory = listItemTypeFactory;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public ListItemTypeFactory getListItemTypeFactory() {
        return this.listItemTypeFactory;
    }
}
