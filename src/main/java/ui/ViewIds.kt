package ui

import app.R

/**
 * View ids the request lists look up outside their own layouts.
 */
object ViewIds {
    /** The main screen's bottom navigation, above which snackbars show. */
    val snackbarAnchor: Int = R.id.bottomNavView
}
