/*
 * There are only two values, so a toggle maps each one to the other.
 */
package de.bravivan.matchprofile.ui.detailslist.model

/**
 * Whether the fact file shows all its lines (EXPANDED) or only the first ones.
 */
enum class ExpandableButtonState {
    EXPANDED,
    COLLAPSED,
}
