/*
 * A fixed DWH screen-view event for the visitor list screen. It overrides only the category,
 * subcategory and action.
 */
package tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent

internal object ScreenViewEvent : DwhEvent {

    private const val CATEGORY = "match_list"
    private const val SUBCATEGORY = "visitor_list_screen"
    private const val ACTION = "screen_view"

    override val category = CATEGORY
    override val subcategory = SUBCATEGORY
    override val action = ACTION
}
