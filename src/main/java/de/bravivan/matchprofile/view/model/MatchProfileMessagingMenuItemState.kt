/*
 * Immutable holder of a menu item's visibility and text; defaults give a hidden item.
 */
package de.bravivan.matchprofile.view.model

data class MatchProfileMessagingMenuItemState(
    val visible: Boolean = false,
    val text: String = ""
)
