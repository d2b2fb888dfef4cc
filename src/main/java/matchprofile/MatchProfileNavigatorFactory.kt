/*
 * Builds a MatchProfileNavigator for one host screen from the context, activity, fragment manager,
 * nav controller and fragment it is given.
 */
package matchprofile

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import navigator.MatchProfileNavigator

/**
 * Creates the partner profile's navigator for the screen that hosts it.
 */
interface MatchProfileNavigatorFactory {
    fun create(
        context: Context,
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        navController: NavController,
        fragment: Fragment,
    ): MatchProfileNavigator
}
