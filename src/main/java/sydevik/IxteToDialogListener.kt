/*
 * A single-callback contract through which dialog events reach whoever handles them.
 */
package sydevik

import de.bravivan.quatevel.core.domain.model.IxteToDialogEvent

interface IxteToDialogListener {
    fun handleEvent(event: IxteToDialogEvent)
}
