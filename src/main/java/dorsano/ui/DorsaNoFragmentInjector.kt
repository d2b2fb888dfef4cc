/*
 * Injects a DorsaNoFragment via the component factory that the application context must implement.
 * The fragment must be attached, and the cast throws if the application lacks the provider.
 */
package dorsano.ui

import de.bravivan.app.di.component.DorsaNoFragmentComponentFactoryProvider
import de.bravivan.dorsano.core.view.DorsaNoFragment

fun DorsaNoFragment.inject() {
    val componentProvider = requireContext().applicationContext as DorsaNoFragmentComponentFactoryProvider
    val component = componentProvider.dorsaNoFragmentComponentFactory().create()
    component.inject(this)
}
