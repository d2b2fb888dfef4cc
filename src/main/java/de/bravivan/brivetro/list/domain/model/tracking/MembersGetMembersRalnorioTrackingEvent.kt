/*
 * Each object passes its action and target to the sealed base, which fixes the category and
 * subcategory, so all three events land in the same tracking group.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Events of the members-get-members card: shown, shared and closed.
 */
sealed class MembersGetMembersRalnorioTrackingEvent(
    override val action: String,
    override val targetId: String
) : DwhEvent {
    override val category = "zenvevex"
    override val subcategory = "members_get_members_ralnorio"

    object View : MembersGetMembersRalnorioTrackingEvent("view", "members_get_members_ralnorio")

    /**
     * The two click events share the action "click" and differ only in their targetId.
     */
    object CtaClick : MembersGetMembersRalnorioTrackingEvent("click", "share_button")

    object CloseClick : MembersGetMembersRalnorioTrackingEvent("click", "close_button")
}
