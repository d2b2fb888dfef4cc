/*
 * Defines a presenter that binds to the location settings fragment. Its factory builds one from a
 * context, a fragment manager, a navigation controller and an activity that may be null.
 */
package locationsettings

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import de.bravivan.searchsettings.location.view.LocationSettingsFragment

abstract class LocationSettingsPresenter {
    abstract fun bind(fragment: LocationSettingsFragment)

    interface PresenterFactory {
        fun create(
            context: Context,
            fragmentManager: FragmentManager,
            navController: NavController,
            activity: Activity?
        ): LocationSettingsPresenter
    }
}
