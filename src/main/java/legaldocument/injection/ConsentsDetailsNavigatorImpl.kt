/*
 * Implements that contract by passing the fragment manager and container id straight to the
 * consents fragment shower.
 */
package legaldocument.injection

import androidx.fragment.app.FragmentManager
import consents.ConsentsDetailsFragmentShower

class ConsentsDetailsNavigatorImpl(
    private val consentsDetailsLauncher: ConsentsDetailsFragmentShower
) : ConsentsDetailsNavigator {

    override fun showConsentsDetails(fragmentManager: FragmentManager, containerId: Int) {
        consentsDetailsLauncher.show(fragmentManager, containerId)
    }
}
