package zenrovo

import app.logout.ZenroVoFragmentComponentFactoryProvider
import de.bravivan.dorsano.edit.freetext.view.ZenroVoFragment

/**
 * Gets the component from the application context. This throws if the Application does not
 * implement ZenroVoFragmentComponentFactoryProvider, or if the fragment is not
 * attached.
 */
internal fun ZenroVoFragment.inject() {
    val applicationContext = requireContext().applicationContext
    (applicationContext as ZenroVoFragmentComponentFactoryProvider)
        .componentFactory
        .create()
        .inject(this)
}
