/*
 * Turns a MessageEntity's plain strings into a typed Message subclass. The type string picks the
 * branch, the sender string decides whether the message is incoming, and the timestamp becomes a
 * Date. Every branch then gets the entity's read flag. Like types go through toLikeMessage, which
 * checks which extra id the entity carries.
 */
package messaging.mapper

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation
import de.bravivan.communication.messaging.data.local.model.MessageEntity
import de.bravivan.communication.messaging.domain.model.MessageSender
import de.bravivan.communication.messaging.domain.model.MessageType
import java.util.Date

/**
 * A stored message as the conversation shows it. A type this app does not know is shown as free
 * text; a lifestyle like without its lifestyle is shown as a plain like.
 */
class MessageDomainMapper {
    fun toDomainMessage(from: MessageEntity): Message {
        val id = from.messageId
        // Only the exact PARTNER name counts as incoming; any other sender, null included, is
        // treated as the user's own message.
        val isIncoming = from.sender == MessageSender.PARTNER.name
        val date = Date(from.timestamp)
        // The when must cover every MessageType, so a new constant fails to compile until it gets
        // a branch here.
        return when (typeOf(from)) {
            MessageType.REJECTION -> Message.RejectionMessage(id, isIncoming, date, from.text.orEmpty())
            MessageType.SMILE, MessageType.SMILE_BACK -> Message.SmileMessage(id, isIncoming, date)
            MessageType.MUTUAL_MATCH -> Message.MutualMatchMessage(id, isIncoming, date, from.title.orEmpty(), from.text.orEmpty())
            MessageType.ICEBREAKER_REQUEST ->
                Message.IcebreakerRequestMessage(id, isIncoming, date, from.icebreakerId.orEmpty(), from.answered)
            MessageType.ICEBREAKER_RESPONSE ->
                Message.IcebreakerResponseMessage(id, isIncoming, date, from.icebreakerId.orEmpty(), from.matchingImageCount)
            MessageType.LIKE, MessageType.LIKE_ABOUTME, MessageType.LIKE_LIFESTYLE, MessageType.LIKE_STATEMENT,
            MessageType.LIKE_PHOTOS, MessageType.LIKE_PROFILE -> toLikeMessage(from, id, isIncoming, date)
            MessageType.TEXT, MessageType.ARCHIVED, MessageType.IMAGE_RELEASE, MessageType.UNKNOWN -> Message.FreeTextMessage(
                id = id,
                isIncoming = isIncoming,
                date = date,
                text = from.text.orEmpty(),
                obfuscated = from.obfuscated,
                freeTextMitigation = mitigationOf(from.mitigationAction),
            )
        }.also { it.read = from.read }
    }

    private fun toLikeMessage(from: MessageEntity, id: String, isIncoming: Boolean, date: Date): Message.LikeMessage {
        val title = from.title.orEmpty()
        val text = from.text.orEmpty()
        // The insight id wins over the lifestyle id, so an entity carrying both becomes a
        // compatibility insight like; a missing similarity flag counts as false.
        return when {
            from.insightIdentifier != null ->
                Message.LikeMessage.CompatibilityInsightLikeMessage(id, isIncoming, date, title, text, from.insightIdentifier)
            from.lifestyleId != null -> Message.LikeMessage.LifestyleHighlightLikeMessage(
                id, isIncoming, date, title, text, from.lifestyleId, from.isSimilarity ?: false
            )
            else -> Message.LikeMessage.GenericLikeMessage(id, isIncoming, date, title, text)
        }
    }

    /**
     * Matches the enum name exactly, case included, so "text" maps to UNKNOWN and is shown as free
     * text.
     */
    private fun typeOf(from: MessageEntity): MessageType =
        MessageType.values().firstOrNull { it.name == from.messageType } ?: MessageType.UNKNOWN

    /**
     * A null action means no mitigation (NONE); a name the enum lacks becomes UNKNOWN instead of
     * failing.
     */
    private fun mitigationOf(action: String?): FreeTextMitigation =
        action?.let { name -> FreeTextMitigation.values().firstOrNull { it.name == name } ?: FreeTextMitigation.UNKNOWN }
            ?: FreeTextMitigation.NONE
}
