/*
 * Turns navigation events into actions on one DialogFragment, which is supplied when the handler
 * is created; a Dismiss event dismisses that fragment.
 */
package app.cydevel

import androidx.fragment.app.DialogFragment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.bravivan.cydevel.view.model.CydeVelNavigationEvent

class CydeVelNavigationHandler @AssistedInject constructor(
    @Assisted private val fragment: DialogFragment
) {
    @AssistedFactory
    interface Factory {
        fun create(fragment: DialogFragment): CydeVelNavigationHandler
    }

    fun handleNavigationEvent(navigationEvent: CydeVelNavigationEvent) {
        when (navigationEvent) {
            CydeVelNavigationEvent.Dismiss -> fragment.dismiss()
        }
    }
}
