package app.removepartner

import androidx.fragment.app.L_2
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams

/**
 * Shows the remove-partner dialog on the given fragment host.
 */
fun interface RemovePartnerDialogLauncher {
    fun show(params: RemovePartnerDialogParams, fragmentHost: L_2)
}
