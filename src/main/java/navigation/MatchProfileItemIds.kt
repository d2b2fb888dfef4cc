package navigation

import app.R

/**
 * The partner profile's destination in the main navigation graph.
 */
object MatchProfileItemIds {
    val matchProfileGraph: Int = R.id.matchProfileFragment
}
