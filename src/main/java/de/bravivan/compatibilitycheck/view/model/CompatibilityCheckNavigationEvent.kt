/*
 * Where the screen can send the user: back, or to an app update dialog fed with the given update
 * information.
 */
package de.bravivan.compatibilitycheck.view.model

import de.bravivan.contract.appupdate.core.domain.model.UpdateResult.UpdateInformation

sealed interface CompatibilityCheckNavigationEvent {
    data object NavigateBack : CompatibilityCheckNavigationEvent

    data class ShowAppUpdateDialog(val updateInformation: UpdateInformation) : CompatibilityCheckNavigationEvent
}
