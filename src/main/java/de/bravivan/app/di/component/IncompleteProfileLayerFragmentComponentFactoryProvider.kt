/*
 * Provider and component for IncompleteProfileLayerFragment. Its componentFactory shares the
 * education provider's name, so an implementer of both must return a factory of both types.
 */
package de.bravivan.app.di.component

import de.bravivan.dorsano.guidance.view.incompleteprofile.IncompleteProfileLayerFragment

/** Implemented by the Application: hands the incomplete-profile layer its component. */
interface IncompleteProfileLayerFragmentComponentFactoryProvider {
    fun componentFactory(): IncompleteProfileLayerFragmentComponent.Factory
}

interface IncompleteProfileLayerFragmentComponent {
    fun inject(fragment: IncompleteProfileLayerFragment)

    interface Factory {
        fun create(): IncompleteProfileLayerFragmentComponent
    }
}
