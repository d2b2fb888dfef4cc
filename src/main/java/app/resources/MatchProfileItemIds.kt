/*
 * Holds the menu item ids under role names, e.g. contactItem is the remove-partner item; menuGroup
 * is the group that gathers all three.
 */
package app.resources

/**
 * Ids of the partner profile's overflow menu: favourite, hide/remove and report, in one group.
 */
object MatchProfileItemIds {
    val favoriteItem = R.id.menu_favorite
    val contactItem = R.id.menu_remove_partner
    val defaultItem = R.id.menu_report_profile
    val menuGroup = R.id.menu_match_profile_group
}
