package de.bravivan.chats.data.remote.model

import kotlinx.serialization.Serializable

/**
 * One contact with the state of the conversation; times are epoch milliseconds.
 */
@Serializable
data class ChatResponse(
    val chiffre: String,
    val displayName: String,
    val contactStatus: String,
    val previewPictureURL: String? = null,
    val lastMessageDateTime: Long? = null,
    val message: MessageResponse? = null,
    val unreadMessageCount: Int? = null,
    val online: Boolean? = null,
    val isFavorite: Boolean = false,
    val lastLogin: Long? = null,
    val scammer: Boolean = false,
    val scammerType: String? = null,
    val userUnlockedByMe: Boolean = false,
    val canReclaimUnlock: Boolean = false,
    val lastInteraction: String? = null,
    val conversationState: String? = null,
)
