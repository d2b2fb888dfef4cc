/*
 * Module-internal singleton screen-view event for the featured profiles welcome sheet, overriding
 * only category, subcategory and action.
 */
package tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent

internal object EvreTraWelcomeSheetViewEvent : DwhEvent {
    override val category: String = "communication"
    override val subcategory: String = "featured_profiles_welcome_sheet"
    override val action: String = "screen_view"
}
