/*
 * Turns one Chat into the row data of the chat list, or into no row at all for chats in the
 * OUTGOING state. Private extensions sort the chat into kinds (new, awaiting reply, dismissed or
 * deleted, scammer), and these kinds set the row's badges, flags and contact type. The status line
 * text comes from the injected ChatStatusFactory, so its wording and translation stay out of this
 * class.
 */
package app.chatlist

import de.bravivan.chats.contract.domain.model.ContactStatus
import de.bravivan.chats.domain.model.Chat
import de.bravivan.chats.domain.model.ConversationState
import de.bravivan.chats.domain.model.LastInteraction
import de.bravivan.chats.view.model.ChatListItemData
import de.bravivan.chats.view.model.ContactType

class ChatListItemDataFactory(private val chatStatusFactory: ChatStatusFactory) : ChatListItemFactory {
    private fun Chat.isNew(): Boolean = conversationState == ConversationState.NEW

    private fun Chat.isDismissedOrDeleted(): Boolean = contact.contactStatus == ContactStatus.DISMISSED || contact.contactStatus == ContactStatus.DELETED

    /**
     * The "your turn" badge needs all three conditions: an ongoing conversation, the partner wrote
     * last, and no unread messages are left, so the badge only appears once the partner's message
     * has been read.
     */
    private fun Chat.isAwaitingReply() = conversationState == ConversationState.ONGOING && lastInteraction == LastInteraction.PARTNER && unreadMessagesCount == 0

    private fun Chat.formattedUnreadMessagesCount(): String {
        return unreadMessagesCount.let {
            // Caps the badge text: 5 gives "5" and 100 gives "99+". Zero still gives "0"; the
            // hasUnreadMessages flag is what tells the UI whether to show it.
            if (it > 99) {
                "99+"
            } else {
                it.toString()
            }
        }
    }

    /**
     * canBeRemoved uses this check, not isDismissedOrDeleted, so a DELETED contact is only
     * removable if it is also marked as a scammer.
     */
    private fun Chat.isDismissedOrScammer() = contact.contactStatus == ContactStatus.DISMISSED || contact.isScammer

    /**
     * Order matters: a dismissed or deleted contact that is also a scammer is reported as
     * DeletedOrDismissed, not as Scammer.
     */
    private fun contactType(chat: Chat) =
        when {
            chat.isDismissedOrDeleted() -> ContactType.DeletedOrDismissed
            chat.contact.isScammer -> ContactType.Scammer
            else -> ContactType.Normal
        }

    override fun create(
        chat: Chat,
        isLast: Boolean,
    ): ChatListItemData? {
        // Null drops the chat from the list; DefaultChatListStateMapper skips such chats through
        // mapIndexedNotNull.
        if (chat.conversationState == ConversationState.OUTGOING) {
            return null
        }
        return with(chat) {
            ChatListItemData(
                contactId = contact.userId,
                contactName = contact.displayName,
                contactPictureUrl = contact.previewPictureURL,
                contactIsOnline = contact.isOnline,
                contactIsUnlocked = contact.isUnlocked,
                hasUnreadMessages = unreadMessagesCount > 0,
                unreadMessagesCount = chat.formattedUnreadMessagesCount(),
                chatStatus =
                    chatStatusFactory.buildStatusText(
                        contactStatusText = lastMessageSubject,
                        isOutgoingMessage = lastMessageIsOutgoing,
                        contactStatus = contact.contactStatus,
                        isScammer = contact.isScammer,
                        scamType = contact.scammerType,
                    ),
                canBeRemoved = isDismissedOrScammer(),
                contactType = contactType(chat),
                isLastItem = isLast,
                showNewMatchBadge = isNew(),
                isFavorite = contact.isFavorite,
                showYourTurnBadge = isAwaitingReply(),
            )
        }
    }
}
