/*
 * Wraps the overflow menu items in a list, which is empty by default.
 */
package de.bravivan.matchprofile.ui.core.model

import app.menu.MatchProfileMenuItem

/**
 * The overflow menu entries of the partner profile.
 */
data class MatchProfileMenuConfiguration(
    val menuItems: List<MatchProfileMenuItem> = emptyList(),
) {
    /**
     * Because the input is a set, duplicates are already gone, and the list keeps the set's
     * iteration order.
     */
    constructor(items: Set<MatchProfileMenuItem>) : this(items.toList())
}
