/*
 * Abstract navigation action for a VisitorListScreen. The nested factory builds a concrete
 * instance from a fragment manager, activity, nav controller, context and fragment, and
 * VisitorListComponent exposes that factory.
 */
package visitorlist

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import visitorlist2.VisitorListScreen

abstract class ProfileDirections {
    abstract fun showDirections(visitorListScreen: VisitorListScreen)
    interface ProfileDirectionsFactory {
        fun create(
            fragmentManager: FragmentManager,
            activity: Activity,
            navController: NavController,
            context: Context,
            fragment: Fragment,
        ): ProfileDirections
    }
}
