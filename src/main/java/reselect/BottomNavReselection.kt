package reselect

import app.flow.Logger

/**
 * Selecting the tab that is already shown keeps its screen as it is: nothing is navigated or
 * reloaded.
 */
fun onBottomNavItemReselected() = Logger.log()
