/*
 * Provider and component for JalneLiaLayerFragment; OwnProfileEditorsComponent extends this
 * component, so its combined factory can serve this provider as well.
 */
package de.bravivan.app.di.component

import de.bravivan.dorsano.guidance.view.jalnelia.JalneLiaLayerFragment

/** Implemented by the Application: hands the profile-questions layer its component. */
interface JalneLiaLayerFragmentComponentFactoryProvider {
    fun jalneLiaLayerFragmentComponentFactory(): JalneLiaLayerFragmentComponent.Factory
}

interface JalneLiaLayerFragmentComponent {
    fun inject(fragment: JalneLiaLayerFragment)

    interface Factory {
        fun create(): JalneLiaLayerFragmentComponent
    }
}
