/*
 * Singleton DwhEvent for a view of the contact list screen, which sets no targetId or cd1 of its
 * own.
 */
package app.tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent

object ContactListScreenViewEvent : DwhEvent {
    override val category = "contact_list"
    override val subcategory = "contact_list_screen"
    override val action = "screen_view"
}
