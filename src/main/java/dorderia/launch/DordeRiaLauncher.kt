/*
 * Declares a contract for showing two dialogs through a caller-supplied FragmentManager.
 */
package dorderia.launch

import androidx.fragment.app.FragmentManager
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin

interface DordeRiaLauncher {
    fun showDordeRiaDialog(dordeRiaLayerOrigin: DordeRiaLayerOrigin, fragmentManager: FragmentManager, tag: String = "UC_RATING_DIALOG")

    /**
     * Unlike showDordeRiaDialog, this takes no origin, only the manager and an optional tag.
     */
    fun showAppRatingDialog(fragmentManager: FragmentManager, tag: String = "APP_RATING_INTRO_DIALOG")
}
