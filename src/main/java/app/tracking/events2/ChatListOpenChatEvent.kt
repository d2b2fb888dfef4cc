/*
 * DwhEvent for a click that opens a conversation on the contact list screen, reporting the given
 * userId in cd1.
 */
package app.tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent

data class ChatListOpenChatEvent(
    private val userId: String
) : DwhEvent {
    override val category = "contact_list"
    override val subcategory = "contact_list_screen"
    override val action = "click"
    override val targetId = "open_conversation"
    override val cd1 = userId
}
