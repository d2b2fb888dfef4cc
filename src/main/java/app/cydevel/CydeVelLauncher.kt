/*
 * Implements CydeVelNavigator: each call builds a new CydeVelFragment, stores the params in its
 * arguments under one fixed key, and shows it through the given FragmentManager with the tag
 * "celebration".
 */
package app.cydevel

import androidx.fragment.app.FragmentManager
import bundle.BundleProvider
import de.bravivan.contract.cydevel.view.model.CydeVelParams
import cydevel.CydeVelNavigator

class CydeVelLauncher(private val bundleProvider: BundleProvider) : CydeVelNavigator {

    companion object {
        /**
         * Whatever reads these arguments back needs this same key.
         */
        private const val argumentsKey = "Key_Match_Celebration_Layer_Params"
    }

    override fun showCelebration(fragmentManager: FragmentManager, params: CydeVelParams) {
        CydeVelFragment().apply {
            arguments = bundleProvider.createBundle(argumentsKey to params)
        }.show(fragmentManager, "celebration")
    }
}
