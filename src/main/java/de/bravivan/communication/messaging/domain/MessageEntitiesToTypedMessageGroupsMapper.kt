/*
 * Maps a list of message entities to typed message groups by applying the injected single-entity
 * mapper to each entry. Order is kept, each entity gives one group, and an empty list gives an
 * empty list.
 */
package de.bravivan.communication.messaging.domain

import de.bravivan.communication.messaging.data.local.model.MessageEntity
import de.bravivan.communication.messaging.domain.model.TypedMessageGroup
import mapper.DomainMapper

class MessageEntitiesToTypedMessageGroupsMapper(
    private val messageToTypedMessageGroupMapper: MessageToTypedMessageGroupMapper
) : DomainMapper<List<MessageEntity>, List<TypedMessageGroup>> {

    override fun map(from: List<MessageEntity>): List<TypedMessageGroup> = from.map { messageEntity ->
        messageToTypedMessageGroupMapper.map(messageEntity)
    }
}
