/*
 * Builds the NavDirections the search settings screen navigates with. One wraps the graph's
 * generated action and carries the DistanceSearch as its argument; the other is an action
 * addressed by id alone.
 */
package searchsettings.directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.bravivan.searchsettings.core.domain.model.DistanceSearch
import searchsettings.SearchSettingsNavIds
import app.distance.settings.SearchSettingsDirections as GeneratedDirections

/**
 * Not in the tree; written from its caller (SearchSettingsNavigatorImpl): the search settings'
 * way to the location settings (the graph's generated directions) and to the preferences help.
 */
object SearchSettingsDirections {
    fun toLocationSettings(distanceSearch: DistanceSearch): NavDirections =
        GeneratedDirections.actionSearchSettingsFragmentToLocationSettingsFragment(distanceSearch)

    /**
     * ActionOnlyNavDirections carries no arguments, so the help destination receives an empty
     * bundle.
     */
    fun toPreferencesHelp(): NavDirections = ActionOnlyNavDirections(SearchSettingsNavIds.action_searchSettingsFragment_to_preferencesHelp)
}
