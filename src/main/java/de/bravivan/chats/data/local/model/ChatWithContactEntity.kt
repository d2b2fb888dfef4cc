package de.bravivan.chats.data.local.model

/**
 * A cached chat joined with the contact it belongs to.
 */
data class ChatWithContactEntity(
    val chat: ChatEntity,
    val contact: ContactEntity,
)
