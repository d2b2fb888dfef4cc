/*
 * A fixed DwhEvent for a bottom-navigation click on the chats entry; no path is set here.
 */
package de.bravivan.app.main.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object NavigationContactListClickTrackingEvent : DwhEvent {
    override val category = "navigation"
    override val subcategory = "bottom_navigation"
    override val action = "click"
    override val targetId = "main_navigation_chats"
}
