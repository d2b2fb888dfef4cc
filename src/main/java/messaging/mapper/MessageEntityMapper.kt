/*
 * Copies a server MessageResponse field by field into a MessageEntity filed under the partner key
 * the caller passes. The id becomes a string and the sent date becomes epoch milliseconds. Type
 * and sender stay raw strings, which MessageDomainMapper interprets later.
 */
package messaging.mapper

import de.bravivan.communication.messaging.data.local.model.MessageEntity
import de.bravivan.communication.messaging.data.remote.model.MessageResponse

class MessageEntityMapper {
    fun toEntity(from: MessageResponse, partnerChiffre: String): MessageEntity = MessageEntity(
        partnerChiffre = partnerChiffre,
        messageId = from.id.toString(),
        sender = from.sender,
        read = from.read,
        timestamp = from.sentDate.time,
        messageType = from.type,
        icebreakerId = from.iceBreakerId,
        answered = from.answered,
        matchingImageCount = from.matchingImagesCount,
        title = from.title,
        text = from.text,
        obfuscated = from.obfuscated,
        mitigationAction = from.mitigationAction,
        lifestyleId = from.lifestyleId,
        isSimilarity = from.isSimilarity,
        insightIdentifier = from.insightIdentifier,
    )
}
