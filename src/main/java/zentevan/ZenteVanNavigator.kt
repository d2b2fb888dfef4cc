/*
 * Declares a navigator that a factory builds from a permission request launcher, a context and a
 * navigation controller, and that is then shown with a fragment.
 */
package zentevan

import android.content.Context
import androidx.navigation.NavController
import de.bravivan.messenger.app.authentication.zentevan.view.ZenteVanFragment
import launcher.PermissionRequestLauncher

abstract class ZenteVanNavigator {

    abstract fun show(fragment: ZenteVanFragment)

    interface Factory {
        fun create(
            fragmentActivityResultLauncher: PermissionRequestLauncher<String>,
            context: Context,
            navController: NavController
        ): ZenteVanNavigator
    }
}
