/*
 * Injects this fragment's dependencies through a component from the application context, which
 * must implement the provider interface.
 */
package app.guidance.injection

import de.bravivan.app.di.component.IncompleteProfileLayerFragmentComponentFactoryProvider
import de.bravivan.dorsano.guidance.view.incompleteprofile.IncompleteProfileLayerFragment

/**
 * requireContext throws if the fragment is not attached, so call this only once a context is
 * available.
 */
fun IncompleteProfileLayerFragment.inject() {
    (requireContext().applicationContext as IncompleteProfileLayerFragmentComponentFactoryProvider)
        .componentFactory()
        .create()
        .inject(this)
}
