package yourchoice

import androidx.fragment.app.FragmentManager
import de.bravivan.contract.yourchoice.model.YourChoiceLayerFlowParams

/**
 * Starts the "your choice" layer flow described by params, shown on the given fragment manager.
 */
interface YourChoiceLayerLauncher {
    fun launch(params: YourChoiceLayerFlowParams, fragmentManager: FragmentManager)
}
