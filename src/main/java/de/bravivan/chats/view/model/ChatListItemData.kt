package de.bravivan.chats.view.model

/**
 * One row of the chat list as the screen shows it.
 */
data class ChatListItemData(
    val contactId: String,
    val contactName: String,
    val contactPictureUrl: String?,
    val contactIsOnline: Boolean,
    val contactIsUnlocked: Boolean,
    val isContactPictureObscured: Boolean = false,
    val hasUnreadMessages: Boolean,
    val unreadMessagesCount: String,
    val chatStatus: String,
    val canBeRemoved: Boolean,
    val contactType: ContactType,
    val isLastItem: Boolean,
    val showNewMatchBadge: Boolean,
    val isFavorite: Boolean,
    val showYourTurnBadge: Boolean,
)
