/*
 * Turns a stored MessageEntity into a TypedMessageGroup for display. It reads the entity's
 * messageType string as a MessageType and hands off to one builder per kind. Each builder first
 * calls createMetaData, then passes that same MessageMetaData instance to both the group and its
 * single item. A null or unrecognised type string becomes UNKNOWN and is shown as free text, and a
 * null or unrecognised sender becomes SYSTEM. Missing text, title or icebreakerId values become
 * empty strings.
 */
package de.bravivan.communication.messaging.domain

import mapper.Mapper

import de.bravivan.communication.messaging.data.local.model.MessageEntity
import de.bravivan.communication.messaging.domain.model.IcebreakerMessageItem
import de.bravivan.communication.messaging.domain.model.MessageMetaData
import de.bravivan.communication.messaging.domain.model.MessageSender
import de.bravivan.communication.messaging.domain.model.MessageType
import de.bravivan.communication.messaging.domain.model.TypedMessageGroup
import de.bravivan.communication.messaging.domain.model.TypedMessageItem

import java.util.Date

class MessageToTypedMessageGroupMapper : Mapper<MessageEntity, TypedMessageGroup> {

    override fun map(from: MessageEntity): TypedMessageGroup {
        // valueOf needs an exact, case-sensitive constant name: "TEXT" gives TEXT, while "text" or
        // any unlisted name throws and becomes UNKNOWN. A null string skips the let block, and the
        // elvis then gives UNKNOWN as well.
        val messageType = from.messageType?.let {
            try {
                MessageType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                MessageType.UNKNOWN
            }
        } ?: MessageType.UNKNOWN
        // The when has no else branch and is used as a value, so a new MessageType constant will
        // not compile until it gets a branch here.
        return when (messageType) {
            // ARCHIVED messages are shown the same way as plain text messages.
            MessageType.ARCHIVED, MessageType.TEXT -> mapFreetextMessage(from)
            MessageType.REJECTION -> mapRejectionMessage(from)
            // All six like variants produce the same LikeMessageGroup, and the specific variant is
            // not passed on to the item.
            MessageType.LIKE, MessageType.LIKE_ABOUTME, MessageType.LIKE_LIFESTYLE, MessageType.LIKE_STATEMENT, MessageType.LIKE_PHOTOS, MessageType.LIKE_PROFILE -> mapLikeMessage(from)
            // Both smile kinds build an item that holds only metadata, so any text or title on the
            // entity is dropped.
            MessageType.SMILE, MessageType.SMILE_BACK -> mapSmileMessage(from)
            MessageType.ICEBREAKER_REQUEST -> mapIcebreakerRequestMessage(from)
            MessageType.ICEBREAKER_RESPONSE -> mapIcebreakerResponseMessage(from)
            MessageType.MUTUAL_MATCH -> mapMutualMatchMessage(from)
            MessageType.UNKNOWN -> mapUnknownMessage(from)
        }
    }

    private fun mapFreetextMessage(message: MessageEntity): TypedMessageGroup.FreeTextMessageGroup {
        val metaData = createMetaData(message)
        return TypedMessageGroup.FreeTextMessageGroup(
            metaData = metaData,
            text = TypedMessageItem.FreeText(
                message.text.orEmpty(),
                message.obfuscated,
                metaData = metaData,
            )
        )
    }

    private fun mapRejectionMessage(message: MessageEntity): TypedMessageGroup.RejectionMessageGroup {
        val metaData = createMetaData(message)
        return TypedMessageGroup.RejectionMessageGroup(
            metaData = metaData,
            message = TypedMessageItem.Rejection(
                message.text.orEmpty(),
                metaData = metaData,
            )
        )
    }

    private fun mapLikeMessage(message: MessageEntity): TypedMessageGroup.LikeMessageGroup {
        val metaData = createMetaData(message)
        return TypedMessageGroup.LikeMessageGroup(
            metaData = metaData,
            message = TypedMessageItem.Like(
                message.text.orEmpty(),
                title = message.title.orEmpty(),
                metaData = metaData,
            )
        )
    }

    private fun mapSmileMessage(message: MessageEntity): TypedMessageGroup.SmileMessageGroup {
        val metaData = createMetaData(message)
        return TypedMessageGroup.SmileMessageGroup(
            metaData = metaData,
            message = TypedMessageItem.Smile(metaData = metaData)
        )
    }

    /**
     * icebreakerText is filled from icebreakerId, so the item holds whatever that column stores.
     * The answered flag is copied only for requests.
     */
    private fun mapIcebreakerRequestMessage(message: MessageEntity): TypedMessageGroup.IceBreakerRequestMessageGroup {
        val metaData = createMetaData(message)
        return TypedMessageGroup.IceBreakerRequestMessageGroup(
            metaData = metaData,
            message = TypedMessageItem.IceBreakerRequest(
                icebreaker = IcebreakerMessageItem(
                    icebreakerText = message.icebreakerId.orEmpty(),
                    matchingImageCount = message.matchingImageCount
                ),
                metaData = metaData,
                answered = message.answered
            )
        )
    }

    /**
     * This builds the same icebreaker item as the request builder but without an answered flag.
     */
    private fun mapIcebreakerResponseMessage(message: MessageEntity): TypedMessageGroup.IceBreakerResponseMessageGroup {
        val metaData = createMetaData(message)
        return TypedMessageGroup.IceBreakerResponseMessageGroup(
            metaData = metaData,
            message = TypedMessageItem.IceBreakerResponse(
                icebreaker = IcebreakerMessageItem(
                    icebreakerText = message.icebreakerId.orEmpty(),
                    matchingImageCount = message.matchingImageCount
                ),
                metaData = metaData,
            )
        )
    }

    private fun mapMutualMatchMessage(message: MessageEntity): TypedMessageGroup.MutualMatchMessageGroup {
        val metaData = createMetaData(message)
        return TypedMessageGroup.MutualMatchMessageGroup(
            metaData = metaData,
            message = TypedMessageItem.MutualMatch(
                text = message.text.orEmpty(),
                title = message.title.orEmpty(),
                metaData = metaData
            )
        )
    }

    /**
     * This builds exactly what mapFreetextMessage builds, so messages of an unknown type still
     * show their text instead of being dropped.
     */
    private fun mapUnknownMessage(message: MessageEntity): TypedMessageGroup.FreeTextMessageGroup {
        val metaData = createMetaData(message)
        return TypedMessageGroup.FreeTextMessageGroup(
            metaData = metaData,
            text = TypedMessageItem.FreeText(
                message.text.orEmpty(),
                message.obfuscated,
                metaData = metaData,
            )
        )
    }

    /**
     * java.util.Date reads timestamp as milliseconds since the epoch. The sender is parsed like
     * the type: "USER" gives USER, while "partner" or null gives SYSTEM.
     */
    private fun createMetaData(message: MessageEntity): MessageMetaData = MessageMetaData(
        date = Date(message.timestamp),
        sender = message.sender?.let {
            try {
                MessageSender.valueOf(it)
            } catch (e: IllegalArgumentException) {
                MessageSender.SYSTEM
            }
        } ?: MessageSender.SYSTEM,
        isRead = message.read,
        messageId = message.messageId
    )
}
