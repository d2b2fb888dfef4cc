/*
 * Singleton event for a view of the incoming match list screen; it overrides neither targetId nor
 * cd1.
 */
package tracking.incomingmatches

import de.bravivan.contract.tracking.core.model.DwhEvent

object ScreenViewEvent : DwhEvent {
    override val category = "request_lists"

    override val subcategory = "incoming_match_list_screen"

    override val action = "screen_view"
}
