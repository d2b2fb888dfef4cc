/*
 * Two action ids; LOGIN_ZENTEVAN points at actionToThirdTarget.
 */
package app.config

import app.R

/**
 * Actions of the login graph that lead from the start screen to a login screen.
 */
object NavigationTarget {
    val LOGIN = R.id.actionToLogin
    val LOGIN_ZENTEVAN = R.id.actionToThirdTarget
}
