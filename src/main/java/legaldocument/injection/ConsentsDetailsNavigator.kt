/*
 * Declares how a screen asks for the consents details view to be placed into a given fragment
 * container.
 */
package legaldocument.injection

import androidx.fragment.app.FragmentManager

interface ConsentsDetailsNavigator {
    fun showConsentsDetails(fragmentManager: FragmentManager, containerId: Int)
}
