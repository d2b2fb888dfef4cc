/*
 * Describes the unlock dialog being shown as a DwhEvent. Every value is fixed at construction, and
 * category and subcategory match the other unlock dialog events.
 */
package de.bravivan.quatevel.core.domain.tracking.model

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Unlock dialog event: the profile to unlock as target, the selected amount as cd1, the source as
 * cd2 and the path name as path.
 */
class IxteToDialogShownTrackingEvent(
    chiffreToUnlock: String,
    selectedAmount: String,
    source: String?,
    pathName: String,
) : DwhEvent {
    override val category: String = "profile_unlock"
    override val subcategory: String = "unlock_dialog"
    /**
     * The action string is what tells this event apart from the two button click events.
     */
    override val action: String = "shown"
    override val targetId: String = chiffreToUnlock
    override val cd1: String = selectedAmount
    /**
     * The only nullable field; a null source passes straight through.
     */
    override val cd2: String? = source
    override val path: String = pathName
}
