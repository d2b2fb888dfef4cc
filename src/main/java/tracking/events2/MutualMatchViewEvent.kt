/*
 * Singleton view_card event for the mutual match notification, overriding only category,
 * subcategory and action.
 */
package tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent

object MutualMatchViewEvent : DwhEvent {
    override val category: String = "communication"
    override val subcategory: String = "mutual_match_notification"
    override val action: String = "view_card"
}
