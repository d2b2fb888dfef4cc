package compatibility

import androidx.navigation.NavController
import de.bravivan.compatibilitycheck.view.CompatibilityCheckFragment

/**
 * Builds the injector that fills the dependencies of a CompatibilityCheckFragment.
 */
abstract class CompatibilityCheckInjector {
    abstract fun inject(fragment: CompatibilityCheckFragment)

    /**
     * Takes the NavController when the injector is created, so each injector is bound to it.
     */
    interface Factory {
        fun create(
            navController: NavController,
        ): CompatibilityCheckInjector
    }
}
