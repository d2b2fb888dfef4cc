/*
 * Singleton tracking event logged when the new incoming likes element is shown on the incoming
 * match list.
 */
package tracking.incomingmatches

import de.bravivan.contract.tracking.core.model.DwhEvent

object NewIncomingLikesViewEvent : DwhEvent {
    override val category = "request_lists"

    override val subcategory = "incoming_match_list_screen"

    override val action = "button_view"

    override val targetId = "new_incoming_likes"
}
