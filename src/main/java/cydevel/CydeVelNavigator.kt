/*
 * Declares how a celebration screen is shown from a fragment manager and its parameters.
 */
package cydevel

import androidx.fragment.app.FragmentManager
import de.bravivan.contract.cydevel.view.model.CydeVelParams

interface CydeVelNavigator {

    fun showCelebration(fragmentHost: FragmentManager, params: CydeVelParams)
}
