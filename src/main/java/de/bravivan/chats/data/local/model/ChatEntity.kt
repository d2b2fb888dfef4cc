package de.bravivan.chats.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Cached chat row; the enums are stored by name.
 */
@Entity(tableName = "chats")
data class ChatEntity(
    @PrimaryKey val contactId: String,
    val lastMessageTimeStamp: Long?,
    val lastMessageIsOutgoing: Boolean,
    val lastMessageSubject: String?,
    val unreadMessagesCount: Int?,
    val lastInteraction: String?,
    val conversationState: String?,
)
