/*
 * Contract for list items to report their integer view type, worked out with the given factory.
 */
package de.bravivan.aldarex.core.view.model;

import listitem.ListItemTypeFactory;

public interface TypedPartnerItem {
    int type(ListItemTypeFactory listItemTypeFactory);
}
