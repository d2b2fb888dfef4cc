/*
 * Injector contract for DorsaNoFragment, with a no-argument factory that builds it.
 */
package de.bravivan.app.di.component

import de.bravivan.dorsano.core.view.DorsaNoFragment

/**
 * Injects the own profile screen.
 */
interface DorsaNoFragmentComponent {
    fun inject(fragment: DorsaNoFragment)

    interface Factory {
        fun create(): DorsaNoFragmentComponent
    }
}
