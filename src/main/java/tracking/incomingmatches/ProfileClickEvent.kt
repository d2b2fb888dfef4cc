/*
 * Tracking event for a click on a partner profile in the incoming match list screen; the given
 * chiffre is reported as cd1.
 */
package tracking.incomingmatches

import de.bravivan.contract.tracking.core.model.DwhEvent

data class ProfileClickEvent(private val chiffre: String) : DwhEvent {
    override val category = "request_lists"

    override val subcategory = "incoming_match_list_screen"

    override val action = "click"

    override val cd1: String? = chiffre

    override val targetId = "partner_profile"

    override fun toString() = "IMRLProfileClickEvent(chiffre=$chiffre)"
}
