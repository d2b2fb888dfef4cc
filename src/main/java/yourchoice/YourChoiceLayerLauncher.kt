package yourchoice

import androidx.fragment.app.L_2
import de.bravivan.contract.yourchoice.model.YourChoiceLayerFlowParams

/**
 * Starts the "your choice" layer flow described by params, hosted by the given fragmentHost.
 */
interface YourChoiceLayerLauncher {
    fun launch(params: YourChoiceLayerFlowParams, fragmentHost: L_2)
}
