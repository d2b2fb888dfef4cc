package app.navigation.graphs

import resources.R

/**
 * Ids of the navigation graphs that a screen sets as its start.
 */
object NavigationGraphIds {
    /** The featured profiles' own graph inside their entry graph. */
    val DEFAULT_GRAPH: Int = R.id.registration_featured_profiles_graph
}
