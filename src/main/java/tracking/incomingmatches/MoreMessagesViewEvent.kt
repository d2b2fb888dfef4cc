/*
 * Tracking event logged when the view-more-messages button is shown on the incoming match list
 * screen (action button_view), with the chiffre sent as cd1.
 */
package tracking.incomingmatches

import de.bravivan.contract.tracking.core.model.DwhEvent

data class MoreMessagesViewEvent(private val chiffre: String) : DwhEvent {
    override val category = "request_lists"

    override val subcategory = "incoming_match_list_screen"

    override val action = "button_view"

    override val cd1: String? = chiffre

    override val targetId = "button_view_more_messages"

    override fun toString() = "IMRLMoreMessagesViewEvent(chiffre=$chiffre)"
}
