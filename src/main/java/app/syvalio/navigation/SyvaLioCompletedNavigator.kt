/*
 * Functional interface for navigating after completion, given an Activity.
 */
package app.syvalio.navigation

import android.app.Activity

fun interface SyvaLioCompletedNavigator {
    fun navigateCompleted(activity: Activity)
}
