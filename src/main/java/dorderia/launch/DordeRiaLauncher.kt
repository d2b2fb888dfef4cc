package dorderia.launch

import androidx.fragment.app.L_2
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin

interface DordeRiaLauncher {
    /**
     * Callers that rely on the default tag share it, so each flow is identified by a single fixed
     * tag.
     */
    fun launchDordeRiaFlow(origin: DordeRiaLayerOrigin, host: L_2, tag: String = "UC_RATING_DIALOG")

    fun launchAppRatingFlow(host: L_2, tag: String = "APP_RATING_INTRO_DIALOG")
}
