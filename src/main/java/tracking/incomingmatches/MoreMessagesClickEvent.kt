/*
 * Tracking event for a click on the view-more-messages button in the incoming match list screen,
 * carrying the given chiffre as custom dimension cd1.
 */
package tracking.incomingmatches

import de.bravivan.contract.tracking.core.model.DwhEvent

data class MoreMessagesClickEvent(private val chiffre: String) : DwhEvent {
    override val category = "request_lists"

    override val subcategory = "incoming_match_list_screen"

    override val action = "click"

    override val cd1: String? = chiffre

    override val targetId = "button_view_more_messages"

    override fun toString() = "IMRLMoreMessagesClickEvent(chiffre=$chiffre)"
}
