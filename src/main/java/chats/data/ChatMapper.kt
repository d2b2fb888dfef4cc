package chats.data

import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.chats.contract.domain.model.ContactStatus
import de.bravivan.chats.contract.domain.model.ScamType
import de.bravivan.chats.data.local.model.ChatEntity
import de.bravivan.chats.data.local.model.ChatWithContactEntity
import de.bravivan.chats.data.local.model.ContactEntity
import de.bravivan.chats.data.remote.model.ChatResponse
import de.bravivan.chats.domain.model.Chat
import de.bravivan.chats.domain.model.ConversationState
import de.bravivan.chats.domain.model.LastInteraction

/**
 * Only a header status equal to this marks the last message as outgoing; a missing message or
 * header counts as incoming.
 */
private const val OUTGOING_MESSAGE_STATUS = "SENT"

/**
 * Maps server chats into cache rows and cache rows into domain chats; unknown names fall back to
 * the mildest value.
 */
class ChatMapper {
    fun toEntity(response: ChatResponse): ChatWithContactEntity =
        ChatWithContactEntity(
            chat = ChatEntity(
                contactId = response.chiffre,
                lastMessageTimeStamp = response.lastMessageDateTime,
                lastMessageIsOutgoing = response.message?.messageHeader?.status == OUTGOING_MESSAGE_STATUS,
                lastMessageSubject = response.message?.messageHeader?.subject,
                unreadMessagesCount = response.unreadMessageCount,
                lastInteraction = response.lastInteraction,
                conversationState = response.conversationState,
            ),
            contact = ContactEntity(
                userId = response.chiffre,
                name = response.displayName,
                status = response.contactStatus,
                pictureUrl = response.previewPictureURL,
                onlineTimestamp = if (response.online == true) System.currentTimeMillis() else 0L,
                lastLoginTimestamp = response.lastLogin,
                isFavorite = response.isFavorite,
                scammer = response.scammer,
                scammerType = response.scammerType,
                unlocked = response.userUnlockedByMe,
                canReclaimUnlock = response.canReclaimUnlock,
            ),
        )

    /**
     * A null unread count becomes 0. A last interaction name that is null or unknown becomes NONE,
     * and an unreadable conversation state becomes ONGOING.
     */
    fun toDomain(entity: ChatWithContactEntity): Chat =
        Chat(
            contact = toDomain(entity.contact),
            lastMessageTimeStamp = entity.chat.lastMessageTimeStamp,
            lastMessageSubject = entity.chat.lastMessageSubject,
            lastMessageIsOutgoing = entity.chat.lastMessageIsOutgoing,
            unreadMessagesCount = entity.chat.unreadMessagesCount ?: 0,
            lastInteraction = enumOrNull<LastInteraction>(entity.chat.lastInteraction) ?: LastInteraction.NONE,
            conversationState = enumOrNull<ConversationState>(entity.chat.conversationState) ?: ConversationState.ONGOING,
        )

    /**
     * A status name that is null or unknown becomes ACTIVE, and a scammer type likewise becomes
     * NO_SCAMMER_TYPE_SET.
     */
    fun toDomain(entity: ContactEntity): Contact =
        Contact(
            userId = entity.userId,
            displayName = entity.name,
            previewPictureURL = entity.pictureUrl,
            contactStatus = enumOrNull<ContactStatus>(entity.status) ?: ContactStatus.ACTIVE,
            isOnline = entity.onlineTimestamp > 0L,
            lastLoginTimestamp = entity.lastLoginTimestamp,
            isFavorite = entity.isFavorite,
            isScammer = entity.scammer,
            scammerType = enumOrNull<ScamType>(entity.scammerType) ?: ScamType.NO_SCAMMER_TYPE_SET,
            isUnlocked = entity.unlocked,
            canReclaimUnlock = entity.canReclaimUnlock,
        )

    /**
     * Compares names exactly, case included, so a lower-case name never matches an upper-case
     * constant; a null name matches nothing and yields null.
     */
    private inline fun <reified T : Enum<T>> enumOrNull(name: String?): T? =
        enumValues<T>().firstOrNull { it.name == name }
}
