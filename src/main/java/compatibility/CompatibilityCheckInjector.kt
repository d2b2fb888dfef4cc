package compatibility

import D2.o_2
import de.bravivan.compatibilitycheck.view.CompatibilityCheckFragment

/**
 * Builds the injector that fills the dependencies of a CompatibilityCheckFragment.
 */
internal abstract class CompatibilityCheckInjector {
    abstract fun inject(fragment: CompatibilityCheckFragment)

    /**
     * Takes the o_2 instance when the injector is created, so each injector is bound to it.
     */
    interface Factory {
        fun create(
            navController: o_2,
        ): CompatibilityCheckInjector
    }
}
