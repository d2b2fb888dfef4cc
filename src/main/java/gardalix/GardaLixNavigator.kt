/*
 * Declares a navigator that a factory creates from a fragment manager and a navigation controller,
 * and that is then bound to a fragment through attach.
 */
package gardalix

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import de.bravivan.messenger.app.login.registration.userintent.view.GardaLixFragment

abstract class GardaLixNavigator {

    abstract fun attach(fragment: GardaLixFragment)

    interface Factory {
        fun create(
            gardaLixFragmentManager: FragmentManager,
            navController: NavController
        ): GardaLixNavigator
    }
}
