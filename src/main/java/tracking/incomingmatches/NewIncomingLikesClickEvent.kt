/*
 * Stateless singleton tracking event for a click on new incoming likes in the incoming match list.
 */
package tracking.incomingmatches

import de.bravivan.contract.tracking.core.model.DwhEvent

object NewIncomingLikesClickEvent : DwhEvent {
    override val category = "request_lists"

    override val subcategory = "incoming_match_list_screen"

    override val action = "click"

    override val targetId = "new_incoming_likes"
}
