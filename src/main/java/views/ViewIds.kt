package views

import profile.R

/**
 * View ids the own-profile screens look up outside their own layouts.
 */
object ViewIds {
    val snackbarContainer: Int = R.id.snackbarContainer
}
