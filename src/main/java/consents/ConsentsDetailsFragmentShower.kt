/*
 * Opens a fresh ConsentsFragment whose arguments name the settings as its source.
 */
package consents

import androidx.fragment.app.FragmentManager
import consents.view.ConsentsFragmentArgs
import de.bravivan.contract.consents.view.model.ConsentsSource
import de.bravivan.impl.consents.view.ConsentsFragment

/**
 * Shows the consent layer as opened from the settings in the container; back (and leaving the
 * layer, ConsentsNavigatorImpl) pops it.
 */
class ConsentsDetailsFragmentShower {

    fun show(fragmentManager: FragmentManager, containerId: Int) {
        val fragment = ConsentsFragment().apply {
            arguments = ConsentsFragmentArgs(ConsentsSource.SETTINGS, null).toBundle()
        }
        // replace drops whatever the container held, and addToBackStack lets back restore it.
        // commit runs asynchronously, so the fragment is not attached yet when show returns.
        fragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(null)
            .commit()
    }
}
