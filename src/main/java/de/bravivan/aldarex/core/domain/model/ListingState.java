/*
 * Two-value flag saying whether a paged listing can fetch more items or has reached its end.
 */
package de.bravivan.aldarex.core.domain.model;

public enum ListingState {
    CAN_LOAD_MORE,
    REACHED_DATA_END;
}
