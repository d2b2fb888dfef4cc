package cydevel

import androidx.fragment.app.L_2
import de.bravivan.contract.cydevel.view.model.CydeVelParams

/**
 * Shows the match celebration inside the given fragment host.
 */
interface CydeVelNavigator {

    fun showCelebration(fragmentHost: L_2, params: CydeVelParams)
}
