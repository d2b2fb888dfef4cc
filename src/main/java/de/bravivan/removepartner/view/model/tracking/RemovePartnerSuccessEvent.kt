/*
 * The category and action are fixed; only the path varies, so every successful removal is counted
 * under one category and action.
 */
package de.bravivan.removepartner.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * A partner was removed from the lists; path is the screen the dialog was opened from.
 */
data class RemovePartnerSuccessEvent(override val path: String) : DwhEvent {
    override val category: String = "remove_profile"
    override val action: String = "success"
}
