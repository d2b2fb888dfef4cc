/*
 * Exposes the resource ids by which two of the main screen's tabs are identified.
 */
package mainscreen

import app.R

/**
 * Ids of the main screen's tabs that have no id holder of their own (the ids of their bottom
 * navigation items and destinations).
 */
object MainTabIds {
    val DISCOVERY_TAB_ID: Int = R.id.menuHome
    val MY_LIST_TAB_ID: Int = R.id.addMatchesFragment
}
