/*
 * Tracking event for a click on delete profile in the incoming match list screen, reporting the
 * given chiffre as cd1.
 */
package tracking.incomingmatches

import de.bravivan.contract.tracking.core.model.DwhEvent

data class RemoveClickEvent(private val chiffre: String) : DwhEvent {
    override val category = "request_lists"

    override val subcategory = "incoming_match_list_screen"

    override val action = "click"

    override val cd1: String? = chiffre

    override val targetId = "delete_profile"

    override fun toString() = "IMRLRemoveClickEvent(chiffre=$chiffre)"
}
