/*
 * Injects the start screen's fragment. The builder collects the login component, the navigation
 * controller and the permission launcher. inject fills the fragment's animation, direction and
 * navigator fields, then lets the login component inject the rest.
 */
package he

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import animation.LoginAnimationFactory
import app.zentevan.ZenteVanDestinations
import de.bravivan.messenger.app.login.ZentevanFragment
import de.bravivan.messenger.app.login.mail.LoginComponent
import ie.ZentevanNavigator
import login.AccountRequestProvider
import Pd.ZentevanAnimationDirectionStore

/**
 * The older start screen's component in generated style: the navigator over the screen's
 * navigation controller and permission launcher; the login component gives the view model.
 */
class DaggerZentevanComponent private constructor(
    private val activityComponent: LoginComponent,
    private val navController: NavController,
    private val activityResultLauncher: ActivityResultLauncher<String>,
) {

    fun inject(fragment: ZentevanFragment) {
        // One direction store goes to both the fragment and its navigator, so both use the same
        // instance.
        val directionStore = ZentevanAnimationDirectionStore()
        fragment.loginAnimationFactory = LoginAnimationFactory()
        fragment.zentevanAnimationDirectionStore = directionStore
        fragment.zentevanToRegistrationCountryActionProvider = AccountRequestProvider()
        fragment.zentevanDirection = ZenteVanDestinations()
        // The navigator gets its own new AccountRequestProvider, separate from the fragment's.
        fragment.zentevanNavigator = ZentevanNavigator(navController, AccountRequestProvider(), directionStore, activityResultLauncher)
        // Runs last, so anything the login component sets on these same fields replaces the values
        // above.
        activityComponent.inject(fragment)
    }

    class Builder internal constructor() {
        private var activityComponent: LoginComponent? = null
        private var context: Context? = null
        private var navController: NavController? = null
        private var activityResultLauncher: ActivityResultLauncher<String>? = null

        fun activityComponent(component: LoginComponent) = apply { activityComponent = component }

        fun context(context: Context) = apply { this.context = context }

        fun navController(navController: NavController) = apply { this.navController = navController }

        fun activityResultLauncher(launcher: ActivityResultLauncher<String>) = apply { activityResultLauncher = launcher }

        /**
         * Checks three parts and throws IllegalStateException naming the first one missing;
         * context is not checked.
         */
        fun build() = DaggerZentevanComponent(
            checkNotNull(activityComponent) { "activityComponent must be set" },
            checkNotNull(navController) { "navController must be set" },
            checkNotNull(activityResultLauncher) { "activityResultLauncher must be set" },
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
