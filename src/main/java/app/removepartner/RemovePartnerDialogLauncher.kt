/*
 * Shows the remove-partner dialog with the given parameters on the supplied fragment manager.
 */
package app.removepartner

import androidx.fragment.app.FragmentManager
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams

fun interface RemovePartnerDialogLauncher {
    fun show(params: RemovePartnerDialogParams, fragmentHost: FragmentManager)
}
