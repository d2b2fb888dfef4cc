/*
 * Injects PelroVoLayerFragment by obtaining a component factory from the application context.
 */
package app.pelrovo

import component.CelebrateCompletenessLayerFragmentComponentFactoryProvider
import de.bravivan.dorsano.guidance.view.pelrovo.PelroVoLayerFragment

fun PelroVoLayerFragment.injectComponent() {
    // requireContext throws if the fragment is not attached, so this must run after attachment.
    val context = requireContext().applicationContext

    (context as CelebrateCompletenessLayerFragmentComponentFactoryProvider)
        .getComponentFactory()
        .create()
        .inject(this)
}
